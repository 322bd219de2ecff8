package unnamed

import kotlin.jvm.internal.Lambda

// Handler 内部保存的是 Runnable 对象，因此取消时需要用同一个 Runnable 调用 removeCallbacks()
class RemoveCallbackAction(
    @JvmField val host: ViewHolderHost,
    callback: PostedRunnable
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    @JvmField val callback: Runnable = callback

    // 取消延迟任务，移除 Handler 队列中的消息
    override fun invoke(e: Throwable?) {
        // Pass the same instance that was posted, because removeCallbacks matches by identity.
        host.handler.removeCallbacks(callback)
    }
}
