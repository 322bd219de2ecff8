package com.jallenia.screen.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * 弹窗基类
 * The subclass names its layout in getLayoutId and fills the inflated view in setViewData.
 */
abstract class BaseDialog : DialogFragment() {

    /** True while the dialog window is on screen; safe to read from any thread. */
    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /**
     * 弹窗布局资源id
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化弹窗内容
     */
    abstract fun setViewData(view: View)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        setViewData(view)
        return view
    }
}
