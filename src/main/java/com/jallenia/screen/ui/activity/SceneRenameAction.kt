/*
 * Applies a new scene name from the rename dialog, saves the repository, redraws the list and
 * posts the updated scene on EventBus.
 */
package com.jallenia.screen.ui.activity

import com.jallenia.screen.event.ChooseSceneEvent
import org.greenrobot.eventbus.EventBus
import unnamed.RemoteRepository

/** 重命名弹窗的确认回调：替换 scene.name，并 persist + 刷新 + 通知 EventBus。 */
internal class SceneRenameAction(
    val sceneIndex: Int,
    val activity: ChooseSceneActivity,
) : (kotlin.String) -> kotlin.Unit {
    override fun invoke(sceneName: kotlin.String) {
        RemoteRepository.scenes[sceneIndex].name = sceneName
        RemoteRepository.save()
        activity.adapter.notifyDataSetChanged()
        // The event carries the adapter's item at the same index, so the adapter data and
        // repository list must line up.
        EventBus.getDefault().post(ChooseSceneEvent(activity.adapter.data[sceneIndex]))
    }
}
