/*
 * Acts as the full TV remote screen. The fragment itself is the single click listener for all 18
 * buttons. onClick matches the clicked view against the binding's views. The power key picks a
 * pattern from RemoteSender.currentCode, and the other keys send a number, function or code index.
 * Two keys open dialogs instead: a numeric keypad and a ten-key extension panel.
 */
package com.jallenia.screen.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.screen.databinding.FragmentTvBinding
import com.jallenia.screen.ui.adapter.KeypadNumberAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.sqcontrol.assistant.R
import unnamed.ClickTracker
import unnamed.KeypadDialog
import unnamed.MoreDialog
import unnamed.RemoteSender
import unnamed.code17Pattern
import unnamed.code27Pattern
import unnamed.code2Pattern
import unnamed.code37Pattern
import unnamed.code52Pattern

class TvFragment : BaseFragment<FragmentTvBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_tv

    override fun initDataObserver() {
    }
    
    /**
     * A view in the layout but not registered here never reaches onClick; each of the 18
     * registered views has its own branch below.
     */
    override fun initView() {
        getDataBinding().apply {
            onOffLayout.setOnClickListener(this@TvFragment)
            sixthText.setOnClickListener(this@TvFragment)
            secondText.setOnClickListener(this@TvFragment)
            firstText.setOnClickListener(this@TvFragment)
            fourthImage.setOnClickListener(this@TvFragment)
            fifthText.setOnClickListener(this@TvFragment)
            eighthImage.setOnClickListener(this@TvFragment)
            firstImage.setOnClickListener(this@TvFragment)
            thirdImage.setOnClickListener(this@TvFragment)
            seventhImage.setOnClickListener(this@TvFragment)
            tenthImage.setOnClickListener(this@TvFragment)
            ninthImage.setOnClickListener(this@TvFragment)
        fifthImage.setOnClickListener(this@TvFragment)
            sixthImage.setOnClickListener(this@TvFragment)
            fourthText.setOnClickListener(this@TvFragment)
            secondImage.setOnClickListener(this@TvFragment)
            seventhText.setOnClickListener(this@TvFragment)
            thirdText.setOnClickListener(this@TvFragment)
        }
    }
    
    override fun onClick(v: View?) {
        // Tracked before dispatch, so every click is counted, even one that matches no branch.
        ClickTracker.track()
        getDataBinding().apply {
            when(v){
                onOffLayout -> {
                    // Only the five listed values have their own pattern; any other value, such as
                    // "17_2", falls back to the same code2Pattern used for "2_1".
                    when(RemoteSender.currentCode){
                        "2_1" -> {
                            RemoteSender.sendPattern(code2Pattern("00110000"))
                        }
                        "17_1" -> {

                            RemoteSender.sendPattern(code17Pattern("10000000"))
                        }
                        "27_1" -> {

                            RemoteSender.sendPattern(code27Pattern("11010000"))
                        }
                        "37_1" -> {

                            RemoteSender.sendPattern(code37Pattern("11010000"))
                        }
                        "52_1" -> {
                            // code52Pattern is passed as it is, with no bit string, unlike the
                            // other four.
                            RemoteSender.sendPattern(code52Pattern)
                        }
                        else -> RemoteSender.sendPattern(code2Pattern("00110000"))
                    }
                }
                // These four keys send numbers 0 to 3 in this order: sixthText, secondText,
                // firstText, fourthImage.
                sixthText -> {
                    RemoteSender.sendNumber(0)
                }
                secondText -> {
                    RemoteSender.sendNumber(1)
                }
                firstText -> {
                    RemoteSender.sendNumber(2)
                }
                fourthImage -> {
                    RemoteSender.sendNumber(3)
                }
                // These five keys send function indexes 0 to 4.
                fifthText -> {
                    RemoteSender.sendFunction(0)
                }
                eighthImage -> {
                    RemoteSender.sendFunction(1)
                }
                firstImage -> {
                    RemoteSender.sendFunction(2)
                }
                thirdImage -> {
                    RemoteSender.sendFunction(3)
                }
                seventhImage -> {
                    RemoteSender.sendFunction(4)
                }
                // tenthImage, ninthImage, fifthImage and sixthImage send codes 1 to 4.
                tenthImage -> {
                    RemoteSender.sendCode(1)
                }
                ninthImage -> {
                    RemoteSender.sendCode(2)
                }
                fifthImage -> {
                    RemoteSender.sendCode(3)
                }
                sixthImage -> {
                    RemoteSender.sendCode(4)
                }
                fourthText -> {
                    val activity = requireActivity()
                    // 数字键盘弹窗的按键回调
                    val onCompleted: () -> Unit = {}
                    // A new dialog and adapter are built on every click, so no state carries over
                    // between openings.
                    val dialog = KeypadDialog(activity)
                    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_tv_number_operate, null)
                    // The title id comes from the com.jallenia.ad R class, not the app's own R.
                    val tv_title = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
                    // The title is looked up but never set, unlike the title in the extension
                    // dialog below.
                    val rvKeypadNumber = view.findViewById<RecyclerView>(R.id.rvKeypadNumber)
                    val tv_look_back = view.findViewById<View>(R.id.tv_look_back)
                    val tv_number_zero = view.findViewById<View>(R.id.tv_number_zero)
                    val tv_number_type = view.findViewById<View>(R.id.tv_number_type)
                    // Nine keys in three columns; zero is its own view rather than part of the
                    // adapter.
                    val adapter = KeypadNumberAdapter(arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9))
                    rvKeypadNumber.layoutManager = GridLayoutManager(activity, 3)
                    rvKeypadNumber.adapter = adapter
                    // Every key in this dialog, including back, zero and type, calls the same
                    // onCompleted lambda.
                    adapter.onKeyClick = { onCompleted() }
                    adapter.notifyDataSetChanged()
                    tv_look_back.setOnClickListener { onCompleted() }
                    tv_number_zero.setOnClickListener { onCompleted() }
                    tv_number_type.setOnClickListener { onCompleted() }
                    dialog.setContentView(view)
                    // Cancelable, so the back key closes the dialog.
                    dialog.setCancelable(true)
                    dialog.show()
                }
                // secondImage and seventhText send code 4, the same as sixthImage.
                secondImage -> {
                    RemoteSender.sendCode(4)
                }
                seventhText -> {
                    RemoteSender.sendCode(4)
                }
                thirdText -> {
                    val activity = requireActivity()
                    // 扩展按键的点击回调，参数为按键序号
                    val onCompleted: (Int) -> Unit = {}
                    val dialog = MoreDialog(activity)
                    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_tv_more_operate, null)
                    val tv_title = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
                    val tv_more_view1 = view.findViewById<TextView>(R.id.tv_more_view1)
                    val tv_more_view2 = view.findViewById<TextView>(R.id.tv_more_view2)
                    val tv_more_view3 = view.findViewById<TextView>(R.id.tv_more_view3)
                    val tv_more_view4 = view.findViewById<TextView>(R.id.tv_more_view4)
                    val tv_more_view5 = view.findViewById<TextView>(R.id.tv_more_view5)
                    val tv_more_view6 = view.findViewById<TextView>(R.id.tv_more_view6)
                    val tv_more_view7 = view.findViewById<TextView>(R.id.tv_more_view7)
                    val tv_more_view8 = view.findViewById<TextView>(R.id.tv_more_view8)
                    val tv_more_view9 = view.findViewById<TextView>(R.id.tv_more_view9)
                    val tv_more_view10 = view.findViewById<TextView>(R.id.tv_more_view10)
                    val tv_cancel: View = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
                    val other_view = view.findViewById<View>(R.id.other_view)
                    // The title is set in code, so the layout's own title text is replaced.
                    tv_title.text = "扩展按键"
                    val views = arrayListOf<TextView>(
                        tv_more_view1,
                        tv_more_view2,
                        tv_more_view3,
                        tv_more_view4,
                        tv_more_view5,
                        tv_more_view6,
                        tv_more_view7,
                        tv_more_view8,
                        tv_more_view9,
                        tv_more_view10
                    )
                    // Kotlin gives each loop pass its own i, so each view passes its own index:
                    // tv_more_view3 passes 2.
                    for (i in 0 until views.size) {
                        views[i].setOnClickListener { onCompleted(i) }
                    }
                    // Both the cancel text and other_view close the dialog without calling
                    // onCompleted.
                    tv_cancel.setOnClickListener { dialog.dismiss() }
                    other_view.setOnClickListener { dialog.dismiss() }
                    dialog.setContentView(view)
                    dialog.setCancelable(true)
                    dialog.show()
                }
            }
        }


    }

}
