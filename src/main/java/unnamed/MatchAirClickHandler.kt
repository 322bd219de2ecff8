/*
 * Click handler that opens the fragment's confirm dialog only when the fragment's mode equals 2.
 */
package unnamed

import android.view.View
import com.jallenia.screen.ui.fragment.MatchAirFragment

class MatchAirClickHandler(private val fragment: MatchAirFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (fragment.mode == 2) {
            MatchAirFragment.showConfirmDialog(fragment)
        }
    }
}
