/*
 * Runs MainActivity under Robolectric with saved remotes and checks that rename, delete and the
 * help entry in the title bar's more menu change the shown title. It also checks row deletion in
 * the drawer's edit mode, and that each change is still there after RemoteRepository.load(). Every
 * tap idles the main looper before and after the click. start() saves the whole of
 * RemoteRepository.remoteControls before building the activity, so a test adds extra remotes
 * before calling it.
 */
package com.jallenia.screen.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.main.MainActivity
import com.sqcontrol.assistant.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.RemoteRepository
import java.time.Duration

/** Rename, delete and describe remotes from the more menu, and delete in the drawer. */
@RunWith(RobolectricTestRunner::class)
class ManageRemotesTest {
    /**
     * Runs main-looper tasks posted with delays of up to 600 ms, so popups, dialogs and delayed
     * updates are in place before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Idling first lets pending posts land before the click; idling after lets the click's own
     * posted work finish.
     */
    private fun tap(view: View) {
        idle()
        view.performClick()
        idle()
    }

    /**
     * The toast carries a custom view, so its text is the first TextView met in a depth-first
     * walk, or an empty string when none is found.
     */
    private fun toastText(): String {
        fun find(v: View): String? = (v as? TextView)?.text?.toString()
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(ShadowToast.getLatestToast().view!!) ?: ""
    }

    private fun start(): MainActivity {
        // The first remote added is the one main shows at launch, as the title checks confirm.
        RemoteRepository.remoteControls.add(RemoteControlBean(4, "格力空调", RemoteControlType.AIR.typeId, 0, 97, 1))
        RemoteRepository.remoteControls.add(RemoteControlBean(4, "客厅电视", RemoteControlType.TV.typeId, 0, 2, 1))
        RemoteRepository.save()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun menu(main: MainActivity, item: Int) {
        tap(main.findViewById(R.id.ivTitleBarRight))
        // single() fails unless exactly one MainFragment is attached; the item is looked up in the
        // popup that the tap above opened.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tap(fragment.moreMenuPopup!!.contentView.findViewById(item))
    }

    private fun title(main: MainActivity) = main.findViewById<TextView>(R.id.tvTitleBarCenter).text.toString()

    @Test
    fun renameAndDeleteFromTheMoreMenuAreKept() {
        val main = start()
        assertEquals("格力空调", title(main))
        menu(main, R.id.tvUpdateName)
        val sheet = ShadowDialog.getLatestDialog()
        val edit = sheet.findViewById<EditText>(R.id.editText)
        assertEquals("格力空调", edit.text.toString())
        // A name another remote already has is refused: a toast appears, the title keeps the old
        // name, and the same sheet accepts a second try.
        edit.setText("客厅电视")
        tap(sheet.findViewById(R.id.confirm))
        assertEquals("存在同名遥控器", toastText())
        assertEquals("格力空调", title(main))
        edit.setText("卧室空调")
        tap(sheet.findViewById(R.id.confirm))
        assertEquals("卧室空调", title(main))

        menu(main, R.id.tvDelete)
        val confirm = ShadowDialog.getLatestDialog()
        // Deleting asks first, quoting the current name; once confirmed, main moves on to the
        // remaining remote.
        assertEquals("确认要删除名为 卧室空调 的遥控器吗？", confirm.findViewById<TextView>(R.id.tvContent).text.toString())
        tap(confirm.findViewById(R.id.confirm))
        assertEquals("客厅电视", title(main))

        menu(main, R.id.tvDesc)
        // The description item starts an activity whose url extra points at the help page in
        // assets.
        assertEquals("file:///android_asset/help.html", shadowOf(main).nextStartedActivity.getStringExtra("url"))

        RemoteRepository.load()
        assertEquals(listOf("客厅电视"), RemoteRepository.remoteControls.map { it.name })
    }

    @Test
    fun drawerEditModeDeletesRowsDownToTheEmptyPage() {
        // Added before start(), so the saved order is fan, air conditioner, TV, and the fan remote
        // is shown first.
        RemoteRepository.remoteControls.add(RemoteControlBean(4, "卧室风扇", RemoteControlType.FAN.typeId, 0, 182, 1))
        val main = start()
        val list = main.findViewById<RecyclerView>(R.id.rvDrawerRemoteControl)
        tap(main.findViewById(R.id.ivDrawerDelete))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvDrawerCancel).visibility)
        fun delete(position: Int) {
            // Measuring and laying out by hand makes the RecyclerView bind its rows so view
            // holders can be found; it is repeated after the first tap so the row shows its delete
            // button.
            list.measure(0, 0)
            list.layout(0, 0, 600, 1000)
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            tap(row.findViewById(R.id.ivDelete))
            list.measure(0, 0)
            list.layout(0, 0, 600, 1000)
            val deleteButton = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tvDelete)
            assertEquals(View.VISIBLE, deleteButton.visibility)
            tap(deleteButton)
        }
        assertEquals("卧室风扇", title(main))
        // Deleting a row other than the selected one keeps the selected remote shown.
        delete(2)
        assertEquals("卧室风扇", title(main))
        // Each delete shifts the rest up, so deleting position 0 twice removes the fan remote and
        // then the air conditioner.
        repeat(2) { delete(0) }
        // With no remotes left, the title falls back to its default text and the empty page's add
        // prompt is shown.
        assertEquals("遥控器", title(main))
        assertTrue(main.findViewById<View>(R.id.tvEmptyAddRemoteControl).isShown)
        RemoteRepository.load()
        assertTrue(RemoteRepository.remoteControls.isEmpty())
    }
}
