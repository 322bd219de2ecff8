/*
 * Shows the hot-launch splash ad screen. VIP users finish straight away; for everyone else
 * adBridge shows the ad in the container and finishes the screen from its callback. A looping
 * progress bar animation runs meanwhile, and back presses are ignored, so only the VIP check or
 * the ad callback closes the screen.
 */
package com.jallenia.screen.ui.activity

import android.animation.ObjectAnimator
import com.jallenia.screen.databinding.ActivitySplashBinding
import com.jallenia.screen.ui.base.BaseActivity
import com.sqcontrol.assistant.R
import unnamed.UserHolder

/**
 * 展示热启动开屏广告的页面。
 */
class FrontActivity : BaseActivity<ActivitySplashBinding, Any>() {

    /**
     * This reference is kept so that a repeated initView call, or onDestroy, can cancel the
     * running animation before it is replaced or leaked.
     */
    private var progressAnimator: ObjectAnimator? = null
    private var viewInitialized: Boolean = false
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initDataObserver() {
    }

    override fun initView() {
        // Ensure the splash flow is started only once
        if (!viewInitialized) {
            viewInitialized = true

            // If the user is already a VIP, bypass the splash entirely
            val isVip = UserHolder.instance.user?.isVip == 1
            // A null user gives null, which is not 1, so that case takes the ad path.
            if (isVip) {
                finish()
            } else {
                adBridge.startHotLaunchSplash(this, mDataBinding.splashAdContainer) {
                    // 回调后关闭当前页面
                    finish()
                }
            }
        }

        // 解决重复调用的问题
        progressAnimator?.run {
            if (isRunning) {
                cancel()
            }
        }

        // 进度条动画 10秒
        progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100).apply {
            // The bar moves from 0 to 100 in 10,000 ms, about 10 per second, then restarts at 0
            // and repeats until it is cancelled.
            duration = 10000
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    /**
     * 屏蔽返回键
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        // 清除动画
        progressAnimator?.run {
            if (isRunning) {
                cancel()
            }
        }
        super.onDestroy()
    }
}
