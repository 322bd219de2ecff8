/*
 * One-argument lambda that resets IrTransmitter, then passes the number to
 * RemoteSender.sendNumber.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object IntToUnitLambda : Lambda<Unit>(1), (kotlin.Int) -> Unit {
    override fun invoke(p1: kotlin.Int) {
        IrTransmitter.reset();
        RemoteSender.sendNumber(p1)
    }
}
