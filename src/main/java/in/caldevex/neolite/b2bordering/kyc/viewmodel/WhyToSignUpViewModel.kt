/*
 * Fetches the latest merchant application, passing true to the service, and publishes it through
 * LiveData. It then records in shared preferences that an onboarding application exists.
 */
package `in`.caldevex.neolite.b2bordering.kyc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.service.KycService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import kotlinx.coroutines.launch

class WhyToSignUpViewModel : ViewModel() {

      private val mutableMerchantApplicationResponse = MutableLiveData<MerchantApplicationResponse>()

      val getMerchantApplicationResponse: LiveData<MerchantApplicationResponse>
            get() = mutableMerchantApplicationResponse

      fun getMerchantApplication() = viewModelScope.launch {
            // A null result returns before posting, so the preference flag below is set only after
            // an application arrives.
            mutableMerchantApplicationResponse.postValue(KycService.getMerchantApplicationLatest(true) ?: return@launch)
            SharedPreferencesManager.setBoolean("ONBOARDING_APPLICATION_CREATED", true)
      }

}
