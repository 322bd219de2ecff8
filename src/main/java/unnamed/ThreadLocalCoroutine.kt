package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The context always carries UndispatchedMarker; it is added only when absent.
 */
internal class ThreadLocalCoroutine<T>(
        uCont: Continuation<T>,
        context: CoroutineContext
) : ScopeCoroutine<T>(uCont, if (context[UndispatchedMarker] != null) context else context + UndispatchedMarker) {
    @JvmField
    val threadLocalState = ThreadLocal<Pair<CoroutineContext, Any?>>()

    /**
     * Returns true only if a saved state was present; it is cleared either way.
     */
    fun clearThreadLocal(): Boolean {
        val tl = threadLocalState
        if (tl.get() == null) return false
        tl.set(null)
        return true
    }

    override fun completeWith(result: Any?) {

        // A saved thread context is restored and cleared before resuming.
        threadLocalState.get()?.let { (ctx, value) ->
            ThreadContext.restoreThreadContext(ctx, value)
            threadLocalState.set(null)
        }

        val recovered = Exceptions.recoverStackTrace(result)
        val continuation = uCont

        val context = continuation.context
        val oldState = ThreadContext.updateThreadContext(context, null)
        val undispatchedCompletion =
                if (oldState !== ThreadContext.UNDEFINED) CoroutineContextUtils.updateUndispatchedCompletion(
                        continuation,
                        context,
                        oldState
                ) else null
        try {
            continuation.resumeWith(recovered)
        } finally {
            // When clearThreadLocal returns false, the saved state was already restored and
            // cleared, so it is not restored again.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadLocal()) {
                ThreadContext.restoreThreadContext(context, oldState)
            }
        }
    }
}
