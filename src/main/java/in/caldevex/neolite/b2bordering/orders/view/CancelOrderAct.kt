/*
 * Cancels one order as soon as the screen opens and then shows a success or failure state. The
 * order comes from the ResultDetail extra, and cancelOrder on OrdersViewModel starts the request.
 * Results come back through two LiveData streams, and they switch the image, texts and button
 * label. The same button either retries the cancel or closes the screen, and closing always
 * returns RESULT_OK with the latest cancelled details.
 */
package `in`.caldevex.neolite.b2bordering.orders.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.databinding.ActCancelOrderBinding
import `in`.caldevex.neolite.b2bordering.orders.OrdersViewModel
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.common.payloads.ResultDetail

class CancelOrderAct : BaseDataBindingActivity<ActCancelOrderBinding>(ActCancelOrderBinding::inflate) {

    private val viewModel by viewModels<OrdersViewModel>()

    private val onBackPressedCallback: OnBackPressedCallback = object :  OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The result reuses the launch intent under the same key, so the caller reads it back
            // where it wrote it. The value may be null if the cancel never succeeded.
            setResult(Activity.RESULT_OK, intent.putExtra(EXTRA_ORDER_DETAILS, viewModel.getCancelledOrderDetails.value))
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resultDetail = getSerializableExtraOrFinish(EXTRA_ORDER_DETAILS) as ResultDetail?
        val order = resultDetail?.order
        // The back callback is registered before the early return, so back still works when no
        // order was passed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Without an order, no request is sent and the layout stays in its initial state.
        order ?: return
        val orderNumber = order.orderNumber
        val itemCount = order.itemCount
        viewModel.cancelOrder(orderNumber)
        viewModel.getCancelledOrderDetails.observe(this) {
            // A null emission is treated as a failure, just like a failure message.
            if (it != null) {
                AnalyticsManager.getInstance().pushOrderCancelEvent(it.order.orderNumber)
                orderSuccessView(itemCount.toString())
            } else {
                orderFail(itemCount.toString())
            }
        }
        viewModel.getOrderCancelFailureMessage.observe(this) {
            // The message text itself is ignored, and only the item count is shown.
            orderFail(itemCount.toString())
        }
        binding.bContinue.setOnClickListener {
            // The label is the mode. After a failure it reads retry and resends the same order
            // number, and after a success it reads done and closes the screen like back.
            if (binding.bContinue.text == getString(R.string.retry)) {
                viewModel.cancelOrder(orderNumber)
            } else {
                onBackPressedCallback.handleOnBackPressed()
            }
        }

    }

    private fun orderSuccessView(itemCount: String) {
        binding.run {
            ivSuccess.setImageResource(R.drawable.order_sucess)
            tvStatusTitle.text = getString(R.string.order_cancelled)
            tvStatusMessage.text = getString(R.string.order_cancel_success, itemCount)
            bContinue.text = getString(R.string.done)
        }
    }

    private fun orderFail(itemCount: String) {
        binding.run {
            ivSuccess.setImageResource(R.drawable.order_failure)
            tvStatusTitle.text = getString(R.string.order_cancellation_failed)
            tvStatusMessage.text = getString(R.string.order_cancel_failure, itemCount)
            bContinue.text = getString(R.string.retry)
        }
    }

    companion object {
        const val EXTRA_ORDER_DETAILS = "EXTRA_ORDER_DETAILS"
        /**
         * Builds the intent that opens this screen with the given ResultDetail under
         * EXTRA_ORDER_DETAILS.
         */
        fun launch(context: Context, result: ResultDetail): Intent {
            return Intent(context, CancelOrderAct::class.java).putExtra(
                EXTRA_ORDER_DETAILS, result
            )
        }
    }
}
