/*
 * Opens the fragment's confirm dialog on a view click, first asking the hosting activity for a
 * rewarded video when the fragment's adLoaded flag is false.
 */
package unnamed

import android.view.View
import com.jallenia.screen.ui.base.BaseActivity
import com.jallenia.screen.ui.fragment.MatchAirFragment

class MatchAirClickListener(val fragment: MatchAirFragment) : Function1<View, Unit> {
    override fun invoke(itView: View) {
        // Here the dialog opens from the onReward callback rather than directly, and the hosting
        // activity must be a BaseActivity for the cast.
        if (!fragment.adLoaded) {
            (fragment.activity as BaseActivity<*, *>).showRewardVideo(
                onReward = {
                    MatchAirFragment.showConfirmDialog(fragment)
                }
            )
        } else {
            MatchAirFragment.showConfirmDialog(fragment)
        }
    }
}
