/*
 * Fetches the merchant credit line over HTTP on the IO dispatcher and folds every outcome into an
 * ApiResponse. Callers branch on Success or Failure instead of handling exceptions or raw Retrofit
 * responses.
 */
package `in`.caldevex.neolite.b2bordering.myprofile.service

import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.common.payloads.CreditLineResponseV2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response
import retrofit2.http.GET

object CreditLineService {
    sealed class ApiResponse {
        data class Success(val data: CreditLineResponseV2): ApiResponse()
        data class Failure(val message: String, val errorCode: Int? = null) : ApiResponse()
    }

    private interface CreditLineApi{
        @GET("merchants/credit-line/v2")
        suspend fun getCreditLine(): Response<CreditLineResponseV2>
    }

    suspend fun getCreditLine(): ApiResponse {
        return withContext(Dispatchers.IO) {
            try {
                // The Retrofit API object is created anew on each call.
                val api = RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(CreditLineApi::class.java)
                val response: Response<CreditLineResponseV2> = api.getCreditLine()
                // Success needs both a successful status and a non-null body; a 204 with no body
                // becomes Failure("Failed", 204).
                if (response.isSuccessful && response.body() != null) {
                    ApiResponse.Success(response.body()!!)
                } else {
                    ApiResponse.Failure("Failed", response.code())
                }
            } catch (e: Exception) {
                // Any thrown exception, such as a network error, yields a Failure with a null
                // errorCode, which sets it apart from an HTTP-level failure.
                ApiResponse.Failure("Failed")
            }
        }
    }
}
