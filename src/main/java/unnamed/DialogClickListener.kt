package unnamed

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog, then hands code to the callback, if there is one.
 */
class DialogClickListener(
    private val dialog: Dialog,
    private val callback: ((Int) -> Unit)?,
    private val code: Int
) : View.OnClickListener {
    constructor(callback: (Int) -> Unit, dialog: Dialog, code: Int) : this(dialog, callback, code)

    constructor(dialog: Dialog, code: Int) : this(dialog, null, code)

    override fun onClick(v: View) {
        dialog.dismiss()
        callback?.invoke(code)
    }
}

typealias DialogConfirmListener = DialogClickListener

typealias DialogCancelListener = DialogClickListener
