package com.jallenia.screen.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet that hosts the edit and confirm sheets of DialogsKt.
 */
class MyBottomSheetDialog(context: Context) : BottomSheetDialog(context)
