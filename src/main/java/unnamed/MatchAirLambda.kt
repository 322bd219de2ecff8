/*
 * Drives a matching sequence on a MatchAirFragment. Each reply string moves its mode or fanLevel
 * forward and updates the MatchActivity title, and after the last mode the lambda saves the
 * result.
 */
package unnamed

import com.didichuxing.doraemonkit.util.ToastUtils
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.fragment.MatchAirFragment
import kotlin.jvm.internal.Lambda

class MatchAirLambda(val fragment: MatchAirFragment) : Lambda<Unit>(1), (kotlin.String) -> Unit {
    override fun invoke(p1: kotlin.String) {
        // "right" moves to the next mode at level 1; "error" tries the next level.
        when(p1){
            "right" ->{
                // Leaving mode 1 records the confirmed fanLevel as lightLevel, and later modes
                // keep that value.
                if(fragment.mode == 1){
                    fragment.lightLevel = fragment.fanLevel
                }
                fragment.fanLevel = 1
                (fragment.activity as MatchActivity).updateTitle(fragment.fanLevel)
                // Modes 1 to 3 are stepped through. Leaving mode 3 (mode becomes 4) saves
                // lightLevel instead of refreshing.
                fragment.mode++
                if(fragment.mode >3){
                    IrSignal.save(fragment.lightLevel)
                    (fragment.activity as MatchActivity).saveRemoteControl(fragment.lightLevel)
                }else{
                    fragment.refreshMode()
                }
            }
            "error" -> {
                // fanLevel wraps from 3 back to 1 with a toast, e.g. 3 -> 4 -> 1.
                fragment.fanLevel++
                if(fragment.fanLevel > 3) {
                    fragment.fanLevel = 1
                    ToastUtils.showShort("暂未匹配到硬件设备")
                    (fragment.activity as MatchActivity).updateTitle(fragment.fanLevel)
                }else{
                    (fragment.activity as MatchActivity).updateTitle(fragment.fanLevel)
                }
            }
        }

    }
}
