/*
 * Wraps a string whose toString shows it in angle brackets, e.g. "<x>".
 */
package unnamed

class AngledString(@JvmField val text: String) {
    override fun toString(): String = "<$text>"
}
