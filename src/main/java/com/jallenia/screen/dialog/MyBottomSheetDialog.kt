package com.jallenia.screen.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet that hosts the edit and confirm sheets of Dialogs.kt.
 */
class MyBottomSheetDialog(context: Context) : BottomSheetDialog(context)
