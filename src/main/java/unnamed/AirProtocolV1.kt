package unnamed

/**
 * A Gree air conditioner frame kept as the µs durations it is sent as. state[0], state[1] are the
 * 9000/4500 header; bit position p (1-based, transmit order) has its mark at state[2p] and its
 * space at state[2p + 1]: 1660 for a 1, 540 for a 0. Positions 1-32 are bytes 0-3 (each LSB
 * first), 33-35 the "010" block footer, 36 the 19 ms gap between the blocks, 37-68 bytes 4-7 and 69
 * the closing mark and gap. Fields: 1-3 mode, 4 power, 5-6 fan, 7 vertical swing auto, 9-12
 * temperature - 16, 23 second power bit, 37-40 vertical swing, 41-43 horizontal swing, 65-68
 * checksum. The start state is off, auto mode, auto fan, 25 °C, light on.
 */
abstract class GreeProtocol {
    companion object {
        const val ONE_SPACE = 1660
        const val ZERO_SPACE = 540
        private const val BIT_MARK = 620
        private const val BLOCK_GAP = 19000
        private val START_BYTES = intArrayOf(0x00, 0x09, 0x20, 0x50, 0x00, 0x20, 0x00, 0x50)

        /** Position of bit [bit] of byte [byte]; the footer and the gap sit before byte 4. */
        private fun positionOf(byte: Int, bit: Int) = 8 * byte + bit + 1 + if (byte >= 4) 4 else 0
    }

    /** Positions the power key sets. */
    abstract val powerPositions: IntArray

    var state: IntArray = IntArray(140) { if (it % 2 == 0) BIT_MARK else ZERO_SPACE }.also {
        it[0] = 9000
        it[1] = 4500
        for (byte in 0..7) {
            for (bit in 0..7) {
                if ((START_BYTES[byte] shr bit) and 1 == 1) it[2 * positionOf(byte, bit) + 1] = ONE_SPACE
            }
        }
        it[2 * 34 + 1] = ONE_SPACE
        it[2 * 36 + 1] = BLOCK_GAP
        it[2 * 69 + 1] = BLOCK_GAP
    }

    /** [length] bits from [position] of the current state, as '0'/'1' in transmit order. */
    fun readBits(position: Int, length: Int): String =
        (position until position + length).joinToString("") { if (state[2 * it + 1] == ONE_SPACE) "1" else "0" }

    /** A copy of [state] with the bits from [position] set to [bits]. */
    fun writeBits(position: Int, bits: String, state: IntArray): IntArray {
        val written = state.copyOf()
        for (i in bits.indices) {
            written[2 * (position + i) + 1] = if (bits[i] == '1') ONE_SPACE else ZERO_SPACE
        }
        return written
    }

    /** The pattern to send: the carrier, then [state] with its checksum worked out. */
    fun encode(state: IntArray): IntArray {
        fun byteOf(byte: Int) = (0..7).sumOf { bit -> if (state[2 * positionOf(byte, bit) + 1] == ONE_SPACE) 1 shl bit else 0 }
        // Ten plus the low nibbles of bytes 0-3 and the high nibbles of bytes 4-6.
        var sum = 10
        for (byte in 0..3) sum += byteOf(byte) and 0xF
        for (byte in 4..6) sum += byteOf(byte) shr 4
        val checksum = (0..3).joinToString("") { if ((sum shr it) and 1 == 1) "1" else "0" }
        return intArrayOf(RemoteSender.CARRIER) + writeBits(65, checksum, state)
    }

    /** Degrees from the 4 temperature bits (LSB first): "1001" is 9, so 25 °C. */
    fun toTemperature(bits: String): Int = 16 + bits.reversed().toInt(2)
}

/**
 * Gree "97_1", and every air conditioner key other than "97_2": its power key also sets the second
 * power bit (position 23), as on Gree YAW1F remotes.
 */
object AirProtocolV1 : GreeProtocol() {
    override val powerPositions = intArrayOf(4, 23)

    /** Fan level 0 to 3 read as AirFragment reads V2's: position 5 is the high bit. */
    fun getWindLevel(): Int = readBits(5, 2).toInt(2)
}
