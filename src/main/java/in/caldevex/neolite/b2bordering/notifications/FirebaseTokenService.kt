/*
 * Registers and unregisters a Firebase token with the backend by POSTing it to one of two
 * endpoints; each call builds a fresh Retrofit API from RetrofitService and reports success as a
 * boolean.
 */
package `in`.caldevex.neolite.b2bordering.notifications

import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.common.payloads.FirebaseTokenRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object FirebaseTokenService {
    
    /**
     * Suspends; errors thrown by the network call are not caught here and reach the caller.
     */
    suspend fun saveFirebaseToken(token: String): Boolean {
        val request = FirebaseTokenRequest(token)
        val api = RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(Api::class.java)
        val response = api.saveFirebaseToken(request)
        // Only an exact 200 counts as success; any other status, including other 2xx codes,
        // returns false.
        return response.code() == 200
    }
    
    suspend fun unsubscribeFirebaseToken(token: String): Boolean {
        val request = FirebaseTokenRequest(token)
        val api = RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(Api::class.java)
        val response = api.unsubscribeFirebaseToken(request)
        return response.code() == 200
    }
    
    private interface Api {
        @POST("/save-firebase-token")
        suspend fun saveFirebaseToken(@Body request: FirebaseTokenRequest): Response<Void>

        @POST("/unsubscribe-firebase-token")
        suspend fun unsubscribeFirebaseToken(@Body request: FirebaseTokenRequest): Response<Void>
    }
}
