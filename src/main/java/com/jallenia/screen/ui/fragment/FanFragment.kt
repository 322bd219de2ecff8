/*
 * Turns taps on the fan remote screen into remote-control commands. initView registers this
 * fragment as the click listener of five views, and onClick logs each tap and then matches the
 * tapped view to pick a fixed command code. The timer key sends its code only from the callback of
 * a clock dialog. The more-operate key builds a fresh dialog whose two extra options pass the
 * shared FanMoreActions object, with an index, to listener classes. No observers are registered,
 * so the screen keeps no state between taps.
 */
package com.jallenia.screen.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jallenia.screen.databinding.FragmentFanBinding
import com.jallenia.screen.ui.base.BaseFragment
import com.sqcontrol.assistant.R
import unnamed.Analytics
import unnamed.FanMoreActions
import unnamed.MoreOperateCancelListener
import unnamed.MoreOperateDialog
import unnamed.MoreOperateDismissListener
import unnamed.MoreOperateListener
import unnamed.MoreOperateSwitchListener
import unnamed.RemoteControl
import unnamed.showAirClockDialog

class FanFragment : BaseFragment<FragmentFanBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_fan
    }

    override fun initView() {
        mDataBinding.onOffLayout.setOnClickListener(this)
        mDataBinding.styleText.setOnClickListener(this)
        mDataBinding.clockText.setOnClickListener(this)
        mDataBinding.speedText.setOnClickListener(this)
        mDataBinding.moreOperateText.setOnClickListener(this)
    }

    override fun initDataObserver() {
    }

    /**
     * Analytics is logged before the match, so every tap is counted even if no branch matches. The
     * when compares against the bound views, so only views registered in initView reach a branch.
     */
    override fun onClick(v: View) {
        Analytics.logClick()
        when (v) {
            mDataBinding.onOffLayout -> {
                RemoteControl.sendCommand(100)
            }

            mDataBinding.styleText -> {
                RemoteControl.sendCommand(101)
            }

            mDataBinding.clockText -> {
                // The dialog callback sends command 104, the FanCodes timer (闹钟) code.
                showAirClockDialog(requireActivity()) {
                    RemoteControl.sendCommand(104)
                }
            }

            mDataBinding.speedText -> {
                RemoteControl.sendCommand(102)
            }

            // A new dialog and content view are built on every tap, so listeners never carry over
            // from an earlier dialog.
            mDataBinding.moreOperateText -> {
                val activity = requireActivity()
                val onCompleted = FanMoreActions
                val dialog = MoreOperateDialog(activity)
                // Inflating with a null parent means the root layout parameters from the XML are
                // not applied; setContentView below places the view in the dialog.
                val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_fan_more_operate, null)
                val titleText = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
                val coldWindText = contentView.findViewById<TextView>(R.id.tv_cold_wind)
                val sourceOffText = contentView.findViewById<TextView>(R.id.tv_source_off)
                val cancelText = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
                val otherView = contentView.findViewById<View>(R.id.other_view)
                titleText.text = "\u6269\u5c55\u6309\u952e"
                coldWindText.setOnClickListener(MoreOperateListener(onCompleted, 2))
                sourceOffText.setOnClickListener(MoreOperateSwitchListener(onCompleted, 3))
                // Cancel and the outside area are given the dialog itself rather than the action
                // object, which is what lets them act on it.
                cancelText.setOnClickListener(MoreOperateCancelListener(dialog, 2))
                otherView.setOnClickListener(MoreOperateDismissListener(dialog, 1))
                dialog.setContentView(contentView)
                // Being cancelable lets the back key close the dialog as well.
                dialog.setCancelable(true)
                dialog.show()
            }
        }
    }
}
