// Stand-in for the maker's ad SDK (com.jallenia.ad), which is not published: its SQAdBridge.
package com.jallenia.ad

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/**
 * The app's door to the ad SDK. There are no ads here: every call completes as "no ad" and hands
 * on to the callback that lets the flow go on; feed and interstitial ads show nothing.
 */
class SQAdBridge(val activity: FragmentActivity) {

    /**
     * Reward video. With no ad to show, the reward is granted at once: onReward runs, and the
     * show, click and close callbacks do not.
     */
    fun startRewardVideo(
        activity: Activity,
        onShow: () -> Unit,
        onClick: () -> Unit,
        onClose: () -> Unit,
        onReward: () -> Unit,
        muted: Boolean,
        preload: Boolean,
        showLoading: Boolean
    ) {
        onReward()
    }

    /** Feed ad into container: nothing is added. */
    fun startFeed(activity: Activity, container: ViewGroup) {
    }

    /** Interstitial ad: nothing is shown. */
    fun startInterstitial(activity: Activity) {
    }

    /** Hot-launch splash ad into container: with no ad, onDone runs at once. */
    fun startHotLaunchSplash(activity: Activity, container: ViewGroup, onDone: () -> Unit) {
        onDone()
    }
}
