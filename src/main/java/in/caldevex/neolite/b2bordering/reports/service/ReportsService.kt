/*
 * Downloads report files from the ERP server and returns each file's raw byte stream. Each public
 * suspend function builds a fresh authenticated client, sends one GET on the IO dispatcher and
 * returns the response body as a stream. The caller must read and close that stream, which
 * releases the connection. The four document downloads assume success and throw when the body is
 * missing. The ledger download instead reports failure through a sealed result.
 */
package `in`.caldevex.neolite.b2bordering.reports.service

import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.payloads.PaymentLedgerRequest
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

object ReportsService {
    /**
     * Retrofit turns each annotated method into a GET relative to the client's base URL, sending
     * the argument as the named query parameter. Returning Response<ResponseBody> keeps the status
     * code and the undecoded bytes.
     */
    interface ReportsApi {
        @GET("reports/invoicecsv")
        suspend fun downloadInvoiceCsv(
            @Query("invoiceNumber") invoiceNumber: String
        ): Response<ResponseBody>

        @GET("reports/invoicepdf")
        suspend fun downloadInvoicePdf(
            @Query("invoiceNumber") invoiceNumber: String
        ): Response<ResponseBody>

        @GET("reports/appledger")
        suspend fun getPaymentLedger(
            @Query("fromDate") fromDate: String,
            @Query("toDate") toDate: String
        ): Response<ResponseBody>

        @GET("reports/creditnotepdf")
        suspend fun downloadCreditNotePdf(
            @Query("creditNoteNumber") creditNoteNumber: String
        ): Response<ResponseBody>

        @GET("reports/returnorderdcpdf")
        suspend fun downloadDeliveryChallanPdf(
            @Query("returnOrderNumber") returnOrderNumber: String
        ): Response<ResponseBody>
    }


    /**
     * Uses the Default 400 handler. Retrofit leaves body() null for unsuccessful status codes, so
     * any such reply that reaches the !! throws NullPointerException instead of returning a
     * stream.
     */
    suspend fun downloadInvoicePdf(invoiceNumber: String): InputStream = withContext(Dispatchers.IO) {
        val reportsApi = RetrofitService.getZipErp(includeAuth = true, errorHandler400 = RetrofitService.ErrorHandler400.Default)
            .create(ReportsApi::class.java)
        val response = reportsApi.downloadInvoicePdf(invoiceNumber)
        response.body()!!.byteStream()
    }

    suspend fun downloadInvoiceCsv(invoiceNumber: String): InputStream = withContext(Dispatchers.IO) {
        val reportsApi = RetrofitService.getZipErp(includeAuth = true, errorHandler400 = RetrofitService.ErrorHandler400.Default)
            .create(ReportsApi::class.java)

        val response = reportsApi.downloadInvoiceCsv(invoiceNumber)
        response.body()!!.byteStream()
    }

    suspend fun downloadCreditNotePdf(creditNoteNumber: String): InputStream = withContext(Dispatchers.IO) {
        val reportsApi = RetrofitService.getZipErp(includeAuth = true, errorHandler400 = RetrofitService.ErrorHandler400.Default).create(ReportsApi::class.java)
        val response = reportsApi.downloadCreditNotePdf(creditNoteNumber)
        response.body()!!.byteStream()
    }

    suspend fun downloadDeliveryChallanPdf(returnOrderNumber: String): InputStream = withContext(Dispatchers.IO) {
        val reportsApi = RetrofitService.getZipErp(includeAuth = true, errorHandler400 = RetrofitService.ErrorHandler400.Default).create(ReportsApi::class.java)
        val response = reportsApi.downloadDeliveryChallanPdf(returnOrderNumber)
        response.body()!!.byteStream()
    }

    /**
     * Lets the ledger caller branch on the outcome without catching exceptions. Failure always
     * carries the same fixed message, not the server's reason.
     */
    sealed class FileResponse {
        data class Success(val stream: InputStream) : FileResponse()
        data class Failure(val message: String) : FileResponse()
    }


    suspend fun downloadPaymentLedger(paymentLedgerRequest: PaymentLedgerRequest): FileResponse = withContext(Dispatchers.IO) {
        // The PassThrough handler is paired with the explicit status check below, which decides
        // between Success and Failure.
        val reportsApi = RetrofitService.getZipErp(includeAuth = true, errorHandler400 = RetrofitService.ErrorHandler400.PassThrough)
            .create(ReportsApi::class.java)
        // Both dates go through the shared server date formatter, so the query strings match the
        // format the server parses.
        val formattedFromDate = MyJacksonUtils.SDF_DATE_SERVER.format(paymentLedgerRequest.fromDate)
        val formattedToDate = MyJacksonUtils.SDF_DATE_SERVER.format(paymentLedgerRequest.toDate)
        val response = reportsApi.getPaymentLedger(fromDate = formattedFromDate, toDate = formattedToDate)
        val responseBody = response.body()
        // Requires exactly 200, so another 2xx code such as 204 falls to Failure even though
        // isSuccessful is true.
        if (response.isSuccessful && response.code() == 200 && responseBody != null) {
            val inputStream = responseBody.byteStream()
            FileResponse.Success(inputStream)
        } else {
            FileResponse.Failure("Failed to download the file")
        }
    }
}
