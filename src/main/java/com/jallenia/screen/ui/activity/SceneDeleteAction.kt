package com.jallenia.screen.ui.activity

import com.jallenia.screen.bean.DeleteSceneBean
import unnamed.EventBusHelper
import unnamed.RemoteRepository
import unnamed.ToastHelper

/** 删除确认：从 activity.scenes 与 RemoteRepository 中删除，persist、刷新并提示，再通知 EventBus。 */
internal class SceneDeleteAction(
    val position: Int,
    val activity: ChooseSceneActivity,
) : () -> kotlin.Unit {
    override fun invoke() {
        // Read the id before removing anything. position must point to the same scene in
        // activity.scenes, sceneList and the adapter data. A null id passes null to post.
        val removedId = activity.adapter.data[position].id
        activity.scenes.removeAt(position)
        RemoteRepository.sceneList.removeAt(position)
        RemoteRepository.persist()
        activity.adapter.notifyDataSetChanged()
        ToastHelper.show("删除成功")
        EventBusHelper.getInstance().post(removedId?.let { DeleteSceneBean(it) })
    }
}
