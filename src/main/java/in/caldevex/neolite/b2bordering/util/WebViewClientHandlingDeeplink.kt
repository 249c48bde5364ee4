/*
 * Web client that catches deep-link requests while a page loads. It opens them as a new-task VIEW
 * intent and lets every other request load as usual.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewClientHandlingDeeplink : WebViewClient() {

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // A null request turns into the string "null".
        val url = request?.url.toString()
        if (Utils.isDeeplink(url)) {
            // shouldInterceptRequest can run off the main thread, so stopping the load and
            // starting the activity are posted to the view.
            view?.post {
                view.stopLoading()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                view.context?.startActivity(intent)
            }
            // Returns an empty plain-text response with no data, so the WebView loads nothing for
            // the deep link.
            return WebResourceResponse(
                "text/plain", "utf-8", null
            )
        }
        return super.shouldInterceptRequest(view, request)
    }

}
