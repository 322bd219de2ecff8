/*
 * Drives the TV matching screen through up to three steps, tracked by tvMode. Each step shows one
 * circle and pulses it through the host MatchActivity. The switch, the TV/AV label and the back
 * button each hand their clicks to an action object that holds this fragment. Those objects can
 * change tvMode and then call updateCircleView or confirmTvResponse. confirmTvResponse shows a
 * yes/no dialog, and ConfirmTvCallback receives the answer.
 */
package com.jallenia.screen.ui.fragment

import android.view.View
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.databinding.FragmentMatchTvBinding
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.sqcontrol.assistant.R
import unnamed.ClickTracker
import unnamed.ConfirmTvCallback
import unnamed.MatchTvClickAction
import unnamed.TvLabelClickAction
import unnamed.TvSwitchClickAction
import unnamed.Exceptions.config
import unnamed.setSafeClickListener
import unnamed.showMatchDeviceDialog

class MatchTvFragment : BaseFragment<FragmentMatchTvBinding>() {

    /**
     * Lazy, so it is created from the host activity only when first used after the fragment is
     * attached.
     */
    private val sqAdBridge: SQAdBridge by lazy { SQAdBridge(requireActivity()) }
    // 当前匹配步骤，决定高亮第几个圆圈
    var tvMode: Int = 1
    var selectedIndex: Int = 1
    var tvStatus: Int =1
    var isConfirmed = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_tv
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        arguments?.let { bundle ->
            bundle.getInt("brandId")
        }

        // With the initial tvMode of 1, this shows the first circle and starts its pulse.
        updateCircleView()

        //开关
        getDataBinding().onOffLayout.setSafeClickListener(TvSwitchClickAction(this))
        // TV/AV
        getDataBinding().tvOrAvText.setSafeClickListener(TvLabelClickAction(this))

        //回退
        getDataBinding().fourthImage.setSafeClickListener(MatchTvClickAction(this))

        // The fifth image is shown only when ads are enabled in config.
        if(config.isAdEnabled){
            getDataBinding().fifthImage.visibility = View.VISIBLE
        }else{
            getDataBinding().fifthImage.visibility = View.GONE
        }

    }



    /**
     * Each case hides only the circle of the step before it, so going from mode 1 straight to 3
     * leaves the first circle shown. Any mode other than 1, 2 or 3 changes nothing, and every
     * branch assumes the host is MatchActivity.
     */
    fun updateCircleView() {
        when (tvMode) {
            1 -> {
                getDataBinding().firstImage.visibility = View.VISIBLE
                (activity as MatchActivity).startPulse(getDataBinding().firstImage)
            }
            2 -> {
                (activity as MatchActivity).endAnimators()
                getDataBinding().firstImage.visibility = View.GONE
                getDataBinding().secondImage.visibility = View.VISIBLE
                (activity as MatchActivity).startPulse(getDataBinding().secondImage)
            }
            3 -> {
                (activity as MatchActivity).endAnimators()
                getDataBinding().secondImage.visibility = View.GONE
                getDataBinding().thirdImage.visibility = View.VISIBLE
                (activity as MatchActivity).startPulse(getDataBinding().thirdImage)
            }
        }
    }

    companion object {
        //默认
        const val DEFAULT_STATE = 0

        /**
         * Unlike the lamp version, this does not reset RemoteSender before the dialog opens.
         */
        fun MatchTvFragment.confirmTvResponse() {
            ClickTracker.track()
            showMatchDeviceDialog(requireActivity(), "电视是否正确响应？", ConfirmTvCallback(this))
        }
    }
}
