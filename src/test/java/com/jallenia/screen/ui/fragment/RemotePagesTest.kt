/*
 * Opens MainActivity on saved remotes of one type and clicks the keys of the air-conditioner, TV,
 * fan and lamp pages. It reads what each click sent from ShadowConsumerIrManager's recorded
 * transmissions and checks the carrier is 38000 Hz. Expected frames are built with the same
 * encoders the pages call (necPattern, code2Pattern, code17Pattern, AirProtocolV1, FanCodes);
 * frame() drops the leading carrier those patterns hold. reset() runs before each test, clearing
 * the recorded transmissions and putting both air protocols back to a fresh Gree start state.
 */
package com.jallenia.screen.ui.fragment

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.main.MainActivity
import com.sqcontrol.assistant.R
import irstub.ShadowConsumerIrManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AirProtocolV1
import unnamed.AirProtocolV2
import unnamed.FanCodes
import unnamed.GreeProtocol
import unnamed.RemoteRepository
import unnamed.code17Pattern
import unnamed.code2Pattern
import unnamed.necPattern
import java.time.Duration

/** A saved remote of each type shows its page on main, and its keys send IR frames. */
@RunWith(RobolectricTestRunner::class)
class RemotePagesTest {
    @Before
    fun reset() {
        ShadowConsumerIrManager.reset()
        // An anonymous GreeProtocol with no power positions serves only to supply the start state.
        val start = object : GreeProtocol() {
            override val powerPositions = IntArray(0)
        }.state
        // Each protocol gets its own copy, so a write to one state cannot show up in the other.
        AirProtocolV1.state = start.copyOf()
        AirProtocolV2.state = start.copyOf()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Saves [remotes] in scene 0 and opens main, which shows the first one's page. */
    private fun launch(type: RemoteControlType, vararg brands: Int): MainActivity {
        // Every remote is built with first value 1, name "r" plus its brand number and 0 as the
        // fourth value; the first brand's page is the one shown.
        for (brand in brands) RemoteRepository.remoteControls.add(RemoteControlBean(1, "r$brand", type.typeId, 0, brand, 1))
        RemoteRepository.save()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * last() takes the most recently added fragment of the type, which is the current page after
     * the drawer switches remotes.
     */
    private inline fun <reified T : Fragment> page(main: MainActivity): T =
        main.supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** Clicks [views] in turn; the patterns they sent, each checked to go out at 38 kHz. */
    private fun click(vararg views: View): List<IntArray> {
        // Only transmissions recorded after this count are returned, so earlier sends in the same
        // test are ignored.
        val from = ShadowConsumerIrManager.transmissions.size
        views.forEach { it.performClick() }
        return ShadowConsumerIrManager.transmissions.drop(from).map {
            assertEquals(38000, it.carrierFrequency)
            it.pattern
        }
    }

    /** The app's pattern as it goes out: without its leading carrier. */
    private fun frame(pattern: IntArray) = pattern.copyOfRange(1, pattern.size)

    /**
     * IntArray compares by identity, so patterns become lists for equality checks and sets.
     */
    private fun List<IntArray>.lists() = map { it.toList() }

    /** Gree bits at 1-based positions, read from the spaces of a sent frame. */
    private fun bits(sent: IntArray, position: Int, length: Int) =
        (position until position + length).joinToString("") { if (sent[2 * it + 1] == 1660) "1" else "0" }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun airConditionerSendsOnlyPowerWhileOffThenEveryKeyChangesItsFrame() {
        val main = launch(RemoteControlType.AIR, 97)
        val b = page<AirFragment>(main).getDataBinding()
        val keys = arrayOf(b.modeText, b.speedText, b.addText, b.reduceText, b.sunText, b.snowText, b.horText, b.verText)
        // While the unit is off, no key sends anything and the temperature text stays invisible.
        assertTrue(click(*keys, b.clockText, b.moreText).isEmpty())
        assertEquals(View.INVISIBLE, b.airText.visibility)

        val on25 = click(b.onOffLayout).single()
        assertEquals(View.VISIBLE, b.airText.visibility)
        assertEquals("25℃", b.airText.text.toString())
        // Bit 4 is power; bits 9 to 12 hold the temperature read LSB first plus 16: 1001 is 9,
        // shown as 25.
        assertEquals("1" + "1001", bits(on25, 4, 1) + bits(on25, 9, 4))
        val on26 = click(b.addText).single()
        assertEquals("26℃", b.airText.text.toString())
        // 0101 read LSB first is 10, so 26.
        assertEquals("0101", bits(on26, 9, 4))
        // The sent frame equals AirProtocolV1's encoding of its current state without carrier, so
        // this page drives V1.
        assertArrayEquals(frame(AirProtocolV1.encode(AirProtocolV1.state)), on26)
        assertFalse(on25.contentEquals(on26))
        assertEquals("1001", bits(click(b.reduceText).single(), 9, 4))
        assertEquals("25", b.temText.text.toString())

        assertEquals("自动", b.temModeText.text.toString())
        // One mode tap writes 100 into bits 1 to 3 and switches the mode text.
        assertEquals("100", bits(click(b.modeText).single(), 1, 3))
        assertEquals("制冷", b.temModeText.text.toString())
        // Four taps show the four wind icons and come back to the first.
        val icons = (1..4).map {
            // Each wind tap sends exactly one frame; four distinct backgrounds with the fourth
            // equal to level 1 show a four-step cycle that wraps.
            assertEquals(1, click(b.speedText).size)
            b.speedText.background.constantState
        }
        assertEquals(4, icons.toSet().size)
        assertEquals(main.getDrawable(R.mipmap.icon_wind_level1)!!.constantState, icons.last())

        val heatCoolSwing = click(b.sunText, b.snowText, b.horText, b.verText)
        // Heat and cool write mode bits 001 and 100 directly; the two swing keys change other
        // bits, so all four frames differ.
        assertEquals(listOf("001", "100"), heatCoolSwing.take(2).map { bits(it, 1, 3) })
        assertEquals(4, heatCoolSwing.lists().toSet().size)

        // Turning off makes every key silent again.
        click(b.onOffLayout)
        assertTrue(click(*keys).isEmpty())
    }

    @Test
    fun tvPowerFollowsTheBrandAndEveryKeySends() {
        val main = launch(RemoteControlType.TV, 2, 17)
        val b = page<TvFragment>(main).getDataBinding()
        val power2 = click(b.onOffLayout).single()
        // code2Pattern("00110000") sets command bits 2 and 3, the NEC frame for address 2 and
        // command 0x0C.
        assertArrayEquals(frame(code2Pattern("00110000")), power2)

        // Numbers 0-3, functions 0-4, codes 1-4 and the two keys that repeat code 4.
        val keys = click(b.sixthText, b.secondText, b.firstText, b.fourthImage,
            b.fifthText, b.eighthImage, b.firstImage, b.thirdImage, b.seventhImage,
            b.tenthImage, b.ninthImage, b.fifthImage, b.sixthImage, b.secondImage, b.seventhText)
        assertEquals(15, keys.size)
        // 15 clicks give 13 distinct frames because the two repeat keys send code 4's frame again.
        assertEquals(13, keys.lists().toSet().size)
        // Number 0 is command 0x10 at address 2.
        assertArrayEquals(frame(necPattern(2, 0x10)), keys[0])
        // keys[12] is code 4 and keys[14] is one of its repeats.
        assertArrayEquals(keys[12], keys[14])

        b.fourthText.performClick()
        val keypad = dialog()
        assertTrue(keypad.isShowing)
        // The fourth text opens a keypad dialog with nine number items; the third opens a separate
        // more dialog, which its cancel closes.
        assertEquals(9, keypad.findViewById<RecyclerView>(R.id.rvKeypadNumber).adapter!!.itemCount)
        keypad.dismiss()
        b.thirdText.performClick()
        val more = dialog()
        assertNotSame(keypad, more)
        assertTrue(more.isShowing)
        more.findViewById<View>(com.jallenia.ad.R.id.tv_cancel).performClick()
        assertFalse(more.isShowing)

        // The second remote, picked in the drawer, powers with its own brand's frame.
        val drawer = page<MainFragment>(main).getDataBinding()
        // Opened without animation; clicking row 1 selects the second saved remote, brand 17.
        drawer.drawerLayout.openDrawer(GravityCompat.START, false)
        idle()
        drawer.tabRecycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val power17 = click(page<TvFragment>(main).getDataBinding().onOffLayout).single()
        // code17Pattern("10000000") is command 1 at address 17.
        assertArrayEquals(frame(code17Pattern("10000000")), power17)
        assertFalse(power2.contentEquals(power17))
    }

    @Test
    fun fanKeysSendFanCodesAndTheTimerSendsItsOwnCode() {
        val main = launch(RemoteControlType.FAN, 182)
        val b = page<FanFragment>(main).getDataBinding()
        val codes = FanCodes.lampBeans.associate { it.number to it.pattern }
        // 100 and 101 carry no carrier and go out whole; 102-104 lose their leading 38000.
        assertEquals(listOf(codes[100]!!, codes[101]!!, frame(codes[102]!!)).lists(),
            click(b.onOffLayout, b.styleText, b.speedText).lists())

        b.clockText.performClick()
        val timer = dialog()
        // The 30-minute timer sends code 104 and closes its dialog.
        assertArrayEquals(frame(codes[104]!!), click(timer.findViewById(R.id.tv_30_min)).single())
        assertFalse(timer.isShowing)

        b.moreOperateText.performClick()
        val more = dialog()
        // Cold wind sends code 103; source off reuses code 100, the power code.
        assertEquals(listOf(frame(codes[103]!!), codes[100]!!).lists(),
            click(more.findViewById(R.id.tv_cold_wind), more.findViewById(R.id.tv_source_off)).lists())
    }

    @Test
    fun lampPowerDigitsAndMoreKeysSendToTheLampsBrand() {
        val main = launch(RemoteControlType.LAMP, 52)
        val b = page<LampFragment>(main).getDataBinding()
        // Every lamp key is an NEC frame at address 52, so only the command changes between keys.
        fun nec(command: Int) = frame(necPattern(52, command)).toList()
        // Power is command 0x40 and the zero key 0x10.
        assertEquals(listOf(nec(0x40), nec(0x10)), click(b.onOffLayout, b.zeroText).lists())
        val digits = (0 until 9).map { b.keypadRecycler.findViewHolderForAdapterPosition(it)!!.itemView }
        // The keypad's nine items are digits 1 to 9, sending 0x11 to 0x19.
        assertEquals((1..9).map { nec(0x10 + it) }, click(*digits.toTypedArray()).lists())

        b.moreOperateText.performClick()
        val more = dialog()
        val ids = intArrayOf(R.id.tv_clock5, R.id.tv_clock15, R.id.tv_clock30, R.id.tv_clock60,
            R.id.tv_light_up, R.id.tv_light_down, R.id.tv_night_day, R.id.tv_click_k)
        // The eight more-dialog keys, in the order listed, send commands 0x41 to 0x48.
        assertEquals((0x41..0x48).map { nec(it) }, click(*ids.map { more.findViewById<View>(it) }.toTypedArray()).lists())
        more.findViewById<View>(com.jallenia.ad.R.id.tv_cancel).performClick()
        assertFalse(more.isShowing)
    }
}
