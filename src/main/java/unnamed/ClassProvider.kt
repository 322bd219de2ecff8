package unnamed

import kotlin.reflect.KDeclarationContainer

/**
 * Provides a runtime Java [Class] instance
 */
interface ClassProvider : KDeclarationContainer {
    /**
     * Returns runtime Java [Class] instance
     */
    fun getJavaClass(): Class<*>
}
