package unnamed

import android.app.Application
import com.jallenia.ad.util.MMKVUtil

/**
 * Starts the splash flow: after an earlier agreement the SDKs are set up at once, otherwise the
 * agreement dialog is shown first. id is the caller's step number and picks nothing here.
 */
class AdStartRunnable(
    private val helper: AdHelper,
    private val app: Application,
    private val businessKey: String,
    private val contract: SplashContract,
    id: Int
) : Runnable {
    override fun run() {
        if (MMKVUtil.get("isAgreePolicy", false) as Boolean) {
            helper.initSdks(app, businessKey, contract)
        } else {
            contract.showAgreementDialog()
        }
    }
}
