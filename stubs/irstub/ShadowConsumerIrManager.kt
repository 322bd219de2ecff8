/*
 * Stand-in for the phone's IR emitter: a Robolectric shadow of android.hardware.ConsumerIrManager,
 * which has no shadow of its own. The constructor skips the system service lookup, hasIrEmitter()
 * answers from hasEmitter, and every transmit is recorded in transmissions.
 */
package irstub

import android.content.Context
import android.hardware.ConsumerIrManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ConsumerIrManager::class)
class ShadowConsumerIrManager {
    /** One transmit call: carrier in Hz and the µs mark/space pattern. */
    class Transmission(val carrierFrequency: Int, val pattern: IntArray)

    companion object {
        @JvmStatic
        var hasEmitter: Boolean = true

        @JvmStatic
        val transmissions: MutableList<Transmission> = mutableListOf()

        /** Back to an emitter with nothing sent; a custom shadow is not reset between tests. */
        @JvmStatic
        fun reset() {
            hasEmitter = true
            transmissions.clear()
        }
    }

    @Implementation
    protected fun __constructor__(context: Context) {
    }

    @Implementation
    protected fun hasIrEmitter(): Boolean = hasEmitter

    @Implementation
    protected fun transmit(carrierFrequency: Int, pattern: IntArray) {
        transmissions.add(Transmission(carrierFrequency, pattern.copyOf()))
    }
}
