/*
 * Steps the user through matching a fan remote in two modes, each with its own pulsing indicator
 * chosen by refreshMode. Until confirmed is set, the power key goes through a reward video; after
 * that it opens the confirm dialog. In mode 1 that dialog first sends command 100 and then asks
 * whether the fan responded, with the answer going to MatchFanLambda. In mode 2 the speed key
 * opens the same dialog.
 */
package com.jallenia.screen.ui.fragment

import android.view.View
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.databinding.FragmentMatchFanBinding
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.sqcontrol.assistant.R
import unnamed.Analytics
import unnamed.MatchFanLambda
import unnamed.RemoteControl
import unnamed.Exceptions.config
import unnamed.myClick
import unnamed.myPipe
import unnamed.showMatchDeviceDialog

class MatchFanFragment : BaseFragment<FragmentMatchFanBinding>() {
    var confirmed: Boolean = false

    var mode = 1
    var codeIndex = 1
    var groupIndex = 1

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun showConfirmDialog(fragment: MatchFanFragment) {
            Analytics.logClick()
            if (fragment.mode == 1) {
                RemoteControl.sendCommand(100)
            }
            showMatchDeviceDialog(
                fragment.requireActivity(),
                "\u98ce\u6247\u662f\u5426\u6b63\u786e\u54cd\u5e94\uff1f",
                MatchFanLambda(fragment)
            )
        }
    }

    init {
        // The block calls requireActivity, so it can only succeed while the fragment is attached.
        myPipe {
            SQAdBridge(requireActivity())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_fan
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.thirdImage.let {
            val hasRewardAd = config.isAdEnabled
            if (hasRewardAd) it.visibility = View.VISIBLE else it.visibility = View.GONE
        }

        mDataBinding.onOffLayout.myClick {
            if (!confirmed) {
                (activity as BaseActivity<*, *>).showRewardVideo(MatchFanResumeAction(this))
            } else {
                showConfirmDialog(this)
            }
        }

        // Only the second step is confirmed through the fan speed key
        mDataBinding.speedText.myClick {
            if (mode == 2) {
                showConfirmDialog(this)
            }
        }

        refreshMode()
    }

    // Shows and pulses the indicator belonging to the current mode
    fun refreshMode() {
        // Unlike mode 2, mode 1 does not end running animators; values other than 1 and 2 change
        // nothing.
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
        }
    }
}
