package unnamed

import android.view.View
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.fragment.MatchTvFragment

/**
 * The TV match power key (step 1): the first tap runs the reward video, then asks the user.
 */
class TvSwitchClickAction(private val fragment: MatchTvFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!fragment.isConfirmed) {
            (fragment.activity as BaseActivity<*, *>).showRewardVideo {
                fragment.isConfirmed = true
                if (fragment.tvMode == 1) with(MatchTvFragment) { fragment.confirmTvResponse() }
            }
        } else if (fragment.tvMode == 1) {
            with(MatchTvFragment) { fragment.confirmTvResponse() }
        }
    }
}
