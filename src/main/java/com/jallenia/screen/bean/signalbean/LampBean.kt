package com.jallenia.screen.bean.signalbean

/**
 * One built-in IR code: its number, its label and its pattern (µs mark/space pairs, optionally led
 * by the 38000 Hz carrier).
 */
class LampBean(
    val number: Int,
    val name: String,
    val pattern: IntArray
)
