/*
 * Keeps the JWT access token usable. A server RSA public key is fetched, cached in shared
 * preferences as a Base64 string, and later decoded to verify the stored access token locally.
 * verifyAccessToken does nothing until getAndCachePublicKey has stored the key. A missing token, a
 * bad signature or a malformed token ends in logout. An expired token is left for
 * refreshAccessToken, which trades the refresh token for a new access token.
 */
package `in`.caldevex.neolite.b2bordering.login.service

import android.util.Base64
import android.util.Log

import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.util.CustomSocketIOException
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.common.api.AuthApi
import `in`.caldevex.neolite.common.payloads.RefreshAccessTokenRequest

import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.JwtException
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.SignatureException

import java.io.IOException
import java.net.HttpURLConnection
import java.security.Key
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TokenService {

    fun isPublicKeyCached(): Boolean {
        return SharedPreferencesManager.exists("PUBLIC_KEY")
    }

    /**
     * Runs on the caller's thread with no network access; it only decodes the cached key and
     * parses the token.
     */
    fun verifyAccessToken() {
        if (!isPublicKeyCached()) {
            return
        }
        val accessToken = LoginService.getAccessToken()
        if (accessToken == null) {
            App.context.logout()
            return
        }
        // parseClaimsJws checks the signature against the cached key and also rejects expired
        // tokens. The parsed claims are discarded, because only the exceptions matter here.
        try {
            Jwts.parserBuilder()
                .setSigningKey(getPublicKey())
                .build()
                .parseClaimsJws(accessToken)
        } catch (e: SignatureException) {
            Log.e("verifyAccessToken", "Failed to verify access token")
            App.context.logout()
        } catch (e: ExpiredJwtException) {
            // Expired tokens are renewed through the refresh flow
        } catch (e: JwtException) {
            // This is reached only for JwtException subtypes not caught above. The more specific
            // catches must stay first, or expired tokens would also log the user out.
            Log.e("verifyAccessToken", "Invalid access token")
            App.context.logout()
        }
    }

    /**
     * Rebuilds the RSA key from cached Base64 bytes in X.509 encoding. verifyAccessToken checks
     * isPublicKeyCached before this is reached.
     */
    private fun getPublicKey(): Key {
        val stringKey = SharedPreferencesManager.getStringNullable("PUBLIC_KEY")
        val encodedPublicKey = Base64.decode(stringKey, Base64.DEFAULT)
        val keyFactory = KeyFactory.getInstance("RSA")
        val keySpec = X509EncodedKeySpec(encodedPublicKey)
        return keyFactory.generatePublic(keySpec)
    }

    /**
     * Runs the request on the IO dispatcher. A non-200 status or an empty body leaves the cache
     * unchanged and still returns true. Only an IOException surfaces, rethrown as
     * CustomSocketIOException.
     */
    suspend fun getAndCachePublicKey(): Boolean {
        withContext(Dispatchers.IO) {
            try {
                val authApi =
                    RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                        .create(AuthApi::class.java)
                val pubKeyResponse = authApi.getPublicKey()
                val pubKey = pubKeyResponse.body()
                if (pubKeyResponse.code() == HttpURLConnection.HTTP_OK && pubKey != null) {
                    SharedPreferencesManager.setString("PUBLIC_KEY", pubKey.encoded)
                }
            } catch (e: IOException) {
                throw CustomSocketIOException("No Network. Please check your connection")
            }
        }
        return true
    }

    suspend fun refreshAccessToken() {
        withContext(Dispatchers.IO) {
            // With no refresh token there is nothing to exchange, so the session ends.
            // return@withContext leaves only the IO block.
            if (LoginService.getRefreshToken() == null) {
                App.context.logout()
                return@withContext
            }
            val authApi = RetrofitService.getNeolite(
                errorHandler400 = RetrofitService.ErrorHandler400.Default
            ).create(AuthApi::class.java)

            // The refresh token is read again from LoginService and wrapped with a Bearer prefix
            // in the request object.
            val refreshTokenResponse = authApi.refreshAccessToken(
                RefreshAccessTokenRequest("Bearer ${LoginService.getRefreshToken()}")
            )
            val refreshTokenResponseBody = refreshTokenResponse.body()
            if (refreshTokenResponse.isSuccessful && refreshTokenResponseBody != null) {
                // The new token goes to ACCESS_TOKEN when the user is logged in, otherwise to
                // ONBOARDING_ACCESS_TOKEN, so each state keeps its own token.
                if (LoginService.isUserLoggedIn()) {
                    SharedPreferencesManager.setString(
                        "ACCESS_TOKEN",
                        refreshTokenResponseBody.accessToken
                    )
                } else {
                    SharedPreferencesManager.setString(
                        "ONBOARDING_ACCESS_TOKEN",
                        refreshTokenResponseBody.accessToken
                    )
                }
            } else {
                // An unsuccessful status or an empty body ends the session. Network exceptions are
                // not caught here and reach the caller.
                App.context.logout()
            }
        }
    }
}
