/*
 * Wraps the backend's payment endpoints and tracks one in-progress payment on the device. It
 * fetches invoices by status, creates payment intents for invoices, orders, on-account amounts or
 * the JioOnePay gateway, and reads a payment's status. Each network method switches to the IO
 * dispatcher and builds the PaymentsApi interface from RetrofitService.getZipErp on every call.
 * The active PaymentProcess is kept as JSON under one shared-preferences key. openPaymentUrl
 * writes it before opening the payment page, getActivePayment reads it back, and
 * clearActivePayment deletes it.
 */
package `in`.caldevex.neolite.b2bordering.payment

import android.content.Intent
import android.net.Uri

import com.fasterxml.jackson.core.type.TypeReference

import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.payment.PaymentProcess.PaymentGateWay
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.MyJacksonUtils.defaultObjectMapper
import `in`.caldevex.neolite.common.payloads.CreateJioPaymentIntentResponse
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentInvoiceRequest
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentOnAccountRequest
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentOrderRequest
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentResponse
import `in`.caldevex.neolite.common.payloads.GetPaymentStatusResponse
import `in`.caldevex.neolite.common.payloads.Invoice
import `in`.caldevex.neolite.common.payloads.InvoiceStatus
import `in`.caldevex.neolite.common.payloads.OrdersResponse
import `in`.caldevex.neolite.common.payloads.PaymentStatus
import `in`.caldevex.neolite.common.payloads.product.GetJioOnePaymentStatusResponse
import `in`.caldevex.neolite.common.payloads.product.JioOnePaymentStatus
import `in`.caldevex.neolite.common.payloads.transformOrdersResultResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object PaymentService {
  /**
   * Result of loadInvoices: either the invoice list or a message ready to show the user, so
   * callers never receive an exception from it.
   */
  sealed class InvoicesResponse {
    data class Success(val invoices: List<Invoice>) : InvoicesResponse()
    data class Failure(val errorMessage: String) : InvoicesResponse()
  }

  /**
   * Sends the status enum's lowercased name as the invoiceStatus query. It then flattens the
   * transformed order results into their invoices, and orders without an invoice are dropped by
   * mapNotNull.
   */
  suspend fun loadInvoices(invoiceStatus: InvoiceStatus): InvoicesResponse =
      withContext(Dispatchers.IO) {
        return@withContext try {
          val response =
              RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                  .create(PaymentsApi::class.java).getOrders(invoiceStatus.name.lowercase())
          val body = response.body()
          // Both checks are needed because a successful response may still have an empty body.
          // Non-2xx replies report their HTTP code in the message, for example "Error code:500".
          if (response.isSuccessful && body != null) {
            var invoices = body.results.transformOrdersResultResponse().mapNotNull { it.invoice }.toMutableList()
            // Every fetched invoice starts out selected
            invoices.forEach { it.isSelected = true }
            InvoicesResponse.Success(invoices)
          } else {
            InvoicesResponse.Failure(
                "Failed to fetch invoices, please try again\nError code:${response.code()}")
          }
        } catch (e: Exception) {
          // Any thrown exception, such as a network or parsing error, becomes a generic message
          // with no code.
          InvoicesResponse.Failure("Failed to fetch invoices, please try again")
        }
      }

  /**
   * Returns null when the server answers with a non-success status, because Retrofit gives no body
   * then. Exceptions are not caught here, so they reach the caller.
   */
  suspend fun createPaymentIntentInvoice(
      request: CreatePaymentIntentInvoiceRequest
  ): CreatePaymentIntentResponse? =
      withContext(Dispatchers.IO) {
        val response =
            RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                .create(PaymentsApi::class.java)
                .createPaymentIntentInvoice(request)
        return@withContext response.body()
      }

  suspend fun createPaymentIntentOrder(
      request: CreatePaymentIntentOrderRequest
  ): CreatePaymentIntentResponse? =
      withContext(Dispatchers.IO) {
        val response =
            RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                .create(PaymentsApi::class.java)
                .createPaymentIntentOrder(request)
        return@withContext response.body()
      }


   /**
    * Uses the same request type as createPaymentIntentOrder but calls the JioOne endpoint. It
    * passes Utils.cartActDeeplink as the onCompleteDeepLink query parameter and returns null on a
    * non-success status.
    */
   suspend fun createJioPaymentIntentOrder(
       request: CreatePaymentIntentOrderRequest
   ): CreateJioPaymentIntentResponse? =
       withContext(Dispatchers.IO) {
         val response =
             RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                 .create(PaymentsApi::class.java)
                 .createJioOnePaymentIntentOrder(request,onCompletionUrl = Utils.cartActDeeplink)
         return@withContext response.body()
       }


  /**
   * Wraps the amount in the on-account request body. It returns null on a non-success status and
   * lets exceptions propagate.
   */
  suspend fun createPaymentIntentOnAccount(totalAmount: Double): CreatePaymentIntentResponse? =
      withContext(Dispatchers.IO) {
        val request = CreatePaymentIntentOnAccountRequest(totalAmount)
        val response =
            RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                .create(PaymentsApi::class.java)
                .createPaymentIntentOnAccount(request)
        return@withContext response.body()
      }

  /**
   * Gateway-neutral status result. Success means the status was read, even if the payment itself
   * failed. Failure means it could not be read, carrying the HTTP code, or null when an exception
   * was thrown.
   */
  sealed class PaymentStatusResponse {
    /**
     * Referenced fully qualified below, since an unqualified PaymentStatus inside this object
     * resolves to the imported payloads PaymentStatus.
     */
    enum class PaymentStatus {
      SUCCESS,
      PENDING,
      FAILED
    }

    data class Success(
        val status: PaymentStatus,
        val amount: Double,
        val errorMessage: String?
    ) : PaymentStatusResponse()

    data class Failure(val errorCode: Int? = null) : PaymentStatusResponse()
  }

  /**
   * Chooses the endpoint by gateway and normalizes both replies to one Success shape. Any
   * exception on either path becomes a Failure with no code.
   */
  suspend fun getPaymentStatus(paymentIntentId: String , gateWay: PaymentGateWay): PaymentStatusResponse =
      withContext(Dispatchers.IO) {
        return@withContext try {
          if(gateWay == PaymentGateWay.JioOnePay) {
            val response =
                RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(PaymentsApi::class.java)
                    .getJioOnePaymentStatus(paymentIntentId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
              PaymentStatusResponse.Success(
                  status =
                      when (body.status) {
                        JioOnePaymentStatus.SUCCESS -> PaymentStatusResponse.PaymentStatus.SUCCESS
                        JioOnePaymentStatus.PENDING -> PaymentStatusResponse.PaymentStatus.PENDING
                        JioOnePaymentStatus.FAILED -> PaymentStatusResponse.PaymentStatus.FAILED
                      },
                  amount = body.amount,
                  errorMessage = body.message)
            } else {
              PaymentStatusResponse.Failure(response.code())
            }
          }else {
            val response =
                RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(PaymentsApi::class.java)
                    .getPaymentStatus(paymentIntentId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
              PaymentStatusResponse.Success(
                  status =
                  when (body.status) {
                    PaymentStatus.PAID.value -> PaymentStatusResponse.PaymentStatus.SUCCESS
                    PaymentStatus.FAILED.value -> PaymentStatusResponse.PaymentStatus.FAILED
                    else -> PaymentStatusResponse.PaymentStatus.PENDING
                  },
                  amount = body.amount,
                  errorMessage = "${body.errorCode}:${body.errorDescription}")
            } else {
              PaymentStatusResponse.Failure(response.code())
            }
          }
        } catch (e: Exception) {
          PaymentStatusResponse.Failure()
        }
      }


  /**
   * Query key under which the completion deep link is appended to the payment URL.
   */
  private const val PAYMENT_COMPLETE_DEEP_LINK_KEY = "onCompleteDeepLink"

  /**
   * Persists the process before launching the page, so getActivePayment can restore it later.
   * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from App.context rather
   * than from an activity.
   */
  fun openPaymentUrl(paymentProcess: PaymentProcess) {
    SharedPreferencesManager.setString(
        "PAYMENT_PROCESS",
        defaultObjectMapper.writeValueAsString(paymentProcess),
    )
    val paymentUrl =
        Uri.parse(paymentProcess.paymentUrl)
            .buildUpon()
            .apply {
              appendQueryParameter(
                  PAYMENT_COMPLETE_DEEP_LINK_KEY,
                  paymentProcess.onCompletionDeepLink,
              )
            }
            .build()
    val intent =
        Intent(Intent.ACTION_VIEW).apply {
          data = paymentUrl
          flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    App.context.startActivity(intent)
  }

  fun getActivePayment(): PaymentProcess? {
    // Null when no process is stored; a stored string that Jackson cannot map to PaymentProcess
    // makes readValue throw.
    return SharedPreferencesManager.getStringNullable("PAYMENT_PROCESS")?.let {
      defaultObjectMapper.readValue(
          it,
          object : TypeReference<PaymentProcess>() {},
      )
    }
  }

  fun clearActivePayment() {
    // After this, getActivePayment returns null until openPaymentUrl stores a new process.
    SharedPreferencesManager.remove("PAYMENT_PROCESS")
  }

  /**
   * Paths are relative to the base URL configured by getZipErp. Every method returns the raw
   * Response, so callers decide how to treat status codes and empty bodies.
   */
  private interface PaymentsApi {
    @GET("orders")
    suspend fun getOrders(
        @Query("invoiceStatus") invoiceStatus: String,
    ): Response<OrdersResponse>

    @POST("CreatePaymentIntentOrder")
    suspend fun createPaymentIntentOrder(
        @Body request: CreatePaymentIntentOrderRequest
    ): Response<CreatePaymentIntentResponse>


    @POST("CreatePaymentIntentInvoice")
    suspend fun createPaymentIntentInvoice(
        @Body request: CreatePaymentIntentInvoiceRequest
    ): Response<CreatePaymentIntentResponse>


    @POST("CreatePaymentIntentOnAccount")
    suspend fun createPaymentIntentOnAccount(
        @Body request: CreatePaymentIntentOnAccountRequest
    ): Response<CreatePaymentIntentResponse>

    @POST("CreateJioOnePaymentIntentOrder")
    suspend fun createJioOnePaymentIntentOrder(
        @Body request: CreatePaymentIntentOrderRequest,
        @Query("onCompleteDeepLink") onCompletionUrl : String
    ): Response<CreateJioPaymentIntentResponse>

    @GET("GetPaymentStatus")
    suspend fun getPaymentStatus(
        @Query("paymentIntentId") paymentIntentId: String
    ): Response<GetPaymentStatusResponse>

    @GET("GetJioOnePaymentStatus")
    suspend fun getJioOnePaymentStatus(
        @Query("paymentIntentId") paymentIntentId: String
    ): Response<GetJioOnePaymentStatusResponse>

  }
}
