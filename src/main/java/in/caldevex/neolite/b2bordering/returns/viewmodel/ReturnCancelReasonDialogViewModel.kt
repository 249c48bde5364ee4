/*
 * Holds the state of a dialog for picking a reason to cancel a return request.
 * loadReturnCancelReasons fetches the reasons through ReturnsService and publishes them on a
 * StateFlow. The UI sets selectedReturnCancelCode, and returnCancelReasonFromCode matches that
 * code against the loaded list. Reasons must finish loading before a lookup can succeed.
 */
package `in`.caldevex.neolite.b2bordering.returns.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.caldevex.neolite.b2bordering.returns.service.ReturnsService
import `in`.caldevex.neolite.common.payloads.ReturnCancelReason
import `in`.caldevex.neolite.common.payloads.ReturnCancelResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ReturnCancelReasonDialogViewModel : ViewModel() {
    var selectedReturnCancelCode: String? = null

    private val _returnCancelReasons: MutableStateFlow<List<ReturnCancelReason>> =
        MutableStateFlow(listOf())
    val returnCancelReasons: StateFlow<List<ReturnCancelReason>>
        get() = _returnCancelReasons

    /**
     * Suspends until ReturnsService answers, then unwraps the body with !!, so a response without
     * a body throws instead of returning null.
     */
    suspend fun cancelReturnRequest(
        returnReqNumber: String?,
        cancellationCode: String?,
        cancellationOtherReason: String?,
        echo: String?
    ): ReturnCancelResponse =
        ReturnsService.cancelReturnRequest(returnReqNumber, cancellationCode, cancellationOtherReason, echo).body()!!

    fun loadReturnCancelReasons(): Job = viewModelScope.launch {
        val response = ReturnsService.getReturnCancelReasons()
        _returnCancelReasons.emit(response.returnCancellationReasons)
    }

    /**
     * Gives null when no reasons are loaded, no code is selected or nothing matches; with
     * duplicate codes, the first match wins.
     */
    val returnCancelReasonFromCode: ReturnCancelReason? get() {
        val reason = returnCancelReasons.value.find {
            it.code == selectedReturnCancelCode
        }
        return reason
    }
}
