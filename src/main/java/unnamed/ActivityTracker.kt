package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows the app's activities: the one on top, and whether the app has come back to the
 * foreground after all its activities had stopped (then onForeground runs with the activity that
 * starts first). A stop for a configuration change does not count as going to the background.
 */
class ActivityTracker(
    private val onForeground: (Activity) -> Unit = {}
) : Application.ActivityLifecycleCallbacks {
    private var top: WeakReference<Activity>? = null
    private var startedCount = 0
    private var inBackground = false

    /** The activity last resumed, or null when it is gone. */
    fun topActivity(): Any? = top?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        top = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && inBackground) {
            inBackground = false
            onForeground(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        top = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0 && !activity.isChangingConfigurations) {
            inBackground = true
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (top?.get() === activity) {
            top = null
        }
    }

    companion object {
        /** The tracker App registers; each App start puts a fresh one here. */
        var current = ActivityTracker()
    }
}
