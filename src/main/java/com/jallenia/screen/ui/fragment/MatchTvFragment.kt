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
import unnamed.config
import unnamed.setSafeClickListener
import unnamed.showMatchDeviceDialog

class MatchTvFragment : BaseFragment<FragmentMatchTvBinding>() {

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

        // Shows the circle for the current tvMode, which is step 1 on a fresh fragment.
        updateCircleView()

        //开关
        getDataBinding().rlOnOff.setSafeClickListener(TvSwitchClickAction(this))
        // TV/AV
        getDataBinding().tvOrAv.setSafeClickListener(TvLabelClickAction(this))

        //回退
        getDataBinding().ivGoback.setSafeClickListener(MatchTvClickAction(this))

        // fifthImage is shown only when the config allows ads.
        if(config.isShowAd()){
            getDataBinding().fifthImage.visibility = View.VISIBLE
        }else{
            getDataBinding().fifthImage.visibility = View.GONE
        }

    }



    /**
     * Each mode hides only the circle of the mode before it, so this assumes tvMode moves 1 → 2 →
     * 3. Any other value changes nothing.
     */
    fun updateCircleView() {
        when (tvMode) {
            1 -> {
                getDataBinding().circleView1.visibility = View.VISIBLE
                (activity as MatchActivity).startPulse(getDataBinding().circleView1)
            }
            // Running pulses are stopped before the next circle starts, so only one circle
            // animates.
            2 -> {
                (activity as MatchActivity).endAnimators()
                getDataBinding().circleView1.visibility = View.GONE
                getDataBinding().circleView2.visibility = View.VISIBLE
                (activity as MatchActivity).startPulse(getDataBinding().circleView2)
            }
            3 -> {
                (activity as MatchActivity).endAnimators()
                getDataBinding().circleView2.visibility = View.GONE
                getDataBinding().circleView3.visibility = View.VISIBLE
                (activity as MatchActivity).startPulse(getDataBinding().circleView3)
            }
        }
    }

    companion object {
        //默认
        const val DEFAULT_STATE = 0

        /**
         * Tracks the click, then asks the user, and ConfirmTvCallback gets the answer. Unlike the
         * lamp version, RemoteSender is not reset here.
         */
        fun MatchTvFragment.confirmTvResponse() {
            ClickTracker.track()
            requireActivity().showMatchDeviceDialog("电视是否正确响应？", ConfirmTvCallback(this))
        }
    }
}
