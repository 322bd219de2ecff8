package unnamed

import com.jallenia.screen.ui.fragment.LampFragment

/** Action of the lamp's "more" sheet: sends the key's NEC command to the selected lamp. */
class LampMoreActions(val fragment: LampFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        RemoteSender.sendKey(code)
    }
}
