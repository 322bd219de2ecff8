package unnamed

/**
 * Next value of the mode and fan fields, as bit strings in transmit order (LSB first).
 */
object AirStateStep {
    /** Auto, cool, dry, fan, heat. */
    private val modes = listOf("000", "100", "010", "110", "001")

    /** Auto, low, middle, high. */
    private val windSpeeds = listOf("00", "10", "01", "11")

    fun nextMode(bits: String): String = modes[(modes.indexOf(bits) + 1) % modes.size]

    fun nextWindSpeed(bits: String): String = windSpeeds[(windSpeeds.indexOf(bits) + 1) % windSpeeds.size]
}
