package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher as CloseableElement

/**
 * Casts a context element to [CloseableElement], or yields `null` for any other element.
 */
object CastToCloseableMapper : (CoroutineContext.Element) -> CloseableElement? {

    /**
     * as? gives null for other elements instead of throwing.
     */
    override fun invoke(element: CoroutineContext.Element): CloseableElement? =
        element as? CloseableElement
}
