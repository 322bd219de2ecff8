/*
 * Click handler that calls confirmTvResponse, with the MatchTvFragment companion in scope, only
 * when the fragment's tvMode equals 3. Clicks in any other mode are ignored.
 */
package unnamed

import android.view.View
import com.jallenia.screen.ui.fragment.MatchTvFragment
import kotlin.jvm.internal.Lambda

class MatchTvClickAction(
    @JvmField val fragment: MatchTvFragment
) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(view: View) {
        // 只有当TV模式为3时才处理
        if (fragment.tvMode == 3) {
            with(MatchTvFragment) { fragment.confirmTvResponse() }
        }
    }
}
