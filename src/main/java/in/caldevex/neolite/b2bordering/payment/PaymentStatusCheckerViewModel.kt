/*
 * Polls the payment service for one intent until it reports success or failure, then clears the
 * active payment and publishes that final response through LiveData. Each check is first scheduled
 * on the main looper after a delay, then runs as a coroutine in viewModelScope. Pending statuses
 * and failed lookups schedule another check, with no limit on repeats. Callers start polling
 * through checkPaymentStatusDelayed.
 */
package `in`.caldevex.neolite.b2bordering.payment

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import `in`.caldevex.neolite.b2bordering.App

import kotlinx.coroutines.launch

class PaymentStatusCheckerViewModel : ViewModel() {
    /**
     * Filled with postValue, and only ever with a SUCCESS or FAILED response.
     */
    private val paymentCompletedResponse = MutableLiveData<PaymentService.PaymentStatusResponse.Success>()
    val getPaymentCompletedResponse : LiveData<PaymentService.PaymentStatusResponse.Success> get() = paymentCompletedResponse

    // Keeps polling until the payment reaches a final state (success or failure)
    private fun checkPaymentStatus(paymentIntentId : String, gateWay: PaymentProcess.PaymentGateWay) = viewModelScope.launch {
        when(val response = PaymentService.getPaymentStatus(paymentIntentId, gateWay)) {
            is PaymentService.PaymentStatusResponse.Success -> {
                if(response.status == PaymentService.PaymentStatusResponse.PaymentStatus.SUCCESS || response.status == PaymentService.PaymentStatusResponse.PaymentStatus.FAILED) {
                    PaymentService.clearActivePayment()
                    paymentCompletedResponse.postValue(response)
                } else {
                    checkPaymentStatusDelayed(paymentIntentId,gateWay)
                }
            }
            is PaymentService.PaymentStatusResponse.Failure -> {
                // Shown again on each failed lookup while polling continues.
                App.propagateSnackBarMessageToUI("Failed to check payment status")
                checkPaymentStatusDelayed(paymentIntentId,gateWay)
            }
        }
    }
    /**
     * The delay also applies before the first check, and retries always use the 1000 ms default.
     */
    fun checkPaymentStatusDelayed(paymentIntentId: String, gateWay: PaymentProcess.PaymentGateWay, delay: Long = 1000) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            checkPaymentStatus(paymentIntentId, gateWay)
        }, delay)
    }
}
