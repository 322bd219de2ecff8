package unnamed

import android.app.Dialog
import android.view.View

/*
 * Keys of the fan and lamp "more" sheets. Each listener class turns its index into the key's
 * code and hands it to the sheet's action:
 *   LampOptionListener         0 15 min timer, 1 light up, 2 click K
 *   MoreOperateListener        0 30 min timer, 1 light down, 2 fan cold wind
 *   MoreOperateSwitchListener  0 5 min timer, 1 night/day, 3 fan power off
 *   LampTimerListener          0 60 min timer, 1 click K
 * Lamp codes are NEC commands (this app's own): 0x41 5 min, 0x42 15 min, 0x43 30 min, 0x44 60 min,
 * 0x45 light up, 0x46 light down, 0x47 night/day, 0x48 click K. Fan codes are FanCodes numbers:
 * cold wind 103 (风类), power off 100 (开/关).
 */

/** Hands [code] to [action] on click. */
open class MoreKeyListener(private val action: (Int) -> Unit, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        action(code)
    }
}

class LampOptionListener(action: (Int) -> Unit, index: Int) :
    MoreKeyListener(action, intArrayOf(0x42, 0x45, 0x48)[index])

class MoreOperateListener(action: (Int) -> Unit, index: Int) :
    MoreKeyListener(action, intArrayOf(0x43, 0x46, 103)[index])

class MoreOperateSwitchListener(action: (Int) -> Unit, index: Int) :
    MoreKeyListener(action, when (index) { 0 -> 0x41; 1 -> 0x47; else -> 100 })

class LampTimerListener(action: (Int) -> Unit, index: Int) :
    MoreKeyListener(action, intArrayOf(0x44, 0x48)[index])

/** Closes the sheet (cancel text, outside area). */
class MoreOperateCancelListener(val dialog: Dialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

typealias MoreOperateDismissListener = MoreOperateCancelListener

typealias LampDismissListener = MoreOperateCancelListener
