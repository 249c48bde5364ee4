/*
 * Reads order details, cancels orders and pages the order list over Retrofit interfaces that each
 * call builds fresh from RetrofitService, and keeps an interim order number in shared preferences.
 * Detail lookups and cancellation report through ApiResponse: Success carries a ResultDetail, and
 * Failure carries a message and sometimes an HTTP code. OrdersPagingSource turns the list endpoint
 * into Paging library pages of Result. The interim-order functions all use one preferences key, so
 * setting, reading and clearing must keep that key identical.
 */
package `in`.caldevex.neolite.b2bordering.orders.service

import androidx.paging.PagingSource
import androidx.paging.PagingState
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.common.payloads.OrderCancelRequest
import `in`.caldevex.neolite.common.payloads.OrdersResponse
import `in`.caldevex.neolite.common.payloads.Result
import `in`.caldevex.neolite.common.payloads.ResultDetail
import `in`.caldevex.neolite.common.payloads.transformOrdersResultDetailsResponse
import `in`.caldevex.neolite.common.payloads.transformOrdersResultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

object OrdersService {

    interface ZEOrdersApi {

        /**
         * Retrofit leaves out a query parameter whose value is null, so orderStatus is only sent
         * when given. The empty-string defaults are still sent as empty values.
         */
        @GET("orders")
        suspend fun getOrders(
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("invoiceNumber") invoiceNumber: String = "",
            @Query("batchNumber") batchNumber: String = "",
            @Query("orderStatus") orderStatus: String? = null,
            @Header("X-Allow-Nullable-Invoice-Due-Date") allowNullable: Boolean = true
        ): Response<OrdersResponse>

        @GET("orders/{orderId}")
        suspend fun getOrderDetails(
            @Path("orderId") orderId: String,
            @Header("X-Allow-Nullable-Invoice-Due-Date") allowNullable: Boolean = true
        ): Response<ResultDetail>

        @POST("orders/cancel")
        suspend fun cancelOrder(@Body request: OrderCancelRequest): Response<ResultDetail>
    }

    interface NeoliteOrdersApi {

        /**
         * Unlike ZEOrdersApi's lookup, this one sends no nullable-due-date header.
         */
        @GET("orders/{orderId}")
        suspend fun getOrderDetails(@Path("orderId") orderId: String): Response<ResultDetail>

    }

    /**
     * Any exception, such as a network or parsing error, is caught and becomes a Failure with no
     * code. An HTTP error or empty body becomes a Failure with the status in the message only,
     * since errorCode stays null.
     */
    suspend fun getOrderDetails(orderId: String): ApiResponse {
        try {
            val service =
                RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(ZEOrdersApi::class.java)

            val resultDetail = service.getOrderDetails(orderId)
            if (resultDetail.isSuccessful && resultDetail.body() != null) {
                // The body is wrapped in a one-item list so the list transformer can be reused,
                // then its single result is taken back out.
                return ApiResponse.Success(listOf(resultDetail.body()!!).transformOrdersResultDetailsResponse().first())
            }
            return ApiResponse.Failure("Failed to fetch details, please try again\nError code:${resultDetail.code()}")
        } catch (exception: Exception) {
            return ApiResponse.Failure("Failed to fetch details, please try again")
        }
    }

    /**
     * Follows the same steps as getOrderDetails but uses the getNeolite client and
     * NeoliteOrdersApi.
     */
    suspend fun getOrderDetailsNeolite(orderId: String): ApiResponse {
        try {
            val service =
                RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(NeoliteOrdersApi::class.java)

            val resultDetail = service.getOrderDetails(orderId)
            if (resultDetail.isSuccessful && resultDetail.body() != null) {
                return ApiResponse.Success(listOf(resultDetail.body()!!).transformOrdersResultDetailsResponse().first())
            }
            return ApiResponse.Failure("Failed to fetch details, please try again\nError code:${resultDetail.code()}")
        } catch (exception: Exception) {
            return ApiResponse.Failure("Failed to fetch details, please try again")
        }
    }

    sealed class ApiResponse {
        /**
         * result is a var, so a holder of a Success can swap in another ResultDetail.
         */
        data class Success(var result: ResultDetail) : ApiResponse()
        data class Failure(val message: String, val errorCode: Int? = null) : ApiResponse()
    }

    /**
     * Runs on the IO dispatcher and, unlike the detail calls, catches nothing, so network errors
     * reach the caller as exceptions. Every non-success, 400 or not, becomes a Failure whose
     * errorCode is the HTTP status.
     */
    suspend fun cancelOrder(cancelOrderRequest: OrderCancelRequest): ApiResponse {
        return withContext(Dispatchers.IO) {
            val service =
                RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(ZEOrdersApi::class.java)

            var resultDetail: Response<ResultDetail> = service.cancelOrder(cancelOrderRequest)

            if (resultDetail.isSuccessful && resultDetail.body() != null) {
                // The body is returned untransformed, unlike in the detail lookups.
                return@withContext ApiResponse.Success(resultDetail.body()!!)
            } else if (resultDetail.code() == 400) { //Bad Request

                return@withContext ApiResponse.Failure(
                    message = "Failed to cancel the order", errorCode = resultDetail.code()
                )
            }

            ApiResponse.Failure(
                message = "Failed to cancel the order", errorCode = resultDetail.code()
            )
        }
    }

    /** The orders, or, given an invoice or batch number, those of that invoice or batch. */
    class OrdersPagingSource(
        private val invoiceNumber: String = "",
        private val batchNumber: String = ""
    ) : PagingSource<Int, Result>() {

        /**
         * The request offset comes from this counter, not from params.key, which only numbers
         * pages. For example, load sizes 30, 10, 10 request offsets 0, 30 and 40.
         */
        var offset: Int = 0

        /**
         * A null refresh key makes a refresh load with a null key, which load treats as page 1.
         */
        override fun getRefreshKey(state: PagingState<Int, Result>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Result> {
            val service =
                RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(ZEOrdersApi::class.java)

            val currentPage = if (params.key == null) 1 else params.key!!
            val ordersResponse = service.getOrders(offset = offset, limit = params.loadSize, invoiceNumber = invoiceNumber, batchNumber = batchNumber)
            // An error status is an error result, not an empty last page.
            if (!ordersResponse.isSuccessful) return LoadResult.Error(HttpException(ordersResponse))
            val body = ordersResponse.body()
            // A missing body or a null results list gives an empty page.
            val transformer = (body?.results ?: arrayListOf()).transformOrdersResultResponse()
            // The offset advances by the requested size, not by the number of rows returned, and
            // it does not advance on the error path above.
            offset += params.loadSize

            // For example, with currentOffset 20, currentLimit 10 and totalResults 45, 30 < 45
            // gives a next page. With totalResults 30 there is none. An empty page short-circuits
            // before body!! is reached.
            return LoadResult.Page(
                data = transformer,
                prevKey = if (currentPage == 1) null else currentPage.minus(1),
                nextKey = if (transformer.isNotEmpty() && body!!.currentOffset + body.currentLimit < body.totalResults) currentPage.plus(
                    1
                ) else null
            )
        }

    }

    // Remembers the interim order number while that order is still being processed.
    fun setInterimOrderInProcess(interimOrderNo: String) {
        SharedPreferencesManager.setString("INTERIM_ORDER_NUMBER", interimOrderNo)
    }

    fun getInterimOrderNo(): String? {
        // Reads the same key that setInterimOrderInProcess writes.
        return SharedPreferencesManager.getStringNullable("INTERIM_ORDER_NUMBER")
    }

    fun clearInterimOrder() {
        // Uses the same key as the setter and getter, so afterwards getInterimOrderNo no longer
        // returns the removed number.
        SharedPreferencesManager.remove("INTERIM_ORDER_NUMBER")
    }
}
