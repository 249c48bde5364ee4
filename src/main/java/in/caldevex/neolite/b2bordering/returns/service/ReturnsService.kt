/*
 * Wraps the returns and bank-account endpoints of the ZipErp Retrofit service for screens to call.
 * Each call builds a fresh API proxy through RetrofitService.getZipErp, choosing whether a 400
 * goes to the default handler or is passed back for the caller to read. The reasons calls unwrap
 * the body and fail when it is missing, while the write calls return the raw Response. History and
 * invoices come as PagingSources that load page by page.
 */
package `in`.caldevex.neolite.b2bordering.returns.service

import androidx.paging.PagingSource
import androidx.paging.PagingState
import `in`.caldevex.neolite.b2bordering.orders.service.OrdersService
import `in`.caldevex.neolite.b2bordering.returns.BankAccountReq
import `in`.caldevex.neolite.b2bordering.returns.BankAccountRes
import `in`.caldevex.neolite.b2bordering.returns.CancelledChequeImageRequest
import `in`.caldevex.neolite.b2bordering.returns.IFSCDetails
import `in`.caldevex.neolite.b2bordering.returns.OrderSearchField
import `in`.caldevex.neolite.b2bordering.returns.viewmodel.BankAccountApiResponse
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.payloads.ReturnCancelReasons
import `in`.caldevex.neolite.common.payloads.ReturnCancelRequest
import `in`.caldevex.neolite.common.payloads.ReturnCancelResponse
import `in`.caldevex.neolite.common.payloads.ReturnCreateResponse
import `in`.caldevex.neolite.common.payloads.ReturnReasons
import `in`.caldevex.neolite.common.payloads.ReturnRequest
import `in`.caldevex.neolite.common.payloads.ReturnsHistoryResponse
import `in`.caldevex.neolite.common.payloads.ReturnsHistoryResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object ReturnsService {

    interface ReturnsApi {
        @GET("returns/history")
        suspend fun getReturnsHistory(
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("query") searchQry: String
        ): Response<ReturnsHistoryResponse>

        @GET("returns/reasons")
        suspend fun getReasons(): Response<ReturnReasons>

        @GET("returns/cancel-reasons")
        suspend fun getReturnCancelReasons(): Response<ReturnCancelReasons>

        @POST("returns/validate")
        suspend fun validateReturnRequest(@Body returnRequest: ReturnRequest): Response<Void>

        @POST("returns/create")
        suspend fun createReturnRequest(@Body returnRequest: ReturnRequest): Response<ReturnCreateResponse>

        @POST("returns/cancel")
        suspend fun cancelReturnRequest(@Body request: ReturnCancelRequest): Response<ReturnCancelResponse>
    }

    interface BankAccountApi {
        @GET("bank-account")
        suspend fun getBankAccount(): Response<BankAccountRes>

        @POST("bank-account")
        suspend fun addBankAccount(@Body bankAccount: BankAccountReq): Response<Void>

        @GET("bank-account/ifsc/{ifsc}")
        suspend fun getIFSC(@Path("ifsc") ifsc: String): Response<IFSCDetails>

        @POST("bank-account/cancelled-cheque")
        suspend fun uploadCancelledCheque(@Body request: CancelledChequeImageRequest): Response<Void>
    }

    /**
     * A new proxy is built per call, so each request can pick its own 400 handling; Default is
     * used unless PassThrough is asked for.
     */
    private fun returnsApi(errorHandler400: RetrofitService.ErrorHandler400 = RetrofitService.ErrorHandler400.Default) =
        RetrofitService.getZipErp(errorHandler400 = errorHandler400).create(ReturnsApi::class.java)

    private fun bankAccountApi(errorHandler400: RetrofitService.ErrorHandler400 = RetrofitService.ErrorHandler400.Default) =
        RetrofitService.getZipErp(errorHandler400 = errorHandler400).create(BankAccountApi::class.java)

    fun getReturnsHistoryResults(searchQry: String) = ReturnsHistoryPagingSource(searchQry)

    /**
     * Invoice search reuses the orders pager with exactly one filter set, either the invoice
     * number or the batch number.
     */
    fun getInvoices(searchField: OrderSearchField) = when (searchField) {
        is OrderSearchField.InvoiceNumber -> OrdersService.OrdersPagingSource(invoiceNumber = searchField.invoiceNumber)
        is OrderSearchField.BatchNumber -> OrdersService.OrdersPagingSource(batchNumber = searchField.batchNumber)
    }

    suspend fun getReasons(): ReturnReasons = withContext(Dispatchers.IO) {
        // Retrofit gives a null body for a non-2xx reply, so any failure throws a
        // NullPointerException here instead of returning.
        returnsApi().getReasons().body()!!
    }

    suspend fun getReturnCancelReasons(): ReturnCancelReasons = withContext(Dispatchers.IO) {
        returnsApi().getReturnCancelReasons().body()!!
    }

    /**
     * A 400 is passed through, so the caller reads the ReturnRequestErrorResponse in its error body.
     */
    suspend fun validateReturnRequest(returnRequest: ReturnRequest): Response<Void> =
        returnsApi(RetrofitService.ErrorHandler400.PassThrough).validateReturnRequest(returnRequest)

    /**
     * Passes a 400 through like validate, so the caller sees the rejected request's error body.
     */
    suspend fun createReturnRequest(returnRequest: ReturnRequest): Response<ReturnCreateResponse> =
        returnsApi(RetrofitService.ErrorHandler400.PassThrough).createReturnRequest(returnRequest)

    /**
     * A null request number or cancellation code throws a NullPointerException before any request
     * is made; the other reason and echo may be null.
     */
    suspend fun cancelReturnRequest(
        returnReqNumber: String?,
        cancellationCode: String?,
        cancellationOtherReason: String?,
        echo: String?
    ): Response<ReturnCancelResponse> = returnsApi().cancelReturnRequest(
        ReturnCancelRequest(returnReqNumber!!, cancellationCode!!, cancellationOtherReason, echo)
    )

    /**
     * Gives the bank's IFSCDetails, or a String message when the code is not found.
     */
    suspend fun getIFSC(ifsc: String): Any =
        bankAccountApi(RetrofitService.ErrorHandler400.PassThrough).getIFSC(ifsc).body() ?: "Invalid IFSC code"

    /**
     * A failure carries the HTTP code and the "status" of its error body (NotFound when no account
     * is added yet), or an empty status when the body has none.
     */
    suspend fun getBankAccountStatus(): BankAccountApiResponse = withContext(Dispatchers.IO) {
        val response = bankAccountApi().getBankAccount()
        val body = response.body()
        // A 2xx reply with no body is also treated as a failure with that code.
        if (response.isSuccessful && body != null) BankAccountApiResponse.Success(body)
        else BankAccountApiResponse.Failure(
            response.code(),
            runCatching {
                // runCatching turns a null error body or unparsable JSON into the empty status;
                // the error body is read only once, here.
                MyJacksonUtils.defaultObjectMapper.readTree(response.errorBody()!!.string()).path("status").asText()
            }.getOrDefault("")
        )
    }

    suspend fun uploadCancelledCheque(request: CancelledChequeImageRequest): Response<Void> =
        bankAccountApi().uploadCancelledCheque(request)

    suspend fun addBankAccount(bankAccount: BankAccountReq): Response<Void> =
        bankAccountApi().addBankAccount(bankAccount)

    /**
     * Same paging as OrdersService.OrdersPagingSource: the offset grows by each load's size, and
     * another page follows while offset plus limit is below the total.
     */
    class ReturnsHistoryPagingSource(private val searchQry: String) :
        PagingSource<Int, ReturnsHistoryResult>() {

        // Counts the rows asked for so far, separately from the page key. With a first load of 60
        // and later loads of 20, the requests go out at offsets 0, 60, 80 and so on.
        var offset: Int = 0

        // With no refresh key, a refresh loads with a null key, which load treats as page 1.
        override fun getRefreshKey(state: PagingState<Int, ReturnsHistoryResult>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReturnsHistoryResult> {
            val currentPage = params.key ?: 1
            // A failed reply gives an empty page, and an empty list ends the paging by leaving
            // nextKey null.
            val body = returnsApi().getReturnsHistory(params.loadSize, offset, searchQry).body()
            val results = body?.results ?: emptyList()
            // Advances by the size asked for, not by the number of rows that came back.
            offset += params.loadSize

            // For a reply with currentOffset 40, currentLimit 20 and totalResults 45, 60 is not
            // below 45, so this is the last page. At currentOffset 20 the sum is 40, which is
            // below 45, so the next page key follows.
            return LoadResult.Page(
                data = results,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (results.isNotEmpty() && body!!.currentOffset + body.currentLimit < body.totalResults)
                    currentPage + 1 else null
            )
        }
    }
}
