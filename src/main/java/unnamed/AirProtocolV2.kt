package unnamed

/** Gree "97_2": the power key sets only the first power bit, as on Gree YBOFB remotes. */
object AirProtocolV2 : GreeProtocol() {
    override val powerPositions = intArrayOf(4)
}
