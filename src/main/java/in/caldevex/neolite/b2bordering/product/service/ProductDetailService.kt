/*
 * Fetches one product's details over Retrofit on the IO dispatcher. HTTP replies become Success or
 * Failure values instead of exceptions, so callers branch on the type rather than catching errors.
 */
package `in`.caldevex.neolite.b2bordering.product.service

import `in`.caldevex.neolite.b2bordering.util.CustomSocketIOException
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.common.payloads.BasicProductDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

object ProductDetailService {
    sealed class ApiResponse {
        data class Success(var productDetailResponse: BasicProductDetails) : ApiResponse()

        data class Failure(
            val message: String,
            val errorCode: Int? = null
        ) : ApiResponse()
    }

    suspend fun getProductDetails(skuCode: String): ApiResponse = withContext(Dispatchers.IO) {
        return@withContext try {
            // A new API proxy is created on every call from the client that getNeolite returns.
            val itemsApi = RetrofitService
                .getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                .create(ProductDetailsApi::class.java)
            val apiResponse = itemsApi.getProductDetails(itemCode = skuCode)

            // Both checks are needed: a 204 reply succeeds but has no body, so it becomes a
            // Failure carrying code 204.
            if (apiResponse.isSuccessful && apiResponse.body() != null) {
                ApiResponse.Success(apiResponse.body()!!)
            } else {
                ApiResponse.Failure(apiResponse.message(), apiResponse.code())
            }
        } catch (e: CustomSocketIOException) {
            // The caught exception is replaced by a new one with a fixed message; other exceptions
            // propagate unchanged.
            throw CustomSocketIOException("Unable to fetch product details")
        }
    }

    interface ProductDetailsApi {
        /**
         * itemCode is substituted into the path, which resolves against the client's base URL.
         */
        @GET("product/{itemCode}")
        suspend fun getProductDetails(@Path("itemCode") itemCode: String): Response<BasicProductDetails>
    }
}
