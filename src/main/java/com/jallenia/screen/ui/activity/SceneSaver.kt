/*
 * Acts as a callback that receives a scene name, appends a new scene to RemoteRepository, saves
 * it, and closes AddSceneActivity.
 */
package com.jallenia.screen.ui.activity

import com.jallenia.screen.bean.SceneBean
import com.didichuxing.doraemonkit.util.LogUtils
import unnamed.RemoteRepository

class SceneSaver(private val activity: AddSceneActivity, private val position: Int):(String)->Unit{
    override fun invoke(sceneName: String) {
        LogUtils.d("场景名称=$sceneName--${RemoteRepository.lastSceneId()!! + 1}")
        // The new id is one above the last id, so 4 gives 5; a null last id throws here. The type
        // comes from the adapter item at position.
        val scene = SceneBean(RemoteRepository.lastSceneId()!!+1,sceneName,activity.adapter.data[position].typeId)
        RemoteRepository.scenes.add(scene)
        RemoteRepository.save()
        activity.finish()
    }

}
