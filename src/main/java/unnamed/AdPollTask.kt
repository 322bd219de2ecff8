package unnamed

import android.app.Application
import com.jallenia.ad.util.NetworkUtil
import java.util.TimerTask

/**
 * Runs on the timer thread while the splash is offline. Once a network is up it stops polling and
 * posts AdStartRunnable to the main thread.
 */
class AdPollTask(
    private val state: ConnectionState,
    private val helper: AdHelper,
    private val app: Application,
    private val businessKey: String,
    private val contract: SplashContract
) : TimerTask() {
    override fun run() {
        if (!NetworkUtil.isConnected()) {
            return
        }
        state.isConnected = true
        cancel()
        helper.networkTimer?.cancel()
        helper.handler.post(AdStartRunnable(helper, app, businessKey, contract, 0))
    }
}
