/*
 * Diverts URLs that `Utils.isDeeplink` accepts to an external app through an ACTION_VIEW intent
 * and gives the WebView an empty response for them. All other requests load as usual.
 */
package `in`.caldevex.neolite.b2bordering.cart.view

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import `in`.caldevex.neolite.b2bordering.util.Utils

class WebViewClientHandlingDeeplink : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // A null request turns into the text "null" and is checked like any other URL.
        val url = request?.url.toString()
        if (Utils.isDeeplink(url)) {
            // This callback runs off the main thread, so stopLoading and startActivity are posted
            // to the view's thread.
            view?.post {
                view.stopLoading()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                view.context?.startActivity(intent)
            }
            // The empty body stops the WebView from fetching the deeplink itself.
            return WebResourceResponse("text/plain", "utf-8", null)
        }
        return super.shouldInterceptRequest(view, request)
    }
}
