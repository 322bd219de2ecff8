/*
 * Cancellation handler node that wraps a lambda. Invoking it goes through handle, which passes the
 * possibly null cause straight to block.
 */
package unnamed

import unnamed.ThrowableHandler as CancelHandlerBase

class InvokeOnCancel( // 协程取消时的回调函数
    block: (Throwable?) -> Unit
) : CancelHandlerBase() { // 继承自CancelHandlerBase用于处理协程取消
    @JvmField val block: (Throwable?) -> Unit = block

    // 重写invoke方法，当协程被取消时执行的逻辑
    override fun invoke(cause: Throwable?) { handle(cause) } // 重写handle方法，直接将捕获的异常传递给block
    override fun handle(cause: Throwable?) { block.invoke(cause) }
}
