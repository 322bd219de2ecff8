package unnamed

import android.view.View
import com.jallenia.screen.ui.fragment.MainFragment
import com.jallenia.screen.ui.fragment.OpenHelpHandler

/**
 * The more menu's description item: closes the menu and opens the help page.
 */
class DescribeRemoteAction(private val fragment: MainFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.moreMenuPopup?.dismiss()
        OpenHelpHandler(fragment).invoke(v.id)
    }
}
