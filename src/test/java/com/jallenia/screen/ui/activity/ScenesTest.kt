/*
 * Tests ChooseSceneActivity and AddSceneActivity against RemoteRepository. Tests seed scenes and
 * remotes, then call save() so the screens read them back. They then drive the scene rows, the
 * edit menu and the name sheet. A chosen scene is posted as a ChooseSceneEvent that the Chosen
 * subscriber records. load() afterwards shows what was written to storage.
 */
package com.jallenia.screen.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.SceneBean
import com.jallenia.screen.bean.SceneType
import com.jallenia.screen.event.ChooseSceneEvent
import com.sqcontrol.assistant.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.RemoteRepository
import java.time.Duration

/** Choosing, editing and adding scenes. */
@RunWith(RobolectricTestRunner::class)
class ScenesTest {
    /** Records the scenes posted to the main screen. */
    class Chosen {
        /**
         * Nullable because the posted scene's id is read as it stands.
         */
        val ids = ArrayList<Int?>()

        @Subscribe
        fun on(event: ChooseSceneEvent) {
            ids += event.bean.id
        }
    }

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds and resumes the activity, then idles so its list is laid out before rows() reads it.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get().also { idle() }

    /**
     * Laid-out rows of the scene list only, in screen order.
     */
    private fun rows(a: Activity): List<View> =
        a.findViewById<RecyclerView>(R.id.rvScene).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Each row as its title and its remote-count text, joined by a space.
     */
    private fun titles(a: Activity) = rows(a).map { it.text(R.id.tvTitle) + " " + it.text(R.id.tvContent) }

    /** The row's edit button, then [which] of its choice (0 重命名, 1 删除). */
    private fun edit(a: Activity, row: Int, which: Int) {
        // The edit button opens an AlertDialog list, and the helper clicks the item at which.
        rows(a)[row].findViewById<View>(R.id.tvEdit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, which, 0)
        idle()
    }

    /** Types [name] into the latest name sheet and confirms it. */
    private fun enterName(prefilled: String, name: String) {
        val sheet = ShadowDialog.getLatestDialog()
        val field = sheet.findViewById<EditText>(R.id.editText)
        // Checks the prefill before overwriting it, so a wrong default name is caught.
        assertEquals(prefilled, field.text.toString())
        field.setText(name)
        sheet.findViewById<View>(R.id.confirm).performClick()
        idle()
        // The sheet closes only after an accepted name.
        assertFalse(sheet.isShowing)
    }

    private fun toast(): String {
        // Unlike MatchTest's helper, this returns the TextView itself; the caller's !! fails if
        // the toast has none.
        fun find(v: View): TextView? = v as? TextView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(ShadowToast.getLatestToast().view!!)!!.text.toString()
    }

    @Test
    fun sceneListShowsRemoteCountsAndTapPostsTheScene() {
        RemoteRepository.scenes += SceneBean(1, "卧室", SceneType.BEDROOM.typeId)
        // The fourth argument, 0, puts the remote in the home scene, which the list then shows
        // with a count of 1.
        RemoteRepository.remoteControls += RemoteControlBean(1, "格力空调", 1, 0, 97, 1)
        // Written to storage so the activity reads the seeded scenes and remotes.
        RemoteRepository.save()
        // Registered before the list opens, so the post made by the tap is caught.
        val chosen = Chosen().also { EventBus.getDefault().register(it) }
        val list = open(ChooseSceneActivity::class.java)
        assertEquals(listOf("我的家 1个遥控器", "卧室 0个遥控器"), titles(list))

        // Tapping the bedroom row posts that scene and closes the list.
        rows(list)[1].performClick()
        EventBus.getDefault().unregister(chosen)
        assertEquals(listOf<Int?>(1), chosen.ids)
        assertTrue(list.isFinishing)
    }

    @Test
    fun renameIsCutToEightAndKeptDeleteAsksFirstAndTheLastSceneStays() {
        RemoteRepository.scenes += SceneBean(1, "卧室", SceneType.BEDROOM.typeId)
        RemoteRepository.save()
        val list = open(ChooseSceneActivity::class.java)

        edit(list, 1, 0)
        // The typed name has ten characters; the list keeps the first eight.
        enterName("卧室", "主卧室靠窗的那一间房")
        assertEquals("主卧室靠窗的那一 0个遥控器", titles(list)[1])

        // Deleting the home scene asks first, and both rows stay until the dialog is confirmed.
        edit(list, 0, 1)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确认要删除场景：我的家", confirm.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals(2, rows(list).size)
        confirm.findViewById<View>(R.id.confirm).performClick()
        idle()
        assertEquals(listOf("主卧室靠窗的那一 0个遥控器"), titles(list))

        // With one scene left, delete shows a toast and opens no confirm dialog, so the latest
        // dialog is still the edit menu.
        edit(list, 0, 1)
        assertEquals("至少保留一个场景", toast())
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
        assertEquals(1, rows(list).size)

        // Reloading from storage shows that the cut-down name and the deletion were written.
        RemoteRepository.load()
        assertEquals(listOf("主卧室靠窗的那一"), RemoteRepository.scenes.map { it.name })
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun addedSceneIsListedAndKeptAcrossReload() {
        val add = open(AddSceneActivity::class.java)
        assertEquals(SceneType.values().map { it.typeName }, rows(add).map { it.text(R.id.tvTitle) })
        // Rows follow SceneType declaration order, so the study row's index is its ordinal.
        rows(add)[SceneType.STUDY.ordinal].findViewById<View>(R.id.tvAdd).performClick()
        // The sheet is prefilled with the type's name, and confirming closes the add screen.
        enterName("书房", "书房A")
        assertTrue(add.isFinishing)

        RemoteRepository.load()
        val scene = RemoteRepository.scenes.last()
        // The new scene gets id 1, keeps the typed name and keeps the study type id.
        assertEquals(listOf<Any?>(1, "书房A", SceneType.STUDY.typeId), listOf(scene.id, scene.name, scene.typeId))
        assertEquals(listOf("我的家 0个遥控器", "书房A 0个遥控器"), titles(open(ChooseSceneActivity::class.java)))
    }
}
