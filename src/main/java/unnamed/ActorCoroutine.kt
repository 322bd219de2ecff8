package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel

internal class ActorCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : DelegatingChannelCoroutine<E>(parentContext, channel), ActorScope<E> {
    override val isActive: Boolean
        get() = super.isActive

    override fun handleException(adaptedException: Throwable, handled: Boolean) {
        // A failure closes the channel; the context handler sees it only when closing fails and
        // nobody handled it.
        if (!delegate.closeWith(adaptedException) && !handled) Exceptions.handleCoroutineException(context, adaptedException)
    }

    override fun onSuccess(value: Unit) {
        // Normal completion closes the channel with no cause.
        delegate.closeWith(null)
    }
}
