package unnamed

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.sqcontrol.assistant.R

/**
 * Full-width dialog at the bottom of the screen on a transparent window; the layouts draw their
 * own dimmed outside area (other_view) and cancel key.
 */
class AppDialog(activity: FragmentActivity) : Dialog(activity, R.style.AppDialog) {
    override fun setContentView(view: View) {
        super.setContentView(view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
    }
}

typealias KeypadDialog = AppDialog

typealias MoreDialog = AppDialog

typealias MoreOperateDialog = AppDialog

typealias ActivityBottomDialog = AppDialog
