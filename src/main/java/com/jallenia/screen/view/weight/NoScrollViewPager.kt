/*
 * ViewPager whose swipe paging is off by default. While canScroll is false, both touch hooks
 * return false without calling ViewPager, so swipes are ignored. setCanScrollFlag(true) restores
 * ViewPager's normal touch handling.
 */
package com.jallenia.screen.view.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : ViewPager(context!!, attrs) {
    private var canScroll: Boolean = false
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (!canScroll) {
            false
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!canScroll) {
            false
        } else super.onTouchEvent(event)
    }

    fun setCanScrollFlag(canScroll: Boolean) {
        this.canScroll = canScroll
    }
}
