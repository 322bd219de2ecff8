package unnamed

import android.os.Build
import android.webkit.WebSettings
import androidx.annotation.RequiresApi

/** Settings that exist only from API 26; WebViewActivity calls this on those versions. */
object WebSettingsHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun configure(settings: WebSettings) {
        // Safe Browsing checks the pages this view opens.
        settings.safeBrowsingEnabled = true
    }
}
