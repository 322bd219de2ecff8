/*
 * Tests the IR helpers directly: NEC byte layout and bit order, Gree field writes and checksum,
 * the AirStateStep mode and wind cycles, AirControl's choice between AirProtocolV1 and
 * AirProtocolV2 by RemoteState.protocolKey, AirFragment's 16 to 30 clamp, and RemoteSender's
 * carrier handling. Before each test, recorded transmissions are cleared and each air protocol
 * gets its own fresh Gree start state; tests that depend on protocolKey set it themselves.
 */
package unnamed

import android.os.Looper
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.fragment.AirFragment
import com.jallenia.screen.ui.main.MainActivity
import irstub.ShadowConsumerIrManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The IR rules the remote pages rest on: NEC frames, Gree fields and checksum, cycles, clamps. */
@RunWith(RobolectricTestRunner::class)
class IrEncodingTest {
    private val sent get() = ShadowConsumerIrManager.transmissions

    @Before
    fun reset() {
        ShadowConsumerIrManager.reset()
        AirProtocolV1.state = fresh().state
        AirProtocolV2.state = fresh().state
    }

    /** A Gree frame in its start state. */
    private fun fresh() = object : GreeProtocol() {
        override val powerPositions = IntArray(0)
    }

    /** Gree bits at 1-based positions, read from the spaces of a frame without carrier. */
    private fun bits(frame: IntArray, position: Int, length: Int) =
        (position until position + length).joinToString("") { if (frame[2 * it + 1] == 1660) "1" else "0" }

    /** The four NEC bytes of a pattern led by its carrier, each read LSB first. */
    private fun necBytes(p: IntArray) =
        (0 until 4).map { byte -> (0..7).sumOf { bit -> if (p[4 + 2 * (8 * byte + bit)] == 1690) 1 shl bit else 0 } }

    @Test
    fun necFrameLayoutAndBitOrder() {
        val p = necPattern(0x02, 0x0C)
        // Carrier, two leader values, 32 mark and space pairs, then a closing 560 mark and a 40000
        // gap: 3 + 64 + 2 = 69.
        assertEquals(3 + 64 + 2, p.size)
        assertEquals(listOf(38000, 9000, 4500), p.take(3))
        assertEquals(listOf(560, 40000), p.takeLast(2))
        assertTrue((0 until 32).all { p[3 + 2 * it] == 560 && p[4 + 2 * it] in setOf(560, 1690) })
        // The bytes are address, inverted address, command, inverted command: 0x02, 0xFD, 0x0C,
        // 0xF3.
        assertEquals(listOf(0x02, 0xFD, 0x0C, 0xF3), necBytes(p))
        // An address above 255 fills both address bytes.
        assertEquals(listOf(0x34, 0x01, 0x05, 0xFA), necBytes(necPattern(0x134, 5)))
        // Bit strings are in transmit order: the first char is bit 0 of the command.
        assertArrayEquals(p, code2Pattern("00110000"))
        // "10000000" sets bit 0, so command 1 at address 17, whose inverse is 0xEE.
        assertEquals(listOf(17, 0xEE, 0x01, 0xFE), necBytes(code17Pattern("10000000")))
        assertEquals(listOf(27, 37), listOf(code27Pattern("11010000"), code37Pattern("11010000")).map { necBytes(it)[0] })
        // "11010000" sets bits 0, 1 and 3, giving 0x0B; the two helpers differ only in the address
        // byte, 27 or 37.
        assertEquals(0x0B, necBytes(code27Pattern("11010000"))[2])
    }

    @Test
    fun greeFieldsReadBackWhatWasWrittenAndTheChecksumFollows() {
        val gree = fresh()
        val start = gree.state
        // Start temperature bits 1001 read LSB first give 9, and 16 + 9 = 25.
        assertEquals(25, gree.toTemperature(gree.readBits(9, 4)))
        assertEquals("000" + "0" + "00", gree.readBits(1, 6))
        // Start bytes 00 09 20 50 / 00 20 00: (10 + 0 + 9 + 0 + 0 + 0 + 2 + 0) & 15 = 5, LSB first.
        assertEquals("1010", bits(gree.encode(start).drop(1).toIntArray(), 65, 4))

        gree.state = gree.writeBits(1, "001", gree.state)
        gree.state = gree.writeBits(4, "1", gree.state)
        gree.state = gree.writeBits(9, "1110", gree.state)
        // writeBits returns a new state, so the start state keeps its zero mode bits and its 1001
        // temperature.
        assertEquals("000", bits(start, 1, 3))
        assertEquals("001" + "1" + "00", gree.readBits(1, 6))
        // 1110 read LSB first is 7, so 23.
        assertEquals(23, gree.toTemperature(gree.readBits(9, 4)))
        // 0000 and 0111 are the ends of the range: 0 gives 16 and 14 gives 30.
        assertEquals(listOf(16, 30), listOf("0000", "0111").map { gree.toTemperature(it) })
        // Bytes 0C 07 20 50 / 00 20 00: (10 + 12 + 7 + 0 + 0 + 0 + 2 + 0) & 15 = 15.
        val encoded = gree.encode(gree.state)
        assertEquals(38000, encoded[0])
        assertEquals("1111", bits(encoded.drop(1).toIntArray(), 65, 4))
        assertEquals("1001", bits(start, 9, 4))
    }

    @Test
    fun modeAndWindCyclesWrapAndOnly97_2PicksV2() {
        RemoteState.protocolKey = "97_1"
        val modes = (1..5).map {
            AirProtocolV1.state = AirProtocolV1.writeBits(1, AirStateStep.nextMode(AirProtocolV1.readBits(1, 3)), AirProtocolV1.state)
            AirControl.getTemModeText().toString()
        }
        // Five steps from mode 000 pass through four other modes and return to the start mode's
        // text.
        assertEquals(listOf("制冷", "除湿", "送风", "制热", "自动"), modes)
        var wind = "00"
        // Read LSB first, wind goes 0, 1, 2, 3 and wraps to 0.
        assertEquals(listOf("10", "01", "11", "00"), (1..4).map { AirStateStep.nextWindSpeed(wind).also { wind = it } })

        // "97_2" powers V2's one power bit; any other key powers V1's two.
        RemoteState.protocolKey = "97_2"
        AirControl.powerOn(true)
        assertEquals("10", AirProtocolV2.readBits(4, 1) + AirProtocolV2.readBits(23, 1))
        assertEquals("0", AirProtocolV1.readBits(4, 1))
        RemoteState.protocolKey = "12_3"
        AirControl.powerOn(true)
        assertEquals("11", AirProtocolV1.readBits(4, 1) + AirProtocolV1.readBits(23, 1))
        // A power change also sends V1's encoded frame with the carrier dropped.
        assertEquals(AirProtocolV1.encode(AirProtocolV1.state).drop(1), sent.last().pattern.toList())
    }

    @Test
    fun airFragmentClampsTemperatureTo16Through30() {
        RemoteRepository.remoteControls.add(RemoteControlBean(1, "格力空调", RemoteControlType.AIR.typeId, 0, 97, 1))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val b = main.supportFragmentManager.fragments.filterIsInstance<AirFragment>().single().getDataBinding()
        b.onOffLayout.performClick()
        // From 25 the fifth tap reaches 30 and the sixth resends 30.
        repeat(6) { b.addText.performClick() }
        assertEquals("30℃", b.airText.text.toString())
        assertEquals(100, b.halfCircleView.progress)
        // The last three frames hold 29, 30 and 30: 1011 read LSB first is 13.
        assertEquals(listOf("1011", "0111", "0111"), sent.takeLast(3).map { bits(it.pattern, 9, 4) })
        // Fourteen taps bring 30 down to 16; the fifteenth resends 16.
        repeat(15) { b.reduceText.performClick() }
        assertEquals("16℃", b.airText.text.toString())
        assertEquals(0, b.halfCircleView.progress)
        // 1000 is 1, so 17, then 16 twice.
        assertEquals(listOf("1000", "0000", "0000"), sent.takeLast(3).map { bits(it.pattern, 9, 4) })
    }

    @Test
    fun sendStripsOrDefaultsTheCarrierAndNeedsAnEmitter() {
        RemoteSender.sendPattern(intArrayOf(38000, 9000, 4500, 560, 40000))
        RemoteSender.sendPattern(intArrayOf(7200, 4448, 480, 40000))
        // A pattern led by 38000 goes out without that value; one led by 7200 goes out whole; both
        // are sent at 38000.
        assertEquals(listOf(38000, 38000), sent.map { it.carrierFrequency })
        assertEquals(listOf(listOf(9000, 4500, 560, 40000), listOf(7200, 4448, 480, 40000)), sent.map { it.pattern.toList() })

        // With no emitter, and then with no IR manager, none of the five send calls records
        // anything, so the count stays at the two above.
        ShadowConsumerIrManager.hasEmitter = false
        RemoteSender.sendNumber(1)
        RemoteControl.sendCommand(104)
        AirControl.powerOn(true)
        ShadowConsumerIrManager.hasEmitter = true
        RemoteState.irManager = null
        RemoteSender.sendNumber(1)
        RemoteControl.powerToggle()
        assertEquals(2, sent.size)
    }
}
