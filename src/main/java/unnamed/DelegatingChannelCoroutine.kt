package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * All channel operations go straight to the wrapped channel; only cancellation also acts on this
 * job.
 */
public open class DelegatingChannelCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : CoroutineJob<Unit>(parentContext, true), SendChannel<E> {
    public val delegate: SendChannel<E> = channel

    public final override val isClosedForSend: Boolean get() = delegate.isClosedForSend

    public final override fun closeWith(
        cause: Throwable?
    ): Boolean = delegate.closeWith(cause)

    final override suspend fun sendValue(
        element: E
    ): Unit = delegate.sendValue(element)

    final override suspend fun receiveValue(): ChannelResult<E> = delegate.receiveValue()

    /**
     * Cancels the wrapped channel first, then this coroutine, both with the same cause.
     */
    final override fun cancelInternal(cause: CancellationException?) {
        delegate.cancelSafely(cause)
        cancelCoroutine(cause)
    }

    public final override fun offerValue(
        element: E
    ): Any? = delegate.offerValue(element)

    public final override fun cancelSafely(
        cause: CancellationException?
    ) {
        val state = currentState()
        // Nothing to do when the job is already in a cancelled state
        if (state is EmptyState || (state is JobState.Pending && state.isActive))
            return
        // A null cause is replaced by a JobCancellationException naming this job, so
        // cancelInternal never receives null.
        cancelInternal(cause ?: JobCancellationException(describeCancellation(), null, this))
    }

    public final override fun iterator(): ChannelIterator<E> = delegate.iterator()
}
