/*
 * Runs the splash screen for SplashContract. initView resets shared ad state in AdPrefs and caches
 * a fresh AdHelper. It then starts ad work, through a 100 ms polling timer when offline or an
 * immediate AdStartRunnable when online, and animates the progress bar over 5 s. The contract
 * callbacks show the agreement dialog, report the launch event, record the channel and schedule
 * the launch. onDestroy cancels the animator and stops the cached helper's pending messages and
 * timers.
 */
package com.jallenia.screen.ui.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.webkit.WebSettings
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.databinding.ActivitySplashBinding
import com.jallenia.screen.dialog.AgreementDialog
import com.jallenia.screen.ui.base.BaseActivity
import com.didichuxing.doraemonkit.util.Utils
import com.sqcontrol.assistant.R
import com.umeng.analytics.MobclickAgent
import java.util.Timer
import unnamed.AdHelper
import unnamed.AdLog
import unnamed.AdPollTask
import unnamed.AdPrefs
import unnamed.AdStartRunnable
import unnamed.AppContextHolder
import unnamed.ConnectionState
import unnamed.GlobalConfig
import unnamed.Exceptions
import unnamed.ScheduleLaunchRunnable
import unnamed.SplashContract

class SplashActivity : BaseActivity<ActivitySplashBinding,Any>(), SplashContract {
    // 是否已经跳转
    var hasNavigated = false

    companion object {
        const val REQUEST_CODE = 0
    }

    // 进度条动画
    var progressAnimator: ObjectAnimator? = null
    var agreementDialog:AgreementDialog?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * On agree, the cached helper initialises the SDKs with the business key and this activity,
     * and isAgreePolicy is stored in MMKV; the ?. call skips SDK init when no helper is cached.
     */
    override fun showAgreementDialog() {
        agreementDialog = AgreementDialog(true)
        agreementDialog?.onAgreeCallback = {
            AdPrefs.cachedCallback?.initSdks(application,AdPrefs.businessKeyValue,this)
            MMKVUtil.save("isAgreePolicy",true)
        }
        agreementDialog?.let {
            it.show(supportFragmentManager,"agreement")
        }
    }

    // 启动打点
    override fun reportLaunchEvent(){
        // The channel tag is whatever setChannel last stored in GlobalConfig.
        MobclickAgent.onEvent(AppContextHolder.instance.getApp(),"launch_splash", GlobalConfig.channel)
    }

    override fun setChannel(channel: String) {
        GlobalConfig.channel=channel
    }

    override fun initView() {
        val app = application
        // Flags and counters are reset so a relaunch does not reuse values from an earlier splash.
        AdPrefs.initialized = false
        AdPrefs.userAgent = WebSettings.getDefaultUserAgent(app)
        val helper = AdHelper()
        // The helper is cached before any task is scheduled, so the agree callback and onDestroy
        // reach this same instance.
        AdPrefs.cachedCallback = helper
        val businessKey = AdPrefs.businessKeyValue
        AdLog.log("AdHelperTag", "startover-2024-12-02")
        helper.isLoaded = false
        helper.isShown = false
        helper.isFinished = false
        helper.loadCount = 0
        // 无网络时用定时器每 100ms 执行一次 AdPollTask，有网络时直接投递 AdStartRunnable
        val connectionState = ConnectionState()
        val connectivityManager = Utils.getApp().getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info: NetworkInfo? = connectivityManager?.activeNetworkInfo
        // A missing ConnectivityManager or no active network both count as offline.
        val connected = info != null && info.isConnected
        connectionState.isConnected = connected
        if (!connected) {
            helper.networkTimer = Timer()
            val task = AdPollTask(connectionState, helper, app, businessKey, this)
            // The poll task shares connectionState; it runs at once and then every 100 ms until
            // networkTimer is cancelled, as onDestroy does.
            helper.networkTimer?.schedule(task, 0L, 100L)
        } else {
            helper.handler.postDelayed(AdStartRunnable(helper, app, businessKey, this, 0), 0L)
        }
        // A launcher intent on a task that already holds activities, such as tapping the icon
        // while the app is in the background, finishes this splash without starting the progress
        // animation.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            finish()
            return
        }
        // Any earlier animator is cancelled before it is replaced, so two animations never drive
        // the bar at once.
        progressAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        // Moves the bar from 0 to 100 over 5 s.
        progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100)
        progressAnimator?.duration = 5000 // 动画持续时间 5秒
        progressAnimator?.start()
    }

    override fun scheduleLaunch()
    {
        // Same launcher check as initView: ScheduleLaunchRunnable is posted after 500 ms only when
        // that case does not apply.
        if (!isTaskRoot && this.intent.hasCategory("android.intent.category.LAUNCHER") && "android.intent.action.MAIN" == this.intent.action)
        {

        }
        else
        {
            // Uses the base handler, not the helper handler cleared in onDestroy.
            getHandler().postDelayed(ScheduleLaunchRunnable(this, 4), 500L)
        }

    }
    override fun saveUserIdentity(){
        Exceptions.config.refreshLatestRemoteConfigData()
        MMKVUtil.save("id",AdPrefs.getBusinessId())
    }
    override fun initDataObserver() {
    }
    @SuppressLint("NullSafeMutableLiveData")

    override fun onResume() {

        super.onResume()


    }


    @SuppressLint("NullSafeMutableLiveData")

    override fun onDestroy() {
        // The animator is stopped first; after super.onDestroy, queued handler messages and all
        // three helper timers are cancelled so none fires after the activity is gone.
        progressAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        super.onDestroy()

        AdPrefs.cachedCallback?.let {
            it.handler.removeCallbacksAndMessages(null)
            it.networkTimer?.cancel()
            it.adTimer?.cancel()
            it.timer?.cancel()
        }
    }


}
