/*
 * Loads the third-party credit line in viewModelScope and publishes it through read-only LiveData.
 * A successful response posts its data. A failure posts null, so observers must treat null as "no
 * credit line available".
 */
package `in`.caldevex.neolite.b2bordering.payment.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.caldevex.neolite.b2bordering.myprofile.service.CreditLineService
import `in`.caldevex.neolite.common.payloads.CreditLineResponseV2
import kotlinx.coroutines.launch

class PaymentsViewModel : ViewModel() {
    private val thirdPartyCreditLine = MutableLiveData<CreditLineResponseV2?>()
    val getThirdPartyCreditLine: LiveData<CreditLineResponseV2?> = thirdPartyCreditLine
    /**
     * Each call starts a separate coroutine, so overlapping calls can post in either order.
     */
    fun fetchThirdPartyCreditLine() {
        viewModelScope.launch {
            when (val response = CreditLineService.getCreditLine()) {
                is CreditLineService.ApiResponse.Success -> {
                    thirdPartyCreditLine.postValue(response.data)
                }
                is CreditLineService.ApiResponse.Failure -> {
                    thirdPartyCreditLine.postValue(null)
                }
            }
        }
    }

}
