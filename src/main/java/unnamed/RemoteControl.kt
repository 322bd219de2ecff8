package unnamed

/**
 * Keys of the fan, lamp and air conditioner match pages. Fan codes come from FanCodes by number;
 * the lamp power is NEC command 0x40 (see RemoteSender).
 */
object RemoteControl {
    /** Sends the FanCodes pattern numbered [code] (100 power ... 104 timer). */
    fun sendCommand(code: Int) {
        RemoteSender.sendPattern(FanCodes.lampBeans.first { it.number == code }.pattern)
    }

    /** The lamp's power key; the lamp keeps its own on/off state. */
    fun powerToggle() {
        RemoteSender.sendKey(0x40)
    }

    /** Step 1 of the air conditioner match: the power key, for the candidate under test. */
    fun setAirConfirm(on: Boolean) {
        AirControl.powerOn(on)
    }
}
