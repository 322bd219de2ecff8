/*
 * Binds remote-control entries into list rows, showing each entry's name and an icon chosen by its
 * type. The row at selectedPosition gets a blue title and the "check" icon variant, and every
 * other row gets a grey title and the plain icon. Three fields drive each bind: selectedPosition,
 * editMode and deletePosition. setSelectedPosition redraws the whole list. editMode and
 * deletePosition are plain fields, so a caller must refresh the adapter after changing them.
 */
package com.jallenia.screen.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.sqcontrol.assistant.R

class RemoteControlAdapter(list: ArrayList<RemoteControlBean>) :
    BaseQuickAdapter<RemoteControlBean, BaseViewHolder>(R.layout.item_remote_control, list) {

    @JvmField
    var selectedPosition = -1
    var editMode = false
    /**
     * Position of the row that shows the delete text in place of the delete icon; -1 means no such
     * row.
     */
    var deletePosition = -1

    init {
        // Registered before any row exists, since BRVAH wires child clicks when a row is created.
        addChildClickViewIds(R.id.ivDelete, R.id.tvDelete)
    }

    override fun convert(holder: BaseViewHolder, item: RemoteControlBean) {
        // The holder is kept out of the recycled pool, so a row's views are never rebound to a
        // different item.
        holder.setIsRecyclable(false)

        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)

        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        val tvDelete = holder.getView<TextView>(R.id.tvDelete)
        tvTitle.text = item.name
        if (editMode) {
            ivDelete.visibility = View.VISIBLE
        } else {
            ivDelete.visibility = View.GONE
            tvDelete.visibility = View.GONE
        }
        // This check comes after the editMode branch, so it overrides it and applies even outside
        // edit mode. For example, with editMode true and deletePosition 2, row 2 shows tvDelete
        // and every other row shows ivDelete.
        if (deletePosition == holder.layoutPosition) {
            ivDelete.visibility = View.GONE
            tvDelete.visibility = View.VISIBLE
        }
        if (selectedPosition == holder.layoutPosition) {
            tvTitle.setTextColor("#1C62F7".toColor())
            // A typeId matching none of the four types leaves the icon as it was.
            when (item.typeId) {
                RemoteControlType.AIR.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_air_check)
                }

                RemoteControlType.TV.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_tv_check)
                }

                RemoteControlType.FAN.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_fan_check)
                }

                RemoteControlType.LAMP.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_lamp_check)
                }
            }
        } else {
            tvTitle.setTextColor("#333333".toColor())
            when (item.typeId) {
                RemoteControlType.AIR.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_air)
                }

                RemoteControlType.TV.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_tv)
                }

                RemoteControlType.FAN.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_fan)
                }

                RemoteControlType.LAMP.typeId -> {
                    ivIcon.setImageResource(R.mipmap.ic_remote_control_item_lamp)
                }
            }
        }
    }

    /**
     * 选择设置
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinding every row lets the previously selected row revert to the grey, unchecked look.
        notifyDataSetChanged()
    }
}
