/*
 * RecyclerView subclass that adds no behaviour; its constructor force-unwraps the Context, so a
 * null Context throws.
 */
package com.jallenia.screen.view.weight

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class AdRecyclerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context!!, attrs, defStyleAttr) {
}
