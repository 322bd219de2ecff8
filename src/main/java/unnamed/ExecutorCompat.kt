/*
 * Resolves setRemoveOnCancelPolicy once, when the object is first accessed, for later reflective
 * calls.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

// 通过反射获取 ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy，获取失败时为 null
object ExecutorCompat {
    @JvmField
    val removeOnCancelMethod: Method?

    init {
        removeOnCancelMethod = try {
            ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.java)
        } catch (e: Throwable) {
            null
        }
    }

}
