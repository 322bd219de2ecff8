/*
 * Drives the smart-lamp matching screen. A 3-column keypad sends number codes, and each press
 * first tags them with the brandId argument and the current selectedIndex. The power button plays
 * a rewarded video while isConfirmed is false, and otherwise asks the user whether the lamp
 * responded. The fragment must be hosted by MatchActivity, because initView casts the activity to
 * start the pulse. confirmLampResponse is an extension declared in the companion, so it is called
 * with a fragment as its receiver.
 */
package com.jallenia.screen.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.databinding.FragmentMatchLampBinding
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.adapter.KeypadNumberAdapter
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.base.BaseFragment
import com.sqcontrol.assistant.R
import unnamed.ClickTracker
import unnamed.ConfirmLampCallback
import unnamed.RemoteSender
import unnamed.RemoteState
import unnamed.Exceptions.config
import unnamed.setSafeClickListener
import unnamed.showMatchDeviceDialog

/**
 * 智能灯遥控界面
 */
class MatchLampFragment : BaseFragment<FragmentMatchLampBinding>() {
    /**
     * Created on first access from the host activity, so it must not be read before the fragment
     * is attached, or requireActivity throws.
     */
    private val sqAdBridge: SQAdBridge by lazy { SQAdBridge(requireActivity()) }
    /**
     * The adapter shows keys 1 to 9, while the click handler accepts any code from 0 to 9.
     */
    val keypadAdapter = KeypadNumberAdapter(arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9))

        /**
         * Each key press joins this with brandId into RemoteState.protocolKey, so brandId 17 and
         * selectedIndex 1 give "17_1".
         */
        var selectedIndex: Int = 1
        var lampStatus: Int = 1
        // 为 false 时点击开关先走激励广告
        var isConfirmed = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_match_lamp
    }

    override fun initDataObserver() {

    }

    override fun initView() {

        getDataBinding().keypadList.apply {
            layoutManager = GridLayoutManager(context, 3)
            // Each press rebuilds the key from the current selectedIndex, so a change to it takes
            // effect on the next press; requireArguments throws if the fragment has no arguments.
            adapter = keypadAdapter
        }
        // 设置点击回调
        keypadAdapter.onKeyClick = { keyCode ->
            // The candidate under test decides which code is sent.
            RemoteState.protocolKey = "${requireArguments().getInt("brandId")}_$selectedIndex"
            when(keyCode){
                in 0..9 -> RemoteSender.sendNumber(keyCode)
            }
        }
        keypadAdapter.notifyDataSetChanged()

        // Casts the activity to MatchActivity, which throws ClassCastException under any other
        // host.
        getDataBinding().firstImage.visibility = View.VISIBLE
        (activity as MatchActivity).startPulse(getDataBinding().firstImage)
        // The second circle appears only when ads are enabled in config.
        if(config.isAdEnabled){
            getDataBinding().secondImage.visibility = View.VISIBLE
        }else{
            getDataBinding().secondImage.visibility = View.GONE
        }
        getDataBinding().onOffLayout.setSafeClickListener {
            // Until isConfirmed becomes true, LampPowerAction handles the reward; after that the
            // press goes straight to the dialog.
            if(!isConfirmed){
                (activity as BaseActivity<*, *>).showRewardVideo(
                    onReward = LampPowerAction(this@MatchLampFragment)
                )
            }else{
                confirmLampResponse()
            }

        }
    }

    companion object{
        //默认
        const val DEFAULT_STATE = 0

        // 询问智能灯是否正确响应
        fun MatchLampFragment.confirmLampResponse(){
            // Records the click and resets RemoteSender before the dialog opens;
            // ConfirmLampCallback receives the answer and holds this fragment.
            ClickTracker.track()
            RemoteSender.reset()
            showMatchDeviceDialog(requireActivity(), "智能灯是否正确响应？", ConfirmLampCallback(this))
        }
    }
}
