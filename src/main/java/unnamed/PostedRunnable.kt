package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuation as CancellableContinuation2
import kotlinx.coroutines.CoroutineDispatcher as ViewHolderHost

// 用于恢复协程的 Runnable
class PostedRunnable(
    continuation: CancellableContinuation<Unit>,
    @JvmField val task: ViewHolderHost // 恢复协程时传入的宿主
) : Runnable {
    @JvmField val owner: CancellableContinuation2<Unit> = continuation // 用于恢复协程的挂起对象

    // 恢复协程，继续执行任务
    override fun run() {
        // Resumes the waiting owner with Unit when this runnable runs.
        with(owner) { task.resumeUndispatched(Unit) }
    }
}
