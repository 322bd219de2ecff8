/*
 * Tests MatchActivity, which walks a brand's candidate IR codes for one remote type. Each tap on a
 * key sends a code through the shadowed ConsumerIrManager. Each answer on the response sheet
 * either confirms that key or moves on to the next candidate. Fully confirmed remotes are saved in
 * RemoteRepository for scene 0, and the first test also checks that a main screen created
 * beforehand picks the new remote up. Before each test the IR shadow's record is cleared and
 * EventBus's default instance is dropped, so only subscribers registered in that test receive
 * events.
 */
package com.jallenia.screen.ui.activity

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.main.MainActivity
import com.sqcontrol.assistant.R
import irstub.ShadowConsumerIrManager
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.RemoteRepository
import java.time.Duration

/** Matching a remote type by type, and saving it into its scene. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {
    @Before
    fun reset() {
        // Clears what the IR shadow recorded, so transmission counts start from zero.
        ShadowConsumerIrManager.reset()
        // Main screens of earlier tests are still subscribed and would take the match event first.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun idle(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Opens matching for scene 0 with the given type, brand id and brand name, the same extras the
     * brand page sends.
     */
    private fun match(type: RemoteControlType, brandId: Int, name: String): Activity {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), MatchActivity::class.java)
            .putExtra("sceneId", 0).putExtra("typeId", type.typeId).putExtra("brandId", brandId).putExtra("cName", name)
        // Idling after setup lets the first candidate and the step title settle before the test
        // reads them.
        return Robolectric.buildActivity(MatchActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Idles on both sides of the click, so posted work from the previous step and from the click
     * has run before dialogs or transmissions are checked.
     */
    private fun tap(activity: Activity, id: Int) {
        idle()
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Answers the latest "是否正确响应？" sheet. */
    private fun answer(right: Boolean) {
        // Clicks the right or the wrong response row of the most recently shown dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(if (right) R.id.ll_right_response else R.id.ll_error_response)
            .performClick()
        idle()
    }

    private fun toastText(): String {
        // Depth-first search that returns the text of the first TextView found, or null if the
        // tree has none.
        fun find(v: View): String? = (v as? TextView)?.text?.toString()
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Toast.view is non-null only for toasts built with a custom view, so this reads the app's
        // own toast layout; an empty string is returned when it holds no text.
        return find(ShadowToast.getLatestToast().view!!) ?: ""
    }

    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun airConditionerMatchesInThreeStepsAndShowsOnMain() {
        // The main screen exists before the match, so it is listening when the saved remote is
        // announced.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val match = match(RemoteControlType.AIR, 97, "格力")
        // The title joins brand and type names with the candidate number out of three.
        assertEquals("格力空调(1/3)", title(match))
        tap(match, R.id.rl_on_off)
        assertEquals(1, ShadowConsumerIrManager.transmissions.size)
        // A wrong answer moves to candidate 2, and matching starts again from the power key.
        answer(false)
        assertEquals("格力空调(2/3)", title(match))
        tap(match, R.id.rl_on_off)
        assertEquals(2, ShadowConsumerIrManager.transmissions.size)
        // A right answer confirms power and moves on; the air conditioner needs power, wind speed
        // and temperature-up confirmed before it saves.
        answer(true)
        tap(match, R.id.tv_wind_speed)
        answer(true)
        tap(match, R.id.tv_add_air)
        answer(true)

        // single() fails unless exactly one remote was saved in scene 0.
        val saved = RemoteRepository.remotesForScene(0).single()
        assertEquals("格力空调", saved.name)
        // The saved protocol is the candidate that answered right: one wrong answer, then a right
        // one, gives 2.
        assertEquals(2, saved.protocolId)
        assertTrue(match.isFinishing)
        idle()
        // After idling, the main screen's title shows the new remote.
        assertEquals("格力空调", main.findViewById<TextView>(R.id.tvTitleBarCenter).text.toString())
        assertTrue((main as MainActivity).isDialogShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_use).performClick()
        // The tv_use button closes the dialog the main screen opened on arrival.
        assertFalse(main.isDialogShowing)
    }

    @Test
    fun wrongAnswersCycleThroughThreeCandidates() {
        val match = match(RemoteControlType.FAN, 182, "美的")
        // Three wrong answers on power use up all three candidates.
        repeat(3) {
            tap(match, R.id.rl_on_off)
            answer(false)
        }
        // With no candidate left, the screen shows the no-match toast.
        assertEquals("暂未匹配到硬件设备", toastText())
        // One transmission per try, three in all.
        assertEquals(3, ShadowConsumerIrManager.transmissions.size)
        assertTrue(RemoteRepository.remoteControls.isEmpty())
    }

    @Test
    fun fanTvAndLampMatchAndSave() {
        // A fan needs power and fan speed confirmed, a TV power, TV/AV and back, and a lamp power
        // only.
        val fan = match(RemoteControlType.FAN, 182, "美的")
        tap(fan, R.id.rl_on_off)
        answer(true)
        tap(fan, R.id.tv_fan_speed)
        answer(true)

        val tv = match(RemoteControlType.TV, 2, "创维")
        tap(tv, R.id.rl_on_off)
        answer(true)
        tap(tv, R.id.tvOrAv)
        answer(true)
        tap(tv, R.id.iv_goback)
        answer(true)

        val lamp = match(RemoteControlType.LAMP, 52, "飞利浦")
        tap(lamp, R.id.rl_on_off)
        answer(false)
        tap(lamp, R.id.rl_on_off)
        answer(true)

        // Newest remote first: lamp, TV, fan.
        assertEquals(listOf("飞利浦智能灯", "创维电视", "美的风扇"), RemoteRepository.remoteControls.map { it.name })
        // Fan and TV matched on candidate 1; the lamp matched on candidate 2 after one wrong
        // answer.
        assertEquals(listOf(2, 1, 1), RemoteRepository.remoteControls.map { it.protocolId })
    }

    @Test
    fun aTakenNameAsksForAnotherAndRefusesAnEmptyOne() {
        val first = match(RemoteControlType.LAMP, 52, "飞利浦")
        tap(first, R.id.rl_on_off)
        answer(true)
        // Matching the same brand and type again yields the same default name, which is already
        // taken.
        val second = match(RemoteControlType.LAMP, 52, "飞利浦")
        tap(second, R.id.rl_on_off)
        answer(true)

        // The name sheet appears instead of a direct save.
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        val edit = sheet.findViewById<EditText>(R.id.editText)
        // The sheet is prefilled with the default name that clashed.
        assertEquals("飞利浦智能灯", edit.text.toString())
        edit.setText("")
        sheet.findViewById<View>(R.id.confirm).performClick()
        idle()
        // An empty name is refused with a toast, the sheet stays, and nothing more is saved.
        assertEquals("请输入内容", toastText())
        assertEquals(1, RemoteRepository.remoteControls.size)
        edit.setText("卧室灯")
        // Idles between typing and confirming, so the new text is in place before the click.
        idle()
        sheet.findViewById<View>(R.id.confirm).performClick()
        idle()
        // The renamed remote is saved ahead of the first one, and matching then closes.
        assertEquals(listOf("卧室灯", "飞利浦智能灯"), RemoteRepository.remoteControls.map { it.name })
        assertTrue(second.isFinishing)
    }
}
