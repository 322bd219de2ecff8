package unnamed

internal class JobCancellationHandler(
        job: JobSupport
) : CancelHandler(),
        ChildHandle {
    @JvmField
    val job: ChildJob = job

    override val parent: Job
        get() = state

    override fun childCancelled(cause: Throwable): Boolean = state.childCancelled(cause)

    override fun invoke(cause: Throwable?) = cancel(cause)

    /**
     * The cause is not used; job.cancelChild is always called with the parent state.
     */
    override fun cancel(cause: Throwable?) {
        job.cancelChild(state)
    }
}
