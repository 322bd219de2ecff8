package unnamed

/*
 * NEC commands of the TV and lamp keys, sent to the current remote's address (TvCodes.kt):
 * digit n is 0x10 + n, TV function key i is 0x20 + i, TV code key i is 0x30 + i, lamp power is
 * 0x40 and the lamp's extra keys are 0x41 to 0x48 (MoreOperateListener.kt). These are this app's
 * own numbers; they stay clear of the power commands 0x01, 0x0B and 0x0C.
 */

/**
 * Sends IR patterns through RemoteState.irManager for the remote selected now: the key it reads
 * is RemoteState.protocolKey and the NEC address comes from RemoteState.brandId, both read at send
 * time. Nothing is sent without a manager or without an emitter.
 */
object RemoteSender {
    /** Carrier of every pattern here, in Hz. */
    const val CARRIER = 38000

    /** "<brandId>_<protocolId>" of the selected remote. */
    val currentCode: String
        get() = RemoteState.protocolKey

    /**
     * Transmits µs mark/space durations. A leading 38000 is the carrier and is taken off; patterns
     * without it are sent at 38 kHz too.
     */
    fun sendPattern(pattern: IntArray) {
        val irManager = RemoteState.irManager ?: return
        if (!irManager.hasIrEmitter()) return
        if (pattern.isNotEmpty() && pattern[0] == CARRIER) {
            irManager.transmit(CARRIER, pattern.copyOfRange(1, pattern.size))
        } else {
            irManager.transmit(CARRIER, pattern)
        }
    }

    /** Sends [command] as an NEC frame to the current brand; no brand id means brand 2. */
    fun sendKey(command: Int) {
        sendPattern(necPattern(RemoteState.brandId.toIntOrNull() ?: 2, command))
    }

    fun sendNumber(number: Int) = sendKey(0x10 + number)

    fun sendFunction(index: Int) = sendKey(0x20 + index)

    fun sendCode(index: Int) = sendKey(0x30 + index)

    /** Each transmit is whole and synchronous, so no key leaves state behind to clear. */
    fun reset() {
    }

    /** Keeps the matched candidate [index] as the current remote's protocol key. */
    fun save(index: Int) {
        RemoteState.protocolKey = "${RemoteState.brandId}_$index"
    }
}
