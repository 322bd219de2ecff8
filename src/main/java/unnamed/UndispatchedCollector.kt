package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class UndispatchedCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    suspend fun collectUndispatched() {
        val collector = SafeCollector<Any?>(null, coroutineContext)
        try {
            // The finally block still releases the collector's intercepted continuation when the
            // body throws.
            throw NullPointerException()
        } finally {
            collector.releaseIntercepted()
        }
    }
}
