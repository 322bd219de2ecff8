/*
 * Coroutine base that initializes its parent job and reports job exceptions to the context's
 * handler.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.handleCoroutineException

// 直接继承AbstractCoroutine来构建协程
open class UndeliveredCoroutine(
    context: CoroutineContext, active: Boolean
) : AbstractCoroutine<Unit>(context, true, active) {
    final override fun handleJobException(e: Throwable): Boolean {
        // 将未捕获的异常交给协程上下文处理
        handleCoroutineException(context, e)
        // Returning true marks the exception as handled by this coroutine.
        return true
    }
}
