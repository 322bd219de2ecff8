/*
 * Deletes the scene at a given position once the user confirms: the scene's id is captured, the
 * entry is removed from two lists, the repository is saved and the list refreshed, and then the
 * removed id is posted on EventBus.
 */
package com.jallenia.screen.ui.activity

import com.jallenia.screen.bean.DeleteSceneBean
import com.didichuxing.doraemonkit.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import unnamed.RemoteRepository

/** 删除确认：从 activity.scenes 与 RemoteRepository 中删除，persist、刷新并提示，再通知 EventBus。 */
internal class SceneDeleteAction(
    val position: Int,
    val activity: ChooseSceneActivity,
) : () -> kotlin.Unit {
    override fun invoke() {
        // The id is read first because removeAt shifts later entries down, so afterwards this
        // position would name a different scene.
        val removedId = activity.adapter.data[position].id
        // Both lists are cut at the same index, so they must hold the same scenes in the same
        // order.
        activity.scenes.removeAt(position)
        RemoteRepository.scenes.removeAt(position)
        RemoteRepository.save()
        activity.adapter.notifyDataSetChanged()
        ToastUtils.showShort("删除成功")
        EventBus.getDefault().post(removedId?.let { DeleteSceneBean(it) })
    }
}
