/*
 * Binds each RemoteControlType to an item_add_remote_control row: the title comes from typeName,
 * the icon is chosen per type, and the trailing image depends on whether the remote config enables
 * ads.
 */
package com.jallenia.screen.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.screen.bean.RemoteControlType
import com.sqcontrol.assistant.R
import unnamed.Exceptions

class AddRemoteControlAdapter(list: ArrayList<RemoteControlType>) :
    BaseQuickAdapter<RemoteControlType, BaseViewHolder>(
        R.layout.item_add_remote_control,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: RemoteControlType) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val ivAd = holder.getView<ImageView>(R.id.ivAd)
        tvTitle.text = item.typeName
        ivIcon.setImageResource(
            when (item) {
                RemoteControlType.TV -> R.mipmap.ic_add_remote_control_item_tv
                RemoteControlType.AIR -> R.mipmap.ic_add_remote_control_item_air
                RemoteControlType.FAN -> R.mipmap.ic_add_remote_control_item_fan
                RemoteControlType.LAMP -> R.mipmap.ic_add_remote_control_item_lamp
            }
        )

        // 根据配置显示广告图标，否则显示箭头
        ivAd.setImageResource(
            if (Exceptions.config.isAdEnabled()) {
                R.mipmap.ic_play_ad
            } else {
                R.mipmap.ic_add_remote_control_item_arrow
            }
        )
    }
}
