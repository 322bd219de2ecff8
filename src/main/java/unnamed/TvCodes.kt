package unnamed

/*
 * NEC frames for the TV and lamp keys: 38 kHz, 9000/4500 µs header, 560 µs bit mark, 560 µs zero
 * space and 1690 µs one space, bits LSB first; address, inverted address, command, inverted
 * command; then a 560 µs stop mark and a 40 ms gap.
 *
 * Per-brand constant: a brand's NEC address is its brand id (2 创维 0x02, 17 长虹 0x11, 27 TCL 0x1B,
 * 37 海尔 0x25, 52 飞利浦 0x34); an id above 255 is sent as a 16-bit address in place of the
 * inverted byte. The code carries no brand code table, so these addresses are this app's own.
 * Brand 52's power frame is fixed: command 0x0C.
 */

private const val NEC_HDR_MARK = 9000
private const val NEC_HDR_SPACE = 4500
private const val NEC_BIT_MARK = 560
private const val NEC_ZERO_SPACE = 560
private const val NEC_ONE_SPACE = 1690
private const val NEC_GAP = 40000

/** The NEC frame for [command] at [address], led by the carrier as RemoteSender.sendPattern takes it. */
fun necPattern(address: Int, command: Int): IntArray {
    val second = if (address > 0xFF) address shr 8 else address.inv()
    val pattern = arrayListOf(RemoteSender.CARRIER, NEC_HDR_MARK, NEC_HDR_SPACE)
    for (byte in intArrayOf(address, second, command, command.inv())) {
        for (bit in 0..7) {
            pattern.add(NEC_BIT_MARK)
            pattern.add(if ((byte shr bit) and 1 == 1) NEC_ONE_SPACE else NEC_ZERO_SPACE)
        }
    }
    pattern.add(NEC_BIT_MARK)
    pattern.add(NEC_GAP)
    return pattern.toIntArray()
}

/** The command byte of an 8-char bit string in transmit order (first char is bit 0). */
private fun commandOf(bits: String): Int = bits.reversed().toInt(2)

fun code2Pattern(bits: String): IntArray = necPattern(2, commandOf(bits))

fun code17Pattern(bits: String): IntArray = necPattern(17, commandOf(bits))

fun code27Pattern(bits: String): IntArray = necPattern(27, commandOf(bits))

fun code37Pattern(bits: String): IntArray = necPattern(37, commandOf(bits))

val code52Pattern: IntArray = necPattern(52, 0x0C)
