package com.jallenia.screen.ui.activity

import com.jallenia.screen.event.ChooseSceneEvent
import unnamed.EventBusHelper
import unnamed.RemoteRepository

/** 重命名弹窗的确认回调：替换 scene.name，并 persist + 刷新 + 通知 EventBus。 */
internal class SceneRenameAction(
    val sceneIndex: Int,
    val activity: ChooseSceneActivity,
) : (kotlin.String) -> kotlin.Unit {
    /**
     * sceneIndex must be valid for both sceneList and adapter.data. The event carries the adapter
     * item at that same index.
     */
    override fun invoke(sceneName: kotlin.String) {
        RemoteRepository.sceneList[sceneIndex].name = sceneName
        RemoteRepository.persist()
        activity.adapter.notifyDataSetChanged()
        EventBusHelper.getInstance().post(ChooseSceneEvent(activity.adapter.data[sceneIndex]))
    }
}
