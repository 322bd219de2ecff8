/*
 * Runnable that, when run, resumes the stored continuation with Unit through resumeUndispatched on
 * task. The continuation therefore continues in the running thread instead of being redispatched.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

// 用于恢复协程的 Runnable
class PostedRunnable(
    continuation: CancellableContinuation<Unit>,
    @JvmField val task: CoroutineDispatcher // 恢复协程时传入的宿主
) : Runnable {
    @JvmField val owner: CancellableContinuation<Unit> = continuation // 用于恢复协程的挂起对象

    // 恢复协程，继续执行任务
    override fun run() {
        with(owner) { task.resumeUndispatched(Unit) }
    }
}
