/*
 * Waits on screen until an interim order reaches a final state, then hands the outcome back to the
 * caller as an activity result. Callers build the start intent with launch, which carries the
 * order number. onCreate registers a back-press blocker, subscribes to the view model and only
 * then starts polling, so no result can arrive before the observer exists. When the view model
 * posts an order, the screen sets RESULT_OK with a success flag and the final order number, then
 * finishes.
 */
package `in`.caldevex.neolite.b2bordering.cart.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import `in`.caldevex.neolite.b2bordering.databinding.ActInterimOrderStatusCheckerBinding
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.common.payloads.OrderStatus

class InterimOrderStatusCheckerAct :
    BaseDataBindingActivity<ActInterimOrderStatusCheckerBinding>(
        ActInterimOrderStatusCheckerBinding::inflate
    ) {

    private val viewModel: InterimOrderStatusCheckerViewModel by viewModels()

    // Swallows back presses while the order status is being checked
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as owner and enabled from the start, so every back press
        // reaches the empty handler instead of closing the screen before a result is set.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        observeViewModel()
        val orderNumber = getStringExtraOrFinish(EXTRA_ORDER_NUMBER)
        // If getStringExtraOrFinish yields null, no polling is scheduled.
        orderNumber?.let { viewModel.checkInterimOrderStatusDelayed(it) }
    }

    private fun observeViewModel() {
        // The view model posts both Processing and Cancelled orders, so a Processing order gives
        // success true and a Cancelled order gives false. The result reuses the launch intent, so
        // EXTRA_ORDER_NUMBER travels back alongside the result extras.
        viewModel.getOrderResponse.observe(
            this
        ) { orderDetail ->
            setResult(
                RESULT_OK,
                intent.putExtra(
                    EXTRA_RESULT_INTERIM_ORDER_SUCCESS,
                    orderDetail.orderStatus == OrderStatus.Processing
                ).putExtra(EXTRA_RESULT_FINAL_ORDER_NUMBER, orderDetail.orderNumber)
            )
            finish()
        }
    }

    companion object {
        private const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER"

        const val EXTRA_RESULT_INTERIM_ORDER_SUCCESS = "EXTRA_RESULT_INTERIM_ORDER_SUCCESS"
        const val EXTRA_RESULT_FINAL_ORDER_NUMBER = "EXTRA_RESULT_FINAL_ORDER_NUMBER"
        /**
         * Only builds the Intent; the caller starts it and reads the two result extras.
         */
        fun launch(context: Context, orderNumber: String): Intent {
            return Intent(context, InterimOrderStatusCheckerAct::class.java)
                .putExtra(EXTRA_ORDER_NUMBER, orderNumber)
        }
    }

    override fun showProgressBar() {

    }
}
