package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import java.util.Timer

/**
 * State of one splash start: load flags, the timers SplashActivity cancels in onDestroy, and the
 * main-thread handler the start-up runnables are posted on.
 */
class AdHelper {
    var isLoaded = false
    var isShown = false
    var isFinished = false
    var loadCount = 0
    var networkTimer: Timer? = null
    var adTimer: Timer? = null
    var timer: Timer? = null
    val handler = Handler(Looper.getMainLooper())

    /**
     * Sets up the ad and analytics SDKs (their stand-ins need nothing), then lets the splash go
     * on: launch event, user id, next screen.
     */
    fun initSdks(app: Application, businessKey: String, contract: SplashContract) {
        AdPrefs.initialized = true
        contract.reportLaunchEvent()
        contract.saveUserIdentity()
        contract.scheduleLaunch()
    }
}
