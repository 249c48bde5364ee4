/*
 * Shows a transaction result screen from the intent extras that launch writes. setView reads a
 * success flag, which picks the success or failure image, then a title and a message. Both the
 * flag and the title come through the OrFinish helpers, and a null from either skips all setup
 * after it. An optional application URL goes to Utils.showThirdPartyCreditStatusBanner together
 * with the banner view, and the button closes the activity.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActTransactionStatusBinding

class TransactionStatusAct :
    BaseDataBindingActivity<ActTransactionStatusBinding>(ActTransactionStatusBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setView()
    }

    private fun setView() {
        with(binding){

            // Runs before the required-extra reads, so the banner is set up even when those reads
            // later return null.
            Utils.showThirdPartyCreditStatusBanner(
                intent.extras?.getString(EXTRA_PERFIOS_APPLICATION_URL),ivPerfiosBanner, null, this@TransactionStatusAct)
            // The lets are nested. The title and message are applied only when the flag was
            // non-null, and the button text and listener are set only when the title was non-null
            // too.
            getBooleanExtraOrFinish(EXTRA_TRANSACTION_SUCCESS_FLAG)?.let {
                ivStatusImage.setImageResource(
                    if (it)
                        R.drawable.transaction_success
                    else
                        R.drawable.transaction_failure
                )
                getStringExtraOrFinish(EXTRA_TRANSACTION_STATUS_TITLE)?.let {
                    tvStatusTitle.text = it

                    tvStatusMessage.text = getCharSeqExtraOrFinish(EXTRA_TRANSACTION_STATUS_MESSAGE)

                    // Read directly rather than through an OrFinish helper, so a missing button
                    // text leaves the text null instead of skipping the rest of the setup.
                    bContinue.text = intent.extras?.getCharSequence(EXTRA_TRANSACTION_BUTTON_TEXT)

                    bContinue.setOnClickListener { finish() }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_TRANSACTION_SUCCESS_FLAG = "EXTRA_TRANSACTION_SUCCESS_FLAG"
        private const val EXTRA_TRANSACTION_STATUS_TITLE = "EXTRA_TRANSACTION_STATUS_TITLE"
        private const val EXTRA_TRANSACTION_STATUS_MESSAGE = "EXTRA_TRANSACTION_STATUS_MESSAGE"
        private const val EXTRA_TRANSACTION_BUTTON_TEXT = "EXTRA_TRANSACTION_BUTTON_TEXT"
        private const val EXTRA_PERFIOS_APPLICATION_URL = "EXTRA_PERFIOS_APPLICATION_URL"

        /**
         * The message is put as a CharSequence extra, which matches the getCharSeqExtraOrFinish
         * read. btnText defaults to the login_continue string and the URL to null, which the
         * banner call receives as-is.
         */
        fun launch(
            context: Context, successFlag: Boolean, statusTitle: String, statusMessage: Spannable,
            btnText: String= context.getString(R.string.login_continue), perfiosApplicationUrl: String? = null) {
            Intent(context, TransactionStatusAct::class.java)
                .putExtra(EXTRA_TRANSACTION_SUCCESS_FLAG, successFlag)
                .putExtra(EXTRA_TRANSACTION_STATUS_TITLE, statusTitle)
                .putExtra(EXTRA_TRANSACTION_STATUS_MESSAGE, statusMessage)
                .putExtra(EXTRA_TRANSACTION_BUTTON_TEXT, btnText)
                .putExtra(EXTRA_PERFIOS_APPLICATION_URL, perfiosApplicationUrl)
                .let(context::startActivity)
        }
    }
}
