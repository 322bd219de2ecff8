/*
 * The first emitted value throws e, while an empty flow completes normally.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// 收集时直接抛出保存的异常
class ThrowingCollector(
    @JvmField val e: Throwable
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw e
    }
}
