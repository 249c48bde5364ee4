/*
 * Holds the user on a waiting screen while PaymentStatusCheckerViewModel checks a payment's
 * status. onCreate reads the payment intent id and gateway from the extras and starts a delayed
 * check. When the view model publishes a completed response, the status, amount and error message
 * are returned to the caller with RESULT_OK and the screen closes. Back press and the cancel
 * button both go through a confirmation dialog. Confirming it clears the active payment and the
 * interim order and finishes without setting a result.
 */
package `in`.caldevex.neolite.b2bordering.payment.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import `in`.caldevex.neolite.b2bordering.databinding.ActPaymentStatusCheckerBinding
import `in`.caldevex.neolite.b2bordering.orders.service.OrdersService
import `in`.caldevex.neolite.b2bordering.payment.PaymentProcess.PaymentGateWay
import `in`.caldevex.neolite.b2bordering.payment.PaymentService
import `in`.caldevex.neolite.b2bordering.payment.PaymentStatusCheckerViewModel
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity

class PaymentStatusCheckerAct : BaseDataBindingActivity<ActPaymentStatusCheckerBinding>(ActPaymentStatusCheckerBinding::inflate) {
    private val viewModel by viewModels<PaymentStatusCheckerViewModel>()

    /**
     * Created enabled, so every back press shows the dialog instead of closing the screen
     * directly.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AlertDialog.Builder(this@PaymentStatusCheckerAct)
                .setMessage("Are you sure you want to cancel the payment?")
                .setPositiveButton("Yes") { _, _ ->
                    PaymentService.clearActivePayment()
                    OrdersService.clearInterimOrder()
                    finish()
                }.setNegativeButton("No") { _, _ ->

                }.create().show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against this activity's lifecycle, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        observeViewModel()
        // Without a payment intent id no check is started, and the screen stays until the user
        // cancels.
        intent.extras?.getString(EXTRA_PAYMENT_INTENT_ID)?.let { paymentIntentId ->
            val gateWay : PaymentGateWay = intent.extras?.getSerializable(EXTRA_RESULT_PAYMENT_GATEWAY) as PaymentGateWay
            viewModel.checkPaymentStatusDelayed(paymentIntentId,gateWay)
        }
        binding.bCancelTransaction.setOnClickListener {
            // Reuses the back-press dialog, so both exits share one cancel path.
            onBackPressedCallback.handleOnBackPressed()
        }
    }

    private fun observeViewModel() {
        viewModel.getPaymentCompletedResponse.observe(this) { response ->
            setResult(
                RESULT_OK,
                intent
                    .putExtra(EXTRA_RESULT_PAYMENT_STATUS, response.status)
                    .putExtra(EXTRA_RESULT_PAYMENT_AMOUNT, response.amount)
                    .putExtra(EXTRA_RESULT_PAYMENT_ERROR_MESSAGE, response.errorMessage)
            )
            finish()
        }
    }

    /**
     * Overridden with an empty body, so base-class calls to showProgressBar do nothing on this
     * screen.
     */
    override fun showProgressBar() {
        // no-op
    }

    companion object {
        private const val EXTRA_PAYMENT_INTENT_ID = "EXTRA_PAYMENT_INTENT_ID"
        /**
         * These keys are public so the caller can read the result extras. The gateway key is also
         * used for the launch input.
         */
        const val EXTRA_RESULT_PAYMENT_STATUS = "EXTRA_RESULT_PAYMENT_STATUS"
        const val EXTRA_RESULT_PAYMENT_ERROR_MESSAGE = "EXTRA_RESULT_PAYMENT_ERROR_MESSAGE"
        const val EXTRA_RESULT_PAYMENT_AMOUNT = "EXTRA_RESULT_PAYMENT_AMOUNT"
        const val EXTRA_RESULT_PAYMENT_GATEWAY = "EXTRA_RESULT_PAYMENT_GATEWAY"
        /**
         * Only builds the Intent, so the caller must start it in a way that receives this
         * activity's result.
         */
        fun launch(
            context: Context,
            paymentIntentId: String, gateWay: PaymentGateWay
        ) = Intent(context, PaymentStatusCheckerAct::class.java)
            .putExtra(EXTRA_PAYMENT_INTENT_ID, paymentIntentId)
            .putExtra(EXTRA_RESULT_PAYMENT_GATEWAY, gateWay )
    }

}
