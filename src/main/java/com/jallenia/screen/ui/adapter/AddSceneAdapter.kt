/*
 * Lists SceneType entries in item_add_scene rows with a per-type icon and the type's name, and
 * registers tvAdd so the adapter's child click listener receives taps on that button.
 */
package com.jallenia.screen.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.SceneType
import com.sqcontrol.assistant.R

class AddSceneAdapter(list: ArrayList<SceneType>) :
    BaseQuickAdapter<SceneType, BaseViewHolder>(R.layout.item_add_scene, list) {

    init {
        // 注册 tvAdd 的子 View 点击
        addChildClickViewIds(R.id.tvAdd)
    }

    override fun convert(holder: BaseViewHolder, item: SceneType) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        ivIcon.setImageResource(
            when (item) {
                SceneType.LIVINGROOM -> R.mipmap.ic_scene_livingroom
                SceneType.BEDROOM -> R.mipmap.ic_scene_bedroom
                SceneType.STUDY -> R.mipmap.ic_scene_study
                SceneType.OFFICE -> R.mipmap.ic_scene_office
                SceneType.RESTAURANT -> R.mipmap.ic_scene_restaurant
                SceneType.CHILDRENSROOM -> R.mipmap.ic_scene_childrensroom
                else -> R.mipmap.ic_scene_currency
            }
        )
        tvTitle.text = item.typeName
    }

}
