package unnamed

import com.didichuxing.doraemonkit.util.ToastUtils
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.fragment.MatchTvFragment

/**
 * The TV's answer: "right" keeps the step-1 candidate and moves to the next of the three steps
 * (the remote is saved after step 3), "error" tries the next of the three candidates.
 */
class ConfirmTvCallback(val fragment: MatchTvFragment) : (String) -> Unit {
    override fun invoke(answer: String) {
        when (answer) {
            "right" -> {
                if (fragment.tvMode == 1) {
                    fragment.tvStatus = fragment.selectedIndex
                }
                fragment.selectedIndex = 1
                (fragment.activity as MatchActivity).updateTitle(fragment.selectedIndex)
                fragment.tvMode++
                if (fragment.tvMode > 3) {
                    IrSignal.save(fragment.tvStatus)
                    (fragment.activity as MatchActivity).saveRemoteControl(fragment.tvStatus)
                } else {
                    fragment.updateCircleView()
                }
            }
            "error" -> {
                fragment.selectedIndex++
                if (fragment.selectedIndex > 3) {
                    fragment.selectedIndex = 1
                    ToastUtils.showShort("暂未匹配到硬件设备")
                }
                (fragment.activity as MatchActivity).updateTitle(fragment.selectedIndex)
            }
        }
    }
}
