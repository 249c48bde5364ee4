/*
 * Polls an order's status until it becomes Processing or Cancelled, then publishes that order to
 * the observing activity. checkInterimOrderStatusDelayed posts to the main looper, and after one
 * second checkInterimOrderStatus fetches the details in viewModelScope. Any other status, or a
 * failed call, schedules another delayed check, so the two methods form a loop. On a final status
 * it clears the interim order and the active drawdown.
 */
package `in`.caldevex.neolite.b2bordering.cart.view

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.orders.service.OrdersService
import `in`.caldevex.neolite.b2bordering.payment.ThirdPartyCreditService
import `in`.caldevex.neolite.common.payloads.OrderDetail
import `in`.caldevex.neolite.common.payloads.OrderStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class InterimOrderStatusCheckerViewModel : ViewModel() {
    internal val orderResponse = MutableLiveData<OrderDetail>()
    val getOrderResponse: LiveData<OrderDetail> get() = orderResponse

    private fun checkInterimOrderStatus(orderNumber: String): Job = viewModelScope.launch {
        when (val orderDetails = OrdersService.getOrderDetailsNeolite(orderNumber)) {
            is OrdersService.ApiResponse.Success -> {

                when (orderDetails.result.order.orderStatus) {
                    // Only these two states end the loop; for example, any other status is checked
                    // again one second later.
                    OrderStatus.Processing, OrderStatus.Cancelled -> {
                        OrdersService.clearInterimOrder()
                        // postValue hands the order to the main thread, where the activity's
                        // observer sets the result and finishes.
                        orderResponse.postValue(orderDetails.result.order)
                        ThirdPartyCreditService.clearActiveDrawDown()
                    }

                    else -> {
                        checkInterimOrderStatusDelayed(orderNumber)
                    }
                }
            }

            is OrdersService.ApiResponse.Failure -> {
                // The snackbar is shown on every failed attempt, so a lasting failure repeats it
                // about once a second.
                App.propagateSnackBarMessageToUI("Failed to check order status")
                checkInterimOrderStatusDelayed(orderNumber)
            }
        }
    }

    // Checks the order status again after one second
    fun checkInterimOrderStatusDelayed(orderNumber: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            checkInterimOrderStatus(orderNumber)
        }, 1000)
    }
}
