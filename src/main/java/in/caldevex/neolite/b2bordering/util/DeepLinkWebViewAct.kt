/*
 * Shows a URL in a WebView with JavaScript and DOM storage enabled, using
 * WebViewClientHandlingDeeplink as its client. launch puts the URL in the "url" extra and adds
 * FLAG_ACTIVITY_NEW_TASK. onCreate reads that extra back and loads it.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.content.Context
import android.content.Intent
import android.os.Bundle

import `in`.caldevex.neolite.b2bordering.databinding.ActDeeplinkWebviewBinding

class DeepLinkWebViewAct :
    BaseDataBindingActivity<ActDeeplinkWebviewBinding>(ActDeeplinkWebviewBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView()
    }

    private fun setView() {
        binding.webView.webViewClient = WebViewClientHandlingDeeplink()
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportMultipleWindows(false)
        }
        // Nothing loads, leaving the page blank, when the extra is missing or Utils.isDeeplink
        // accepts the URL.
        getUrl()?.takeIf { !Utils.isDeeplink(it) }
            ?.let(binding.webView::loadUrl)
    }

    private fun getUrl() = intent?.getStringExtra(EXTRA_URL)

    companion object {
        const val EXTRA_URL = "url"

        fun launch(context: Context, url: String) =
            Intent(context, DeepLinkWebViewAct::class.java).apply {
                putExtra(EXTRA_URL, url)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
