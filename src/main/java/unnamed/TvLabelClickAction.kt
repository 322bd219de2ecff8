package unnamed

import android.view.View
import com.jallenia.screen.ui.fragment.MatchTvFragment

/**
 * The TV/AV key asks the user only in step 2.
 */
class TvLabelClickAction(private val fragment: MatchTvFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.tvMode == 2) {
            with(MatchTvFragment) { fragment.confirmTvResponse() }
        }
    }
}
