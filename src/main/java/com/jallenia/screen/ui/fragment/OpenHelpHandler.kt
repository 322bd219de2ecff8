/*
 * Opens the bundled help.html asset in WebViewActivity through the fragment's activity, whatever
 * view id it is invoked with.
 */
package com.jallenia.screen.ui.fragment

import android.content.Intent
import com.jallenia.screen.ui.base.WebViewActivity

    /** 打开帮助页面（WebView加载） */
    class OpenHelpHandler(val fragment: MainFragment) : (Int) -> Unit {
        /**
         * requireActivity throws if the fragment is no longer attached when this runs.
         */
        override fun invoke(viewId: Int) {
            val intent = Intent(fragment.requireActivity(), WebViewActivity::class.java).apply {
                putExtra("url", "file:///android_asset/help.html")
            }
            fragment.requireActivity().startActivity(intent)
        }
    }
