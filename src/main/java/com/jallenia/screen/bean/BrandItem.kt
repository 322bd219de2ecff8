package com.jallenia.screen.bean

/**
 * One brand of the bundled brand lists; showLetter marks the first brand of its letter group.
 */
class BrandItem(
    val id: Int,
    val initial: String,
    val cname: String,
    val ename: String,
    val pinyin: String,
    var showLetter: Boolean = false
)
