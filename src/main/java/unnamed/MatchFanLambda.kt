package unnamed

import com.didichuxing.doraemonkit.util.ToastUtils
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.fragment.MatchFanFragment

/**
 * The fan's answer to "是否正确响应？": "right" keeps the step-1 candidate and moves on (the
 * remote is saved after step 2), "error" tries the next of the three candidates.
 */
class MatchFanLambda(val fragment: MatchFanFragment) : (String) -> Unit {
    override fun invoke(answer: String) {
        when (answer) {
            "right" -> {
                if (fragment.mode == 1) {
                    fragment.groupIndex = fragment.codeIndex
                }
                fragment.codeIndex = 1
                (fragment.activity as MatchActivity).updateTitle(fragment.codeIndex)
                fragment.mode++
                if (fragment.mode > 2) {
                    IrSignal.save(fragment.groupIndex)
                    (fragment.activity as MatchActivity).saveRemoteControl(fragment.groupIndex)
                } else {
                    fragment.refreshMode()
                }
            }
            "error" -> {
                fragment.codeIndex++
                if (fragment.codeIndex > 3) {
                    fragment.codeIndex = 1
                    ToastUtils.showShort("暂未匹配到硬件设备")
                }
                (fragment.activity as MatchActivity).updateTitle(fragment.codeIndex)
            }
        }
    }
}
