package com.jallenia.screen

import android.app.Application
import android.content.Intent
import android.hardware.ConsumerIrManager
import com.didichuxing.doraemonkit.util.Utils
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.ui.activity.FrontActivity
import com.jallenia.screen.ui.activity.SplashActivity
import unnamed.ActivityTracker
import unnamed.RemoteRepository
import unnamed.RemoteState

/**
 * The application: sets up the app context (DoKit's Utils), storage, the IR emitter and the saved
 * remotes, and shows the hot-launch splash (FrontActivity) when the app comes back from the background.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKVUtil.init(this)
        RemoteState.irManager = getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        RemoteRepository.load()
        // The tracker also gives TipHolder the top activity.
        ActivityTracker.current = ActivityTracker { activity ->
            // The cold-start splash and the hot splash itself get no second splash.
            if (activity !is SplashActivity && activity !is FrontActivity) {
                activity.startActivity(Intent(activity, FrontActivity::class.java))
            }
        }
        registerActivityLifecycleCallbacks(ActivityTracker.current)
    }
}
