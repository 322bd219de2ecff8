/*
 * Drives the lamp remote screen. A three-column grid of the digits one to nine sits above a
 * separate zero key, and a power row and a more-operate row are wired to this fragment's onClick.
 * Grid taps go through the adapter's item listener, zero goes through RemoteSender, and power goes
 * through RemoteControl. The more-operate key builds a fresh dialog of timer and light options,
 * each bound to one shared LampMoreActions that holds this fragment. Every tap that reaches
 * onClick is logged to Analytics first.
 */
package com.jallenia.screen.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.screen.databinding.FragmentLampBinding
import com.jallenia.screen.ui.adapter.KeypadNumberAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.sqcontrol.assistant.R
import unnamed.Analytics
import unnamed.DispatchListener
import unnamed.IntToUnitLambda
import unnamed.LampDismissListener
import unnamed.LampMoreActions
import unnamed.LampOptionListener
import unnamed.LampTimerListener
import unnamed.MoreOperateCancelListener
import unnamed.MoreOperateDialog
import unnamed.MoreOperateListener
import unnamed.MoreOperateSwitchListener
import unnamed.RemoteControl
import unnamed.RemoteSender
import unnamed.toKeypadList

class LampFragment : BaseFragment<FragmentLampBinding>(), View.OnClickListener {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Only one to nine are listed; with three columns they fill a 3 by 3 grid, and zero is its own
     * view handled in onClick.
     */
    val keypadAdapter =
        KeypadNumberAdapter(arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9).toKeypadList())

    var brightness = 1
    var powerOn = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_lamp
    }

    override fun initView() {
        mDataBinding.keypadRecycler.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = keypadAdapter
        }
        // Digit taps are dispatched by this item listener and never reach onClick below.
        keypadAdapter.setOnItemClickListener(DispatchListener(IntToUnitLambda, 2))
        // Makes the grid bind its nine items now that the adapter is attached.
        keypadAdapter.notifyDataSetChanged()

        mDataBinding.onOffLayout.setOnClickListener(this)
        mDataBinding.zeroText.setOnClickListener(this)
        mDataBinding.moreOperateText.setOnClickListener(this)
    }

    override fun initDataObserver() {
    }

    override fun onClick(v: View) {
        Analytics.logClick()
        when (v) {
            mDataBinding.onOffLayout -> {
                RemoteControl.powerToggle()
            }

            mDataBinding.zeroText -> {
                RemoteSender.sendNumber(0)
            }

            mDataBinding.moreOperateText -> {
                val activity = requireActivity()
                // One LampMoreActions instance, holding this fragment, is shared by every option
                // in the dialog, so options differ only by listener class and index.
                val onAction = LampMoreActions(this)
                val dialog = MoreOperateDialog(activity)
                val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_lamp_more_operate, null)
                val titleText = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
                val clock15Text = contentView.findViewById<TextView>(R.id.tv_clock15)
                val clock30Text = contentView.findViewById<TextView>(R.id.tv_clock30)
                val clock5Text = contentView.findViewById<TextView>(R.id.tv_clock5)
                val clock60Text = contentView.findViewById<TextView>(R.id.tv_clock60)
                val lightUpText = contentView.findViewById<TextView>(R.id.tv_light_up)
                val lightDownText = contentView.findViewById<TextView>(R.id.tv_light_down)
                val nightDayText = contentView.findViewById<TextView>(R.id.tv_night_day)
                val clickKText = contentView.findViewById<TextView>(R.id.tv_click_k)
                val cancelText = contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
                val otherView = contentView.findViewById<View>(R.id.other_view)
                // The title is the same fixed literal the fan dialog uses.
                titleText.text = "\u6269\u5c55\u6309\u952e"
                otherView.setOnClickListener(LampDismissListener(dialog, 0))
                // Indices are reused across listener classes: the four clock options all pass 0,
                // and the light up, light down and night/day options pass 1, so the class and
                // index together tell the options apart.
                clock15Text.setOnClickListener(LampOptionListener(onAction, 0))
                clock30Text.setOnClickListener(MoreOperateListener(onAction, 0))
                clock5Text.setOnClickListener(MoreOperateSwitchListener(onAction, 0))
                clock60Text.setOnClickListener(LampTimerListener(onAction, 0))
                lightUpText.setOnClickListener(LampOptionListener(onAction, 1))
                lightDownText.setOnClickListener(MoreOperateListener(onAction, 1))
                nightDayText.setOnClickListener(MoreOperateSwitchListener(onAction, 1))
                clickKText.setOnClickListener(LampTimerListener(onAction, 1))
                clickKText.setOnClickListener(LampOptionListener(onAction, 2))
                // Cancel and the outside area get the dialog rather than the action object, which
                // lets them act on the dialog itself.
                cancelText.setOnClickListener(MoreOperateCancelListener(dialog, 0))
                dialog.setContentView(contentView)
                dialog.setCancelable(true)
                dialog.show()
            }
        }
    }
}
