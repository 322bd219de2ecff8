/*
 * Sets the match fragment's confirmed flag before running its lamp response.
 */
package com.jallenia.screen.ui.fragment

class LampPowerAction(val fragment: MatchLampFragment) : () -> Unit {
    override fun invoke() {
        fragment.isConfirmed = true
        with(MatchLampFragment) { fragment.confirmLampResponse() }
    }
}
