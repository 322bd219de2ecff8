package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.bean.SceneType
import com.jallenia.screen.ui.fragment.MainFragment

/**
 * The user's scenes and remotes (newest remote first), kept as JSON in MMKV. load() runs when the
 * app starts; callers change the lists in place and then call save().
 */
object RemoteRepository {
    val scenes: MutableList<SceneBean> = ArrayList()
    val remoteControls: MutableList<RemoteControlBean> = ArrayList()
    private val gson = Gson()

    /**
     * Reads both lists back. A first run gets the default scene, whose id is
     * MainFragment.emptySceneId.
     */
    fun load() {
        scenes.clear()
        remoteControls.clear()
        scenes.addAll(gson.fromJson<List<SceneBean>>(MMKVUtil.get("scenes", "[]") as String,
            object : TypeToken<List<SceneBean>>() {}.type))
        remoteControls.addAll(gson.fromJson<List<RemoteControlBean>>(MMKVUtil.get("remoteControls", "[]") as String,
            object : TypeToken<List<RemoteControlBean>>() {}.type))
        if (scenes.isEmpty()) {
            scenes.add(SceneBean(MainFragment.emptySceneId, "我的家", SceneType.CURRENCY.typeId))
        }
    }

    fun save() {
        MMKVUtil.save("scenes", gson.toJson(scenes))
        MMKVUtil.save("remoteControls", gson.toJson(remoteControls))
    }

    /** True when another remote of this scene already has this name. */
    fun hasSameName(sceneId: Int, name: String): Boolean =
        remoteControls.any { it.sceneId == sceneId && it.name == name }

    /** Scene 0 while it exists, else the first scene left (the last one can't be deleted). */
    fun defaultScene(): SceneBean = scenes.firstOrNull { it.id == MainFragment.emptySceneId } ?: scenes.first()

    fun remotesForScene(sceneId: Int): List<RemoteControlBean> = remoteControls.filter { it.sceneId == sceneId }

    /** The highest scene id, so that id + 1 is free. */
    fun lastSceneId(): Int? = scenes.mapNotNull { it.id }.maxOrNull()
}
