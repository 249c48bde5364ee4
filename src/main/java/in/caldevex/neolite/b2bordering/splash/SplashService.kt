/*
 * Asks the server whether this app version may keep running, and stores the settings the server
 * returns. checkVersion runs the request on the IO dispatcher and saves the search URL and OTP
 * timer through SharedPreferencesManager before it decides.
 */
package `in`.caldevex.neolite.b2bordering.splash

import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.common.payloads.CheckVersionResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response
import retrofit2.http.GET

object SplashService {

    private interface Api {
        @GET("/check-version")
        suspend fun checkVersion(): Response<CheckVersionResponse>
    }

    suspend fun checkVersion(): Boolean = withContext(Dispatchers.IO) {
        val response = RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
            .create(Api::class.java)
            .checkVersion()
        // Retrofit gives a body only for successful responses, so settings are stored only then;
        // the URL is kept only when present, while the timer is always stored.
        response.body()?.let {
            if (it.searchApiUrl != null) SharedPreferencesManager.setString("PRODUCT_SEARCH_URL", it.searchApiUrl!!)
            SharedPreferencesManager.setLong("OTP_TIMER_VALUE_IN_SEC", it.otpTimerInSec)
        }
        // An upgrade is required only when the server answers 400 with the upgrade header
        return@withContext !(response.code() == 400 && response.headers().get("x-upgrade-required") != null)
    }

}
