package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Context element that updates the state of the current thread and restores it later.
 */
internal interface ThreadContextProvider<S> : CoroutineContext.Element {
    /**
     * Updates context of the current thread.
     */
    fun updateThreadContext(context: CoroutineContext): S

    /**
     * Restores context of the current thread.
     */
    fun restoreThreadContext(oldState: Any?)
}
