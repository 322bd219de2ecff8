package unnamed

import android.app.Activity
import android.webkit.WebViewClient

/**
 * With a WebViewClient set, links load in the same WebView instead of leaving for a browser.
 */
class ActivityWebViewClient(private val activity: Activity) : WebViewClient()
