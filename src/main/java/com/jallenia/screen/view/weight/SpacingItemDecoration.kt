/*
 * Item decoration that gives every item zero left and right offsets. The first, last and middle
 * positions take separate branches, but each branch sets the same values.
 */
package com.jallenia.screen.view.weight

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childPosition =
            parent.getChildLayoutPosition(view)
        // The adapter is force-unwrapped, so offsets are only computed once an adapter is
        // attached.
        val count = parent.adapter!!.itemCount
        if (childPosition == 0) {
            outRect.left = 0
            outRect.right = 0
        }
        else if (childPosition == count - 1) {
            outRect.left = 0
            outRect.right = 0
        }
        else {
            outRect.left = 0
            outRect.right = 0
        }
    }
}
