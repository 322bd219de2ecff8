package unnamed

import android.view.View
import com.jallenia.screen.ui.fragment.MatchAirFragment

/**
 * The temperature + key asks the user only in step 3.
 */
class AddAirClickHandler(private val fragment: MatchAirFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.mode == 3) {
            MatchAirFragment.showConfirmDialog(fragment)
        }
    }
}
