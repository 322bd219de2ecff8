package unnamed

/** The keypad's name for RemoteSender (reset before each digit). */
typealias IrTransmitter = RemoteSender
