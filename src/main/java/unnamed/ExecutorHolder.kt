/*
 * Keeps a lock and lateinit executor service shared by all instances, plus a per-instance lateinit
 * executor.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class ExecutorHolder<T>(listener: DiffUtil.ItemCallback<T>) {
    companion object {
        val lock = Any()
        lateinit var executorService: ExecutorService
    }

    lateinit var executor: Executor
}
