package unnamed

import com.didichuxing.doraemonkit.util.ToastUtils
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.fragment.MatchLampFragment

/**
 * The lamp's answer: its only step, so "right" saves the remote with the candidate under test and
 * "error" tries the next of the three candidates.
 */
class ConfirmLampCallback(val fragment: MatchLampFragment) : (String) -> Unit {
    override fun invoke(answer: String) {
        when (answer) {
            "right" -> {
                fragment.lampStatus = fragment.selectedIndex
                IrSignal.save(fragment.lampStatus)
                (fragment.activity as MatchActivity).saveRemoteControl(fragment.lampStatus)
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
