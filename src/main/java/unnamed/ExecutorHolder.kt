package unnamed

import com.chad.library.adapter.base.BaseBinderAdapter
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class ExecutorHolder<T>(listener: BaseBinderAdapter.iOcv) {
    companion object {
        val lock = Any()
        /**
         * Shared by all instances, it must be assigned before its first read, or lateinit throws.
         */
        lateinit var executorService: ExecutorService
    }

    lateinit var executor: Executor
}
