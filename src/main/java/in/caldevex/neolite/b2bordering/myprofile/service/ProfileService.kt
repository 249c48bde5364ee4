/*
 * Fetches the merchant profile over HTTP on the IO dispatcher and turns the Retrofit response into
 * a sealed Success or Failure result. Callers branch on that result instead of reading a raw
 * Response.
 */
package `in`.caldevex.neolite.b2bordering.myprofile.service

import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.common.payloads.MerchantDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.http.GET

object ProfileService {
    sealed class ApiResponse {
        data class Success(var merchantDetail: MerchantDetail) : ApiResponse()
        data class Failure(val message: String, val errorCode: Int? = null) : ApiResponse()
    }

    interface ProfileApi {
        @GET("profile")
        suspend fun getProfile(): Response<MerchantDetail>
    }

    suspend fun getMerchantDetail(): ApiResponse = withContext(Dispatchers.IO) {
        return@withContext RetrofitService
            .getNeolite(false, RetrofitService.ErrorHandler400.Default)
            .create(ProfileApi::class.java).run {
                val result = getProfile()
                // A successful status with a null body still becomes Failure. Failure always
                // carries the HTTP status code, for example 500 or 404.
                if (result.isSuccessful && result.body() != null) ApiResponse.Success(result.body()!!)
                else ApiResponse.Failure("Failed", result.code())
            }
    }


}
