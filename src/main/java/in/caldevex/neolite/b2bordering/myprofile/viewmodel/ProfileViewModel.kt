/*
 * Loads merchant profile, credit line, payment intent and KYC application data from service
 * objects, each in its own viewModelScope coroutine. Results go into private MutableLiveData
 * fields, and the UI observes them through read-only properties. Most failures are dropped without
 * a signal. A credit-line failure is the exception: its message goes to a separate event stream.
 * Three methods write the merchant-application LiveData, so whichever writes last decides what
 * observers see.
 */
package `in`.caldevex.neolite.b2bordering.myprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.messaging.FirebaseMessaging

import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.service.KycService
import `in`.caldevex.neolite.b2bordering.myprofile.payloads.CreatePaymentIntentWithAmount
import `in`.caldevex.neolite.b2bordering.myprofile.service.CreditLineService
import `in`.caldevex.neolite.b2bordering.myprofile.service.ProfileService
import `in`.caldevex.neolite.b2bordering.notifications.FirebaseTokenService
import `in`.caldevex.neolite.b2bordering.payment.PaymentService
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.SingleLiveEvent
import `in`.caldevex.neolite.common.payloads.CreditLineResponseV2
import `in`.caldevex.neolite.common.payloads.MerchantDetail

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class ProfileViewModel : ViewModel() {

    private val merchantDetail = MutableLiveData<MerchantDetail>()
    private val creditLineResponseV2 = MutableLiveData<CreditLineResponseV2>()
    private val creditLineFailureMessage : SingleLiveEvent<String> = SingleLiveEvent<String>()
    private val createPaymentIntentResponse = MutableLiveData<CreatePaymentIntentWithAmount>()

    val getMerchantDetail: LiveData<MerchantDetail> = merchantDetail
    val getCreditLineResponse: LiveData<CreditLineResponseV2> = creditLineResponseV2
    val getCreditLineFailureMessage: SingleLiveEvent<String> = creditLineFailureMessage
    val getCreatePaymentIntentResponse: LiveData<CreatePaymentIntentWithAmount> = createPaymentIntentResponse

    private var mutableMerchantApplicationResponse: MutableLiveData<MerchantApplicationResponse> = MutableLiveData()
    val getMerchantApplicationResponse: LiveData<MerchantApplicationResponse> = mutableMerchantApplicationResponse

    fun postMerchantApplication() {
        // Re-posts the current value so observers are notified again with the same object. Before
        // any load this posts null.
        mutableMerchantApplicationResponse.postValue(mutableMerchantApplicationResponse.value)
    }

    fun loadMerchantDetail() =
        viewModelScope.launch {
            // Only Success updates the LiveData. Every other response leaves the previous merchant
            // detail in place and reports nothing.
            when (val merchantDetailApiResponse = ProfileService.getMerchantDetail()) {
                is ProfileService.ApiResponse.Success -> {
                    merchantDetail.postValue(merchantDetailApiResponse.merchantDetail)
                }
                else -> {}
            }
        }

    fun loadCreditLine() =
        viewModelScope.launch {
            // Success and Failure go to different observables, so the screen can keep the last
            // good credit line while showing the error message.
            when (val creditLineResponse = CreditLineService.getCreditLine()) {
                is CreditLineService.ApiResponse.Success -> {
                    creditLineResponseV2.postValue(creditLineResponse.data)
                }
                is CreditLineService.ApiResponse.Failure -> {
                    creditLineFailureMessage.postValue(creditLineResponse.message)
                }
            }
        }

    fun createPaymentIntentOnAccount(totalAmount: Double) =
        viewModelScope.launch {
            when (
                val createPaymentIntentOnAccountRes =
                    PaymentService.createPaymentIntentOnAccount(totalAmount = totalAmount)
            ) {
                // A null result means no intent was created. Nothing is posted, so observers get
                // no update at all.
                null -> {}
                else -> {
                    // Pairs the intent with the amount that was requested, so an observer receives
                    // both, e.g. the intent for 250.0 together with 250.0.
                    createPaymentIntentResponse.postValue(
                        CreatePaymentIntentWithAmount(
                            createPaymentIntentOnAccountRes,
                            totalAmount
                        )
                    )
                }
            }
        }

    /**
     * A suspend function, so the caller must provide a coroutine; it is not launched in
     * viewModelScope.
     */
    suspend fun unsubscribeFirebaseToken() {
        val token: String? = try {
            FirebaseMessaging.getInstance().token.await()
        } catch (ex: Exception) {
            // A failed token fetch is logged and turned into null, which makes the method return
            // early without calling the unsubscribe service.
            AnalyticsManager
                .getInstance()
                .logGetFirebaseTokenException(ex)
            null
        }

        if (token == null) {
            return
        }

        FirebaseTokenService.unsubscribeFirebaseToken(token)
    }

    fun getMerchantApplicationLatest() =
        viewModelScope.launch() {
            // This and createOrFetchOpenApplication post to the same LiveData. If both run,
            // whichever finishes last sets the value.
            // Without an application there is nothing to show.
            val merchantApplication = KycService.getMerchantApplicationLatest() ?: return@launch
            mutableMerchantApplicationResponse.postValue(merchantApplication)
        }

    fun createOrFetchOpenApplication() = viewModelScope.launch() {
        // The result is posted as returned, with no null check, and it overwrites anything
        // getMerchantApplicationLatest posted earlier.
        val getAppId = KycService.createOrFetchOpenApplication()
        mutableMerchantApplicationResponse.postValue(getAppId)
    }

}
