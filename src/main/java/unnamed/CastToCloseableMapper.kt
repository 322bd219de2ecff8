package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * Casts a context element to [ExecutorCoroutineDispatcher], or yields `null` for any other element.
 */
object CastToCloseableMapper : (CoroutineContext.Element) -> ExecutorCoroutineDispatcher? {

    /**
     * as? gives null for other elements instead of throwing.
     */
    override fun invoke(element: CoroutineContext.Element): ExecutorCoroutineDispatcher? =
        element as? ExecutorCoroutineDispatcher
}
