/*
 * Continuation contract: a context plus one resumeWith call carrying a Result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {
    val context: CoroutineContext // 获取与此协程关联的 CoroutineContext
    fun resumeWith(result: Result<T>) // 恢复协程执行，并传递执行结果
}
