/*
 * Exposes only a coroutine context, with no launching or cancellation methods.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface CoroutineScopeOwner {
    public val coroutineContext: CoroutineContext // 获取协程上下文
}
