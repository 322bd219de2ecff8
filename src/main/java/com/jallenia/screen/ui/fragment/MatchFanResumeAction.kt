/*
 * Sets the fragment's confirmed flag and, only when its mode is 1, opens its confirm dialog.
 */
package com.jallenia.screen.ui.fragment

class MatchFanResumeAction(private val fragment: MatchFanFragment) : () -> Unit {
    override fun invoke() {
        fragment.confirmed = true
        if (fragment.mode == 1) {
            MatchFanFragment.showConfirmDialog(fragment)
        }
    }
}
