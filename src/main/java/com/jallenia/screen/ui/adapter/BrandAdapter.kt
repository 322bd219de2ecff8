/*
 * Binds BrandItem rows showing the brand's cname and, on rows flagged showLetter, its initial as a
 * section letter; typeId and sceneId are held as adapter properties.
 */
package com.jallenia.screen.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.BrandItem
import com.sqcontrol.assistant.R
import unnamed.BrandClickListener

class BrandAdapter(data: ArrayList<BrandItem>,val typeId: Int,val sceneId: Int) :
    BaseQuickAdapter<BrandItem, BaseViewHolder>(R.layout.item_brand, data) {
    override fun convert(holder: BaseViewHolder, item: BrandItem) {
        val tvName = holder.getView<TextView>(R.id.tv_brand)
        val tvLetter = holder.getView<TextView>(R.id.tv_letter)
        if (item.showLetter) {
            tvLetter.visibility = View.VISIBLE
            tvLetter.text = item.initial
        } else {
            // INVISIBLE rather than GONE keeps the letter's space, so names stay aligned whether
            // or not a letter shows.
            tvLetter.visibility = View.INVISIBLE
        }
        tvName.text = item.cname
        // The listener is set again on each bind, so a reused view always targets its current
        // item.
        holder.itemView.setOnClickListener(BrandClickListener(3, this, item))
    }
}
