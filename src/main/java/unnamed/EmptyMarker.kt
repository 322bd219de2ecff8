/*
 * Marker object holding an AngledString as its value, printed as Empty[<text>].
 */
package unnamed

internal class EmptyMarker(symbol: AngledString) {
    @JvmField
    val value: Any = symbol

    override fun toString(): String = "Empty[$value]"
}
