package unnamed

/** The match screens' name for RemoteSender (save keeps the matched candidate). */
typealias IrSignal = RemoteSender
