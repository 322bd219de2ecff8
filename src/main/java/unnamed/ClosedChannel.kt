package unnamed

class ClosedChannel<E>(
    @JvmField val closeCause: Throwable?
) : ClosedBase<E>(), ChannelBase<E> {
    /**
     * Without a cause, a new ClosedException is created on each call.
     */
    fun closeException(): Throwable = closeCause ?: ClosedException()

    override fun tryResumeSend(): Symbol = CLOSED
    override fun completeResumeSend(closed: ClosedChannel<*>) {}
    override fun tryResumeReceive(value: Any?): Symbol = CLOSED
    override fun completeResumeReceive(element: E?) {}

    /**
     * Returns itself so callers can detect closure by type.
     */
    override fun offerResult(): Any = this
    override fun pollResult(): Any = this
    override fun resumeReceiveClosed() {}

    override fun toString(): String = "Closed@${hexAddress}[$closeCause]"
}
