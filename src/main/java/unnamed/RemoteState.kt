package unnamed

import android.hardware.ConsumerIrManager

/**
 * The IR emitter and the selected remote's keys: brandId, and protocolKey "<brandId>_<protocolId>"
 * that the senders pick their codes by.
 */
object RemoteState {
    /** The system service, set when the app starts; null on a phone without one. */
    var irManager: ConsumerIrManager? = null
    var brandId: String = ""
    var protocolKey: String = ""
}
