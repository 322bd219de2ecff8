/*
 * Gives every item a fixed offset on all four sides from four fields, all zero here, so items get
 * no extra spacing until those values change.
 */
package com.jallenia.screen.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomDecoration : RecyclerView.ItemDecoration() {
    val spaceTop = 0
    val spaceBottom = 0
    val spaceLeft = 0
    val spaceRight = 0
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The offsets set by super are overwritten on every side right after, so only these fields
        // decide the spacing.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = spaceLeft
        outRect.right = spaceRight
        outRect.top = spaceTop
        outRect.bottom = spaceBottom
    }
}
