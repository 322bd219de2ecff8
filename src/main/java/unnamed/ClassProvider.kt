package unnamed

/**
 * Provides a runtime Java [Class] instance
 */
interface ClassProvider : ProviderBase {
    /**
     * Returns runtime Java [Class] instance
     */
    fun getJavaClass(): Class<*>
}
