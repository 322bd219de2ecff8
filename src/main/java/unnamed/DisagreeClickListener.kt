package unnamed

import android.view.View
import com.jallenia.screen.dialog.AgreementDialog

/**
 * "Disagree" on the agreement dialog: the dialog closes and the user leaves the app (its activity
 * finishes). code is the caller's button number and picks nothing here.
 */
class DisagreeClickListener(private val dialog: AgreementDialog, code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = dialog.requireActivity()
        dialog.dismiss()
        activity.finish()
    }
}

typealias DisagreeOnClickListener = DisagreeClickListener
