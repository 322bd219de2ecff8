package unnamed

import kotlin.reflect.KDeclarationContainer as ProviderBase

/**
 * Provides a runtime Java [Class] instance
 */
interface ClassProvider : ProviderBase {
    /**
     * Returns runtime Java [Class] instance
     */
    fun getJavaClass(): Class<*>
}
