/*
 * Loads a payment page, passed in as an HTML string, into a JavaScript-enabled WebView and
 * connects it to external UPI payment apps. The page calls the "android" bridge object
 * (WebAppInterface), which starts a payment app through `launcher`. The launcher's result goes
 * back to the page through `paymentConfirmationCallBack`, or closes the screen on a bare cancel.
 * Back presses and cancels pass through a confirmation dialog, and cancelling clears the
 * "PAYMENT_PROCESS" preference before finishing. The launcher and back callback are fields, so
 * they are set up before the activity starts.
 */
package `in`.caldevex.neolite.b2bordering.cart.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActJioOnePayWebViewBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import org.json.JSONObject

class JioOnePayWebViewAct : BaseDataBindingActivity<ActJioOnePayWebViewBinding>(ActJioOnePayWebViewBinding::inflate) {
    companion object {
        private const val EXTRA_CONTENT = "CONTENT"

        /**
         * Only builds the Intent, so the caller must start it. The whole page travels as a string
         * extra. FLAG_ACTIVITY_NEW_TASK allows starting it from a non-Activity context.
         */
        fun launch(context: Context, content: String): Intent {
            return Intent(context, JioOnePayWebViewAct::class.java).apply {
                putExtra(EXTRA_CONTENT, content)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    /**
     * Registered in a field initializer, as registerForActivityResult must run before the activity
     * is started. Only OK with extras forwards a response. Only CANCELED without extras closes the
     * screen. Any other mix, such as OK without extras or CANCELED with extras, just shows a
     * snackbar and leaves the page open.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        val extras = result.data?.extras
        when {
            // Success.
            result.resultCode == Activity.RESULT_OK && extras != null -> {
                passPspIntentResponseToWebClient(extras)
            }

            // Cancelled without any response data.
            result.resultCode == Activity.RESULT_CANCELED && extras == null -> {
                cancelPaymentAndFinish()
            }

            // Failed due to error.
            else -> {
                showSnackbar(getString(R.string.err_psp_operation_failed))
            }
        }
    }

    /**
     * Enabled from the start, so every back press is caught. The screen closes only when the user
     * taps OK in the dialog.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding.run {
                showAlert {
                    cancelPaymentAndFinish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
        setView()
    }

    private fun setView() {

        // The client and bridge are set before loadData because an added JavaScript interface
        // becomes visible to the page only on the next load.
        binding.wvJioOnePay.apply {
            webViewClient = WebViewClientHandlingDeeplink()
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportMultipleWindows(false)
            }
            addJavascriptInterface(
                WebAppInterface(this@JioOnePayWebViewAct, launcher, binding.wvJioOnePay) { msg, ex ->
                    showSnackbar(msg)
                    // `ex` is null for validation failures that have no exception, so only real
                    // exceptions are logged.
                    ex?.printStackTrace()
                },
                "android"
            )
        }

        val webContent = getWebContent()
        // A missing CONTENT extra takes the error-and-finish path, and nothing is loaded.
        if (webContent == null) {
            showErrorAndFinish()
        } else {
            binding.wvJioOnePay.loadData(
                webContent,
                "text/html",
                "UTF-8"
            )
        }
    }

    private fun getWebContent() = intent.getStringExtra(EXTRA_CONTENT)

    /**
     * The dialog has only a positive button, so dismissing it any other way runs no action.
     */
    private fun showAlert(buttonAction: Runnable) {
        MaterialAlertDialogBuilder(this, R.style.ConfirmationDialogTheme1).create().also { alert ->
            alert.setMessage(getString(R.string.cancel_payment))
            alert.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.ok)
            ) { _, _ ->
                alert.dismiss()
                buttonAction.run()
            }
            alert.show()
        }
    }

    private fun cancelPaymentAndFinish() {
        SharedPreferencesManager.remove("PAYMENT_PROCESS")
        finish()
    }

    /**
     * `JSONObject.quote` turns the response into a JavaScript string literal. For example, quotes
     * or newlines inside it are escaped rather than breaking the script. A missing "response" key
     * shows the invalid-response snackbar.
     */
    private fun passPspIntentResponseToWebClient(extras: Bundle) {
        try {
            val response = extras.getString("response")
            if (response != null) {
                binding.wvJioOnePay.evaluateJavascript("javascript:paymentConfirmationCallBack(${JSONObject.quote(response)})") {}
            } else {
                showSnackbar(getString(R.string.err_invalid_psp_response))
            }
        } catch (e: Exception) {
            showSnackbar(
                getString(R.string.err_invalid_psp_response) + ":" + e.localizedMessage
            )
        }
    }
}
