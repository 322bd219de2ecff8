package unnamed

/** Action of the fan's "more" sheet: sends the FanCodes pattern numbered by the key. */
object FanMoreActions : (Int) -> Unit {
    override fun invoke(code: Int) {
        RemoteControl.sendCommand(code)
    }
}
