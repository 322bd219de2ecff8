package unnamed

/**
 * Event loop that hands its delayed tasks over to [DefaultExecutor].
 */
public abstract class DelayedDispatcher : EventLoop() {
    /**
     * By default the delayed task goes to DefaultExecutor, and subclasses may override this.
     */
    open fun scheduleResume(timeMillis: Long, continuation: EventLoopImplBase.DelayedTask) {
        DefaultExecutor.schedule(timeMillis, continuation)
    }

    public abstract fun getThread(): Thread
}
