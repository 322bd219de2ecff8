package com.jallenia.screen.bean

/** A whole brand file, as Gson reads it. */
class BrandBean : ArrayList<BrandItem>()
