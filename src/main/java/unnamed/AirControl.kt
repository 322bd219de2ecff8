package unnamed

/**
 * Keys of the air conditioner page. Each one changes the state of the selected remote's Gree frame
 * ("97_2" is AirProtocolV2, any other key AirProtocolV1), then sends it.
 */
object AirControl {
    /** "<brandId>_<protocolId>" of the selected remote. */
    val protocolVersion: String
        get() = RemoteState.protocolKey

    private val protocol: GreeProtocol
        get() = if (protocolVersion == "97_2") AirProtocolV2 else AirProtocolV1

    fun getTemModeText(): CharSequence = when (protocol.readBits(1, 3)) {
        "100" -> "制冷"
        "010" -> "除湿"
        "110" -> "送风"
        "001" -> "制热"
        else -> "自动"
    }

    fun powerOn(on: Boolean) {
        val protocol = protocol
        for (position in protocol.powerPositions) {
            protocol.state = protocol.writeBits(position, if (on) "1" else "0", protocol.state)
        }
        sendBytes(protocol.encode(protocol.state))
    }

    /** One degree up (1) or down (0), within 16 to 30 °C. */
    fun adjustTemperature(direction: Int) {
        val protocol = protocol
        val temperature = (protocol.toTemperature(protocol.readBits(9, 4)) + if (direction == 1) 1 else -1).coerceIn(16, 30)
        val bits = Integer.toBinaryString(temperature - 16).padStart(4, '0').reversed()
        protocol.state = protocol.writeBits(9, bits, protocol.state)
        sendBytes(protocol.encode(protocol.state))
    }

    /** Heat (1) or cool (0). */
    fun setMode(mode: Int) {
        val protocol = protocol
        protocol.state = protocol.writeBits(1, if (mode == 1) "001" else "100", protocol.state)
        sendBytes(protocol.encode(protocol.state))
    }

    /**
     * Horizontal (2) swing toggles between auto and off; vertical (1) between auto and the last
     * position.
     */
    fun changeSwing(direction: Int) {
        val protocol = protocol
        if (direction == 2) {
            protocol.state = protocol.writeBits(41, if (protocol.readBits(41, 3) == "100") "000" else "100", protocol.state)
        } else {
            val auto = protocol.readBits(7, 1) == "1"
            protocol.state = protocol.writeBits(7, if (auto) "0" else "1", protocol.state)
            protocol.state = protocol.writeBits(37, if (auto) "0000" else "1000", protocol.state)
        }
        sendBytes(protocol.encode(protocol.state))
    }

    fun sendBytes(cmd: IntArray) {
        RemoteSender.sendPattern(cmd)
    }
}
