/*
 * Shows the outcome of a payment from intent extras that are written by launch and read back in
 * setView. A success status fills the title, message and icon with the formatted amount. Any other
 * status shows the failure text plus the error message. An optional status message then overrides
 * either message, the third-party credit banner is shown, and the continue button closes the
 * screen.
 */
package `in`.caldevex.neolite.b2bordering.payment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActPaymentStatusBinding
import `in`.caldevex.neolite.b2bordering.payment.PaymentService.PaymentStatusResponse.PaymentStatus
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.Utils

class PaymentStatusAct :
    BaseDataBindingActivity<ActPaymentStatusBinding>(ActPaymentStatusBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setView()
    }

    private fun setView() {
        // If the base helper yields null for the status extra, setView returns here, so the
        // banner, message override and continue listener are never set up.
        getSerializableExtraOrFinish(EXTRA_PAYMENT_STATUS)?.let {
            // A value that is not a PaymentStatus becomes null and falls into the failure branch,
            // as does every status other than SUCCESS.
            val status = it as? PaymentStatus
            if (status === PaymentStatus.SUCCESS) {
                // A null amount returns from setView after the status is read but before anything
                // is drawn or wired.
                getDoubleExtraOrFinish(EXTRA_PAYMENT_AMOUNT)?.let { amount ->
                    binding.tvStatusTitle.text = getString(R.string.payment_successful_title)
                    binding.tvStatusMessage.text =
                        getString(R.string.payment_successful_message, Utils.formatCurrency(amount))
                    binding.ivSuccess.setImageResource(R.drawable.order_sucess)
                } ?: return
            } else {
                binding.tvStatusTitle.text = getString(R.string.payment_failure_title)
                binding.tvStatusMessage.text =
                    getString(R.string.payment_failure_message) + "\n\n" + getStringExtraOrFinish(
                        EXTRA_PAYMENT_ERROR_MESSAGE
                    )
                binding.ivSuccess.setImageResource(R.drawable.order_failure)
            }
        } ?: return
        val perfiosApplicationUrl: String? = intent.getStringExtra(EXTRA_PERFIOS_APPLICATION_URL)
        Utils.showThirdPartyCreditStatusBanner(perfiosApplicationUrl, binding.ivPerfiosBanner, null, this@PaymentStatusAct)
        // This runs after both branches, so a non-null status message replaces the success or
        // failure text. For example, launch(ctx, SUCCESS, "", 10.0, "Queued") ends up showing
        // "Queued" as the message.
        intent.extras?.let { extras ->
            extras.getString(EXTRA_PAYMENT_STATUS_MESSAGE)?.let {
                binding.tvStatusMessage.text = it
            }
        }
        binding.bContinue.setOnClickListener {
            finish()
        }
    }

    companion object {
        private const val EXTRA_PAYMENT_AMOUNT = "EXTRA_PAYMENT_AMOUNT"
        private const val EXTRA_PAYMENT_ERROR_MESSAGE = "EXTRA_PAYMENT_ERROR_MESSAGE"
        private const val EXTRA_PAYMENT_STATUS = "EXTRA_PAYMENT_STATUS"
        private const val EXTRA_PAYMENT_STATUS_MESSAGE = "EXTRA_PAYMENT_STATUS_MESSAGE"
        private const val EXTRA_PERFIOS_APPLICATION_URL = "EXTRA_PERFIOS_APPLICATION_URL"

        /**
         * Every extra is written on each call, so the amount and error message are present
         * whatever the status. Passing a null statusMessage or URL stores a null that setView
         * reads back as absent.
         */
        fun launch(
            context: Context,
            status: PaymentStatus,
            errorMessage: String,
            amount: Double,
            statusMessage: String? = null,
            perfiosApplicationUrl: String? = null
        ) {
            val intent = Intent(context, PaymentStatusAct::class.java)
            intent.putExtra(EXTRA_PAYMENT_STATUS, status)
            intent.putExtra(EXTRA_PAYMENT_ERROR_MESSAGE, errorMessage)
            intent.putExtra(EXTRA_PAYMENT_AMOUNT, amount)
            intent.putExtra(EXTRA_PAYMENT_STATUS_MESSAGE, statusMessage)
            intent.putExtra(EXTRA_PERFIOS_APPLICATION_URL, perfiosApplicationUrl)
            context.startActivity(intent)
        }
    }
}
