/*
 * Puts each page title that the WebView reports into WebViewActivity's title bar, when that
 * activity has a title view.
 */
package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.jallenia.screen.ui.base.WebViewActivity

/** Shows the page's title in WebViewActivity's title bar. */
class ActivityWebChromeClient(private val activity: WebViewActivity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        // A null titleView skips the update, and a null title clears the text.
        activity.titleView?.text = title
    }
}
