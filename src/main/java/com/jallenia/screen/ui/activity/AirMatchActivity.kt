/*
 * Shows an on/off control screen that reuses the TV control layout. Clicks on the on/off area go
 * to AirMatchOnOffClick. The on/off icon pulses endlessly, and its animators are cancelled when
 * the activity is destroyed.
 */
package com.jallenia.screen.ui.activity

import android.animation.ObjectAnimator
import com.jallenia.screen.databinding.ActivityTvControlBinding
import com.jallenia.screen.ui.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.sqcontrol.assistant.R
import unnamed.AirMatchOnOffClick
import unnamed.setOnClick

class AirMatchActivity : BaseActivity<ActivityTvControlBinding, Any>() {

    /** The pulse's animators, cancelled in onDestroy. */
    private val pulseAnimators = ArrayList<ObjectAnimator>()

    override fun initView() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            init()
        }
        mDataBinding.rlOnOff.setOnClick(AirMatchOnOffClick(this))

        // Both axes scale from 1 to 1.5 over 2000 ms. With INFINITE repeats and the default
        // restart mode, the icon snaps back to its normal size each cycle.
        val scaleXAnimator = ObjectAnimator.ofFloat(mDataBinding.ivOnOff, "scaleX", 1f, 1.5f)
        val scaleYAnimator = ObjectAnimator.ofFloat(mDataBinding.ivOnOff, "scaleY", 1f, 1.5f)
        scaleXAnimator.duration = 2000
        scaleYAnimator.duration = 2000
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleXAnimator.start()
        scaleYAnimator.start()
        pulseAnimators += listOf(scaleXAnimator, scaleYAnimator)

    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int = R.layout.activity_tv_control

    override fun onDestroy() {
        // Infinite animators never end on their own, so they are stopped here before the view is
        // torn down.
        pulseAnimators.forEach { it.cancel() }
        super.onDestroy()
    }
}
