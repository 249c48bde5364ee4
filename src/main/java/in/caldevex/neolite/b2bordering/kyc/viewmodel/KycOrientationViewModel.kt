/*
 * Holds the merchant KYC application that the orientation flow works on and decides which
 * application that is. getMerchantApplication either adopts a passed-in response or loads the
 * latest one on the IO dispatcher, then applies checkEditMode and hands the result to the caller's
 * action. submitApplication and isReadyToSubmit read the same LiveData, so they only act once an
 * application has been set.
 */
package `in`.caldevex.neolite.b2bordering.kyc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ApplicationStatus
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationPostRequest
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.payloads.SectionStatus
import `in`.caldevex.neolite.b2bordering.kyc.payloads.toPostPojo
import `in`.caldevex.neolite.b2bordering.kyc.service.KycService
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KycOrientationViewModel : ViewModel() {
    private val merchantApplication = MutableLiveData<MerchantApplicationResponse>()
    val getMerchantApplication : LiveData<MerchantApplicationResponse>
        get() = merchantApplication

     /**
      * Uses value, not postValue, so it must be called on the main thread; it also copies the
      * response's own edit flag into isEditMode.
      */
     fun setMerchantApplication(x: MerchantApplicationResponse) {
          merchantApplication.value = x
          this.isEditMode = x.isEditMode
     }

    var referralCode : String? = null

    //Editing flow here stores that the current case is editing user kyc details,
    // i.e user came to edit after completing the flow
    var isEditMode : Boolean = false
    fun getMerchantApplication(
        merchantApplicationResponse: MerchantApplicationResponse?,
        action: (response: MerchantApplicationResponse?) -> Unit
    ) {
        viewModelScope.launch {
             if (merchantApplicationResponse != null){
                  setMerchantApplication(merchantApplicationResponse)
                  checkEditMode(merchantApplication.value)
                  action(merchantApplication.value)
             }
             else{
                  // With no application at all, the action gets null.
                  val latestResponse = withContext(Dispatchers.IO) {
                       // The elvis on the result ends the coroutine by calling action(null) when
                       // the service returns no application.
                       KycService.getMerchantApplicationLatest(LoginService.hasOnboardingToken())
                  } ?: return@launch action(null)
                  when {
                       // A pending form is stored and returned at once, skipping the shared
                       // checkEditMode and action calls at the end.
                       latestResponse.isFormPending() -> {
                            merchantApplication.value = latestResponse
                            checkEditMode(merchantApplication.value)
                            action(latestResponse)
                            return@launch
                       }

                       // A finished application is replaced by a new or already open one
                       latestResponse.status == ApplicationStatus.ACCEPTED || latestResponse.status == ApplicationStatus.REJECTED -> {
                            // An accepted or rejected application cannot be edited further, so the
                            // flow continues with whatever application this call returns.
                            val createdOrNewResponse = withContext(Dispatchers.IO){
                                 KycService.createOrFetchOpenApplication()
                            }
                            merchantApplication.value = createdOrNewResponse
                       }

                       else -> {
                            merchantApplication.value = latestResponse
                       }
                  }
                  // Runs for the accepted, rejected and other-status branches, after
                  // merchantApplication has been set.
                  checkEditMode(merchantApplication.value)
                  action(merchantApplication.value)

             }
        }
    }

     /**
      * Sets edit mode on both the response and this view model only for a non-null response with a
      * logged-in user; it never sets either flag back to false.
      */
     fun checkEditMode(response: MerchantApplicationResponse?){
          if (response != null && LoginService.isUserLoggedIn()){
               response.isEditMode = true
               isEditMode = true
          }
     }
    fun submitApplication() = viewModelScope.launch {
         // Does nothing until an application has been loaded or set.
         val response = getMerchantApplication.value ?: return@launch
         // The referral code is written onto the response before conversion so that the post
         // request carries it.
         response.referralCode = referralCode
         val req: MerchantApplicationPostRequest = response.toPostPojo()
         val submittedApplication = KycService.submitApplication(req)
         AnalyticsManager.getInstance().pushKycFinalSubmit(submittedApplication.status,isEditMode)
         // postValue is used here, so observers see the submitted application on a later
         // main-thread pass.
         merchantApplication.postValue(submittedApplication)
    }

    fun isReadyToSubmit(): Boolean {
        val response = getMerchantApplication.value
        if (response != null) {
            // Ready only when none of the four sections is NOTFILLED; any other status counts as
            // filled.
            if (response.getPersonalDetailsSectionStatus() == SectionStatus.NOTFILLED || response.getPanDetailsSectionStatus() == SectionStatus.NOTFILLED || response.getGstSectionStatus() == SectionStatus.NOTFILLED || response.getLicenseSectionStatus() == SectionStatus.NOTFILLED) {
                return false
            }
            return true
        }
        // No application loaded means nothing can be submitted.
        return false
    }
}
