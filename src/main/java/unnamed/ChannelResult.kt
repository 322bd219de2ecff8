package unnamed

/**
 * Holds either a plain value, a [Failed] marker or a [Closed] result with its cause.
 *
 * @param T type of returned element.
 */
public class ChannelResult<out T>(
    @JvmField
    public val value: Any?
) {
    public companion object {
        @JvmField
        public val FAILED: Failed = Failed()
    }

    /**
     * Only Closed prints as itself. Any other value, including FAILED, prints as "Value(...)".
     */
    override fun toString() = if (value is Closed) value.toString() else "Value($value)"

    /**
     * Marker for a result that carries no value.
     */
    public open class Failed {
        override fun toString(): String = "Failed"
    }

    /**
     * Failed result that also carries the [cause] it was closed with, which may be `null`.
     */
    public class Closed(@JvmField public val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0, which matches equals treating two null causes as equal.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    /**
     * This implementation has a meaningful `equals` that respects delegated-to-value result.
     */
    override fun equals(other: Any?): Boolean = other is ChannelResult<*> && value == other.value

    /**
     * This implementation has a meaningful `hashCode` that respects delegated-to-value result.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0
}
