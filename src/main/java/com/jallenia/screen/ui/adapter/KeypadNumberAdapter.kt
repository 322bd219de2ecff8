package com.jallenia.screen.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sqcontrol.assistant.R

class KeypadNumberAdapter(list: ArrayList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_keypad_number, list) {

    /** Called with the tapped key's value. */
    var onKeyClick: ((Int) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position -> onKeyClick?.invoke(data[position]) }
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        // The id comes from com.jallenia.ad.R, not the app's R, so item_keypad_number must use that
        // id.
        val tvNumber = holder.getView<TextView>(com.jallenia.ad.R.id.tv_number)
        tvNumber.text = item.toString()
    }
}
