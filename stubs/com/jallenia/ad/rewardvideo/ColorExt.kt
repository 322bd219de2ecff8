// Stand-in for the maker's ad SDK (com.jallenia.ad), which is not published: its colour helper.
package com.jallenia.ad.rewardvideo

import android.graphics.Color

/** "#RRGGBB" or "#AARRGGBB" as a colour int, e.g. "#1C62F7".toColor(). */
fun String.toColor(): Int = Color.parseColor(this)
