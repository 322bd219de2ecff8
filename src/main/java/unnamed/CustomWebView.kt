package unnamed

import android.content.Context
import android.webkit.WebView

/** The WebView that WebViewActivity builds and adds to its page container. */
class CustomWebView(context: Context) : WebView(context)
