/*
 * Shows saved SceneBean entries in item_choose_scene rows: an icon picked by matching typeId
 * against SceneType ids, the scene name, and a count of its remote controls. Taps on tvEdit go to
 * the adapter's child click listener.
 */
package com.jallenia.screen.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.bean.SceneType
import com.sqcontrol.assistant.R

class ChooseSceneAdapter(list: ArrayList<SceneBean>) :
    BaseQuickAdapter<SceneBean, BaseViewHolder>(R.layout.item_choose_scene, list) {

    init {
        addChildClickViewIds(R.id.tvEdit)
    }

    override fun convert(holder: BaseViewHolder, item: SceneBean) {
        // A non-recyclable holder is not put back in the pool for other positions, at the cost of
        // creating new views instead of reusing them.
        holder.setIsRecyclable(false)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        ivIcon.setImageResource(
            when (item.typeId) {
                SceneType.LIVINGROOM.typeId -> R.mipmap.ic_scene_livingroom
                SceneType.BEDROOM.typeId -> R.mipmap.ic_scene_bedroom
                SceneType.STUDY.typeId -> R.mipmap.ic_scene_study
                SceneType.OFFICE.typeId -> R.mipmap.ic_scene_office
                SceneType.RESTAURANT.typeId -> R.mipmap.ic_scene_restaurant
                SceneType.CHILDRENSROOM.typeId -> R.mipmap.ic_scene_childrensroom
                else -> R.mipmap.ic_scene_currency
            }
        )
        tvTitle.text = item.name
        // listRemoteControl 为 null 时按空列表计数
        tvContent.text = "${(item.listRemoteControl ?: ArrayList()).size}个遥控器"
    }

}
