/*
 * buildInstance stores the page address in the arguments, and onViewCreated reads it back and
 * loads it; the sheet uses the app's bottom-sheet theme.
 */
package `in`.caldevex.neolite.b2bordering.product.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.DialogProdDetailsWebviewFragBinding

/**
 * A sheet showing the product's description page in a WebView.
 */
class ProductDetailsWebViewFrag : BottomSheetDialogFragment() {

    private lateinit var binding: DialogProdDetailsWebviewFragBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_NeoLite_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogProdDetailsWebviewFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Links open inside the sheet rather than in a browser.
        binding.webView.webViewClient = WebViewClient()
        // requireArguments throws when the sheet was built without buildInstance; a missing url
        // leaves the view blank.
        requireArguments().getString(EXTRA_URL)?.let(binding.webView::loadUrl)
    }

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * Keeping the url in the arguments lets a recreated sheet load the same page.
         */
        fun buildInstance(url: String): DialogFragment =
            ProductDetailsWebViewFrag().apply { arguments = bundleOf(EXTRA_URL to url) }
    }
}
