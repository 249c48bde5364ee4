/*
 * Exercises RetrofitService's error handling against LocalServer handlers that answer with a
 * status and a body. It covers turning error bodies into messages, refreshing the token on a 401
 * and retrying, logging out when the refresh is refused, raising the force-upgrade flag on a 400
 * marked for upgrade, and retrying 5xx answers. Tokens are seeded in SharedPreferencesManager
 * before the requests. LiveData flags are read only after the main looper has run what was posted
 * to it.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.os.Looper
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.LocalServer
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.login.service.TokenService
import `in`.caldevex.neolite.common.api.AuthApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RetrofitServiceTest {

    /**
     * A public-key answer the client accepts; only its encoded field is checked, against the
     * cached key.
     */
    private val publicKeyBody = """{"algorithm":"RSA","encoded":"KEY","format":"X.509"}"""

    @Test
    fun `error bodies in each format become the sheet's messages`() {
        val full = RetrofitService.extractErrors(
            """{"errors":[{"field":"qty","message":"required"}],"action":{"label":"Retry","destination":"cart"}}""", "r1"
        )
        // Each error becomes its field and message joined by " : ".
        assertEquals(listOf("qty : required"), full.errorList)
        assertEquals("cart", full.action?.destination)
        assertEquals("r1", full.requestId)
        // A body holding only a message gives that message alone.
        assertEquals(listOf("Out of stock"), RetrofitService.extractErrors("""{"message":"Out of stock"}""").errorList)
        // A body that is not JSON becomes the message as it stands.
        assertEquals(listOf("Gateway down"), RetrofitService.extractErrors("Gateway down").errorList)
        val empty = RetrofitService.extractErrors("")
        // An empty body gets a generic message and no action.
        assertTrue(empty.errorList.single().startsWith("Received an unhandled response"))
        assertNull(empty.action)
    }

    @Test
    fun `a 401 is answered by a token refresh and the request is retried with the new token`() {
        SharedPreferencesManager.setString("ACCESS_TOKEN", "old")
        SharedPreferencesManager.setString("REFRESH_TOKEN", "refresh")
        // The key request succeeds only with the refreshed token; with the old one it gets a 401,
        // which triggers the refresh.
        LocalServer { exchange ->
            when (exchange.requestURI.path) {
                "/auth/refresh-access-token" -> 200 to """{"accessToken":"new"}"""
                else -> if (exchange.requestHeaders.getFirst("Authorization") == "Bearer new") 200 to publicKeyBody
                else 401 to ""
            }
        }.use { server ->
            runBlocking { TokenService.getAndCachePublicKey() }
            assertEquals("KEY", SharedPreferencesManager.getStringNullable("PUBLIC_KEY"))
            assertEquals("new", LoginService.getAccessToken())
            // The order shows the failed request, then the refresh, then the retry with the new
            // token.
            assertEquals(
                listOf("GET /auth/get-public-key", "POST /auth/refresh-access-token", "GET /auth/get-public-key"),
                server.requests
            )
        }
    }

    @Test
    fun `a refused refresh logs the user out`() {
        SharedPreferencesManager.setString("ACCESS_TOKEN", "old")
        SharedPreferencesManager.setString("REFRESH_TOKEN", "stale")
        // Every request, the refresh included, gets a 401.
        LocalServer { 401 to "" }.use {
            runBlocking { TokenService.getAndCachePublicKey() }
        }
        // Runs what the failed refresh posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // The access token is cleared and the logout flag is set.
        assertNull(LoginService.getAccessToken())
        assertEquals(true, App.logoutUserLiveData.value)
    }

    @Test
    fun `a 400 asking for an upgrade raises the force-upgrade flag`() {
        LocalServer { exchange ->
            exchange.responseHeaders.add("x-upgrade-required", "true")
            400 to """{"message":"Please update"}"""
        }.use {
            // The call must fail with UpgradeRequiredException rather than return the 400.
            val thrown = runCatching {
                runBlocking {
                    RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                        .create(AuthApi::class.java).ping()
                }
            }.exceptionOrNull()
            assertTrue(thrown is UpgradeRequiredException)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The flag is read only after the main looper has run.
        assertEquals(true, App.getForceUpgradeFlag.value)
    }

    @Test
    fun `a 5xx is retried until the server answers`() {
        var calls = 0
        // Two 503s, then the key; calls counts every request.
        LocalServer { if (++calls < 3) 503 to "" else 200 to publicKeyBody }.use {
            val response = runBlocking {
                RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(AuthApi::class.java).getPublicKey()
            }
            // Three requests mean the answer came on the second retry.
            assertEquals(3, calls)
            assertNotNull(response.body())
        }
    }
}
