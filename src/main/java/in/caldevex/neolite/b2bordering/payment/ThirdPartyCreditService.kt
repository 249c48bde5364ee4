/*
 * Wraps the backend calls for third-party credit payments and keeps one in-progress drawdown in
 * shared preferences. Each suspend call builds a client through RetrofitService.getZipErp with the
 * default 400 handler and runs on the IO dispatcher. The order and transfer calls return the
 * parsed body, which is null when the response is unsuccessful or empty. openDrawDownRequestUrl
 * saves the payment as JSON under a fixed key before opening its URL. getActiveThirdPartyDrawDown
 * reads that entry back, and clearActiveDrawDown deletes it.
 */
package `in`.caldevex.neolite.b2bordering.payment

import android.content.Intent
import android.net.Uri

import com.fasterxml.jackson.core.type.TypeReference

import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.payment.payloads.ThirdPartyPayment
import `in`.caldevex.neolite.b2bordering.util.DeepLinkWebViewAct
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.payloads.CreateThirdPartyIntentOrderRequest
import `in`.caldevex.neolite.common.payloads.CreateThirdPartyPaymentIntentResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object ThirdPartyCreditService {

    interface ThirdPartyCreditApi {

        @GET("invoice-transfer-check")
        suspend fun checkTransferInvoicesAvailability(): Response<Void>

        @POST("CreateSupermoneyPaymentIntentOrder")
        suspend fun createThirdPartyPaymentIntentOrder(
            @Query("redirectUrl") redirectUrl: String,
            @Body request: CreateThirdPartyIntentOrderRequest
        ): Response<CreateThirdPartyPaymentIntentResponse>
        
        @POST("Transfer-Outstanding-to-Supermoney-request")
        suspend fun transferInvoicesToSupermoney(
            @Query("redirectUrl") redirectUrl: String
        ): Response<CreateThirdPartyPaymentIntentResponse>
    }

    /**
     * Passes Utils.cartActDeeplink as the redirect URL. A null result covers both failure and an
     * empty body.
     */
    suspend fun createThirdPartyPaymentIntentOrder(request: CreateThirdPartyIntentOrderRequest): CreateThirdPartyPaymentIntentResponse? =
        withContext(Dispatchers.IO) {
            RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                .create(ThirdPartyCreditApi::class.java)
                .createThirdPartyPaymentIntentOrder(Utils.cartActDeeplink, request).body()
        }

    /**
     * Uses the product search deeplink as the redirect, not the cart deeplink used for order
     * intents.
     */
    suspend fun transferInvoicesToThirdParty(): CreateThirdPartyPaymentIntentResponse? =
        withContext(Dispatchers.IO) {
            RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                .create(ThirdPartyCreditApi::class.java)
                .transferInvoicesToSupermoney(Utils.productSearchDeeplink).body()
        }

    suspend fun checkTransferInvoicesAvailability(): Response<Void> =
        withContext(Dispatchers.IO) {
            RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                .create(ThirdPartyCreditApi::class.java)
                .checkTransferInvoicesAvailability()
        }

    fun openDrawDownRequestUrl(thirdPartyPayment: ThirdPartyPayment) {
        // Saved before the web view opens, so the payment can still be read back with
        // getActiveThirdPartyDrawDown after the web flow.
        SharedPreferencesManager.setString(
            "THIRD_PARTY_PAYMENT_PROCESS",
            MyJacksonUtils.defaultObjectMapper.writeValueAsString(
                thirdPartyPayment
            )
        )
        val link = Uri.parse(thirdPartyPayment.drawDownUrl)
        if (link != null) {
            val linkWebViewIntent =
                DeepLinkWebViewAct.launch(App.context, link.toString())
            // Needed because the activity is started from the application context rather than from
            // an activity.
            linkWebViewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.context.startActivity(linkWebViewIntent)
        }
    }

    fun getActiveThirdPartyDrawDown(): ThirdPartyPayment? {
        val rawThirdPartyPayment =
            SharedPreferencesManager.getStringNullable("THIRD_PARTY_PAYMENT_PROCESS")
        // Jackson throws if the stored JSON cannot be mapped to ThirdPartyPayment, and nothing
        // here catches it.
        return if (rawThirdPartyPayment != null) MyJacksonUtils.defaultObjectMapper.readValue(
            rawThirdPartyPayment, object :
                TypeReference<ThirdPartyPayment>() {})
        else
            null
    }

    /**
     * After this, getActiveThirdPartyDrawDown returns null until openDrawDownRequestUrl stores a
     * payment again.
     */
    fun clearActiveDrawDown() {
        SharedPreferencesManager.remove("THIRD_PARTY_PAYMENT_PROCESS")
    }

}
