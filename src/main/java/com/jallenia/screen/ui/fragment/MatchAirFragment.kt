/*
 * Steps the user through matching an air conditioner remote. refreshMode shows and pulses one of
 * three step indicators for the current mode, and the power, wind-speed and add keys hand this
 * fragment to handler objects. On the first step, showConfirmDialog stores a protocol key built
 * from the brandId argument and fanLevel and flags air confirmation. It then asks the user through
 * a dialog whose answer goes to MatchAirLambda. The temperature gauge and the ad indicator are set
 * once in initView.
 */
package com.jallenia.screen.ui.fragment

import android.view.View
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.databinding.FragmentMatchAirBinding
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.sqcontrol.assistant.R
import unnamed.AddAirClickHandler
import unnamed.Analytics
import unnamed.MatchAirClickHandler
import unnamed.MatchAirClickListener
import unnamed.MatchAirLambda
import unnamed.RemoteControl
import unnamed.RemoteState
import unnamed.Exceptions.config
import unnamed.myClick
import unnamed.myPipe
import unnamed.showMatchDeviceDialog

class MatchAirFragment : BaseFragment<FragmentMatchAirBinding>() {
    var adLoaded: Boolean = false

    var mode = 1
    var fanLevel = 1
    var lightLevel = 1
    val temperature = 25
    val scale = 7.14

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun showConfirmDialog(fragment: MatchAirFragment) {
            Analytics.logClick()
            if (fragment.mode == 1) {
                // The candidate under test decides which code is sent.
                RemoteState.protocolKey = "${fragment.requireArguments().getInt("brandId")}_${fragment.fanLevel}"
                RemoteControl.setAirConfirm(true)
            }
            showMatchDeviceDialog(
                fragment.requireActivity(),
                "\u7a7a\u8c03\u662f\u5426\u6b63\u786e\u54cd\u5e94\uff1f",
                MatchAirLambda(fragment)
            )
        }
    }

    /**
     * The block calls requireActivity, which only succeeds once the fragment is attached to an
     * activity.
     */
    init {
        myPipe {
            SQAdBridge(requireActivity())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_air
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        arguments?.getInt("brandId")

        refreshMode()
        mDataBinding.onOffLayout.myClick(MatchAirClickListener(this))

        mDataBinding.windSpeedText.myClick(MatchAirClickHandler(this))

        mDataBinding.addAirText.myClick(AddAirClickHandler(this))

        // Map the temperature onto the half-circle progress, snapping values above 95 to 100
        var tempPercent = ((temperature - 16) * scale).toInt()
        if (tempPercent > 95) tempPercent = 100

        mDataBinding.circleView.apply {
            progress = tempPercent
            invalidate()
        }

        mDataBinding.fourthImage.let {
            val hasRewardAd = config.isAdEnabled
            if (hasRewardAd) it.visibility = View.VISIBLE else it.visibility = View.GONE
        }
    }

    // Shows and pulses the indicator belonging to the current mode
    fun refreshMode() {
        // Mode 3 hides only the second image, so it relies on mode 2 having already hidden the
        // first; modes outside 1 to 3 change nothing. Each branch casts the host to MatchActivity,
        // so any other host throws.
        when (mode) {
            1 -> {
                mDataBinding.firstImage.visibility = View.VISIBLE
                (activity as MatchActivity).startPulse(mDataBinding.firstImage)
            }

            2 -> {
                (activity as MatchActivity).endAnimators()
                mDataBinding.firstImage.visibility = View.GONE
                mDataBinding.secondImage.visibility = View.VISIBLE
                (activity as MatchActivity).startPulse(mDataBinding.secondImage)
            }

            3 -> {
                (activity as MatchActivity).endAnimators()
                mDataBinding.secondImage.visibility = View.GONE
                mDataBinding.thirdImage.visibility = View.VISIBLE
                (activity as MatchActivity).startPulse(mDataBinding.thirdImage)
            }
        }
    }
}
