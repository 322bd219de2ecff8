// Stand-in for the maker's ad SDK (com.jallenia.ad), which is not published: its NetworkUtil.
package com.jallenia.ad.util

import android.content.Context
import android.net.ConnectivityManager
import com.didichuxing.doraemonkit.util.Utils

/**
 * Asks the system's ConnectivityManager, through the app context, whether a network is up.
 */
object NetworkUtil {
    /** True when the active network is connected; false when there is none. */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
