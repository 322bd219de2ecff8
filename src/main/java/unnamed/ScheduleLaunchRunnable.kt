package unnamed

import android.content.Intent
import com.jallenia.screen.ui.activity.SplashActivity
import com.jallenia.screen.ui.main.MainActivity

/**
 * Leaves the splash for the main screen, once: a second run finds hasNavigated set and does
 * nothing. id is the caller's step number and picks nothing here.
 */
class ScheduleLaunchRunnable(private val activity: SplashActivity, id: Int) : Runnable {
    override fun run() {
        if (activity.hasNavigated) {
            return
        }
        activity.hasNavigated = true
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
