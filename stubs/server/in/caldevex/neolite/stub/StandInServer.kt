// Stand-in for the app's backend (the NL and ZE servers, which can't be had here), not the real one:
// a small HTTP server on 127.0.0.1 that answers the calls of the app's Retrofit interfaces from its
// own state. Merchants come from stubs/server/merchants.json; OTPs, passwords, sessions (JWTs signed
// with an RSA key made at start) and merchant applications live in memory. NL paths are served at
// the root, ZE paths under "/api/"; the app is pointed at it through its base-URL settings. Each
// area of the backend beyond login is an [Area] in a file of its own beside this one.
package `in`.caldevex.neolite.stub

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.module.kotlin.readValue
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import `in`.caldevex.neolite.common.Constants
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.OtpOperations
import `in`.caldevex.neolite.common.api.AuthApi
import `in`.caldevex.neolite.common.isMobileValid
import `in`.caldevex.neolite.common.isPasswordValid
import `in`.caldevex.neolite.common.payloads.CheckVersionResponse
import `in`.caldevex.neolite.common.payloads.ErrorDetails
import `in`.caldevex.neolite.common.payloads.ErrorResponse
import `in`.caldevex.neolite.common.payloads.FetchOtpResponse
import `in`.caldevex.neolite.common.payloads.FirebaseTokenRequest
import `in`.caldevex.neolite.common.payloads.GetPublicKeyResponse
import `in`.caldevex.neolite.common.payloads.LoginRequest
import `in`.caldevex.neolite.common.payloads.LoginResponse
import `in`.caldevex.neolite.common.payloads.MobileNumberVerificationRequest
import `in`.caldevex.neolite.common.payloads.MobileNumberVerificationResponse
import `in`.caldevex.neolite.common.payloads.RefreshAccessTokenRequest
import `in`.caldevex.neolite.common.payloads.RefreshAccessTokenResponse
import `in`.caldevex.neolite.common.payloads.SetPasswordRequest
import `in`.caldevex.neolite.common.payloads.VerifyOTPRequest
import `in`.caldevex.neolite.common.payloads.VerifyOTPUnknownUserResponse
import io.jsonwebtoken.Claims
import io.jsonwebtoken.JwtException
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.Date
import java.util.UUID

class StandInServer(port: Int = 0, private val merchantsFile: File = File("stubs/server/merchants.json")) {

    /**
     * A merchant of the data file. One without a password has not activated his login yet.
     */
    data class Merchant(
        val mobileNumber: String,
        var password: String?,
        val profile: LoginResponse.MerchantProfile,
    )

    /**
     * Thrown by a handler to answer with an error status and a body that RetrofitService.extractErrors
     * reads, unless another body is given.
     */
    class Failure(
        val status: Int,
        message: String,
        field: String = "",
        val headers: Map<String, String> = emptyMap(),
        body: Any? = null
    ) : Exception(message) {
        val body = body ?: ErrorResponse(listOf(ErrorDetails(field, message)))
    }

    /**
     * A null body is sent as no body at all. With a content type, the body (bytes or text) is sent
     * as it is; else it is written as JSON.
     */
    class Reply(val status: Int, val body: Any?, val contentType: String? = null)

    /**
     * A part of the backend in a file of its own: its routes ("METHOD" to "/path", where a segment
     * "{name}" matches any one segment, read back with [path]) and the request helpers they use.
     */
    abstract class Area(val server: StandInServer) {
        abstract val routes: Map<Pair<String, String>, (HttpExchange) -> Reply>

        fun ok(body: Any? = null) = Reply(200, body)

        inline fun <reified T> HttpExchange.body(): T = server.mapper.readValue(requestBody)

        fun HttpExchange.query(name: String): String? = server.queryOf(this, name)

        fun HttpExchange.path(name: String): String = getAttribute(name) as String

        /** The mobile number of the session that makes the request (else 401). */
        fun HttpExchange.caller(): String = server.callerOf(this)
    }

    val mapper = MyJacksonUtils.defaultObjectMapper
    private val random = SecureRandom()
    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()

    internal val merchants: MutableMap<String, Merchant> =
        mapper.readValue<List<Merchant>>(merchantsFile).associateBy { it.mobileNumber }.toMutableMap()

    /** Mobile numbers of new users who verified their OTP and now sign up. */
    private val onboardingUsers = mutableSetOf<String>()
    private val otps = mutableMapOf<Pair<String, OtpOperations>, String>()
    private val liveAccessTokenIds = mutableSetOf<String>()
    private val firebaseTokens = mutableMapOf<String, MutableSet<String>>()

    /** An app whose version code is below this one is told to upgrade at check-version. */
    @Volatile
    var minimumAppVersionCode = 0L

    /** The products, their prices and stock; the home pages. */
    val catalogue = Catalogue(this)

    /** Each merchant's cart and its totals. */
    val cart = Cart(this)

    /** Each merchant's payment modes and credit lines. */
    val accounts = Accounts(this)

    /** The orders placed. */
    val orders = Orders(this)

    /** Payments received and credit notes issued: invoice balances, credit lines and the ledger. */
    val ledger = Ledger(this)

    /** The payment gateways' stand-in: payment intents and their pages. */
    val gateway = Gateway(this)

    /** Returns of invoiced goods and the merchants' refund bank accounts. */
    val returns = Returns(this)

    private val areas: List<Area> = listOf(
        catalogue, cart, ShortBook(this), accounts, orders, ledger, gateway, returns, Reports(this), KycArea(this), KarzaStandIn(this)
    )

    private val routes: Map<Pair<String, String>, (HttpExchange) -> Reply> = mapOf(
        ("GET" to "/ping") to { _ -> ok() },
        ("GET" to "/check-version") to ::checkVersion,
        ("GET" to "/auth/get-public-key") to ::getPublicKey,
        ("POST" to "/auth/mobile-number-verification") to ::verifyMobileNumber,
        ("GET" to "/test/fetch-otp") to ::fetchOtp,
        ("POST" to "/auth/verify-otp") to ::verifyOtp,
        ("POST" to "/auth/set-password") to ::setPassword,
        ("POST" to "/auth/reset-password-otp") to ::sendResetPasswordOtp,
        ("POST" to "/auth/login") to ::login,
        ("POST" to "/auth/refresh-access-token") to ::refreshAccessToken,
        ("POST" to "/save-firebase-token") to ::saveFirebaseToken,
        ("POST" to "/unsubscribe-firebase-token") to ::unsubscribeFirebaseToken,
    ) + areas.flatMap { it.routes.entries }.associate { it.toPair() }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { handle(it) }
    }

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    fun start() = server.start()

    fun stop() = server.stop(0)

    /**
     * Every access token issued so far counts as expired from now on, as when its lifetime has run
     * out; refresh tokens stay valid.
     */
    @Synchronized
    fun expireAccessTokens() = liveAccessTokenIds.clear()

    /** The device tokens saved for a merchant's pushes. */
    @Synchronized
    fun firebaseTokensOf(mobileNumber: String): Set<String> = firebaseTokens[mobileNumber].orEmpty().toSet()

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val route = exchange.requestMethod to exchange.requestURI.path
            val handler = routes[route] ?: routes.entries.firstOrNull { (key, _) -> matches(key, exchange) }?.value
                ?: throw Failure(404, "No such endpoint: ${route.first} ${route.second}")
            handler(exchange)
        } catch (e: Failure) {
            e.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            Reply(e.status, e.body)
        } catch (e: JsonProcessingException) {
            Reply(400, Failure(400, "Malformed request: ${e.originalMessage}").body)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, Failure(500, e.toString()).body)
        }
        exchange.use {
            val bytes = when (val body = reply.body) {
                null -> null
                is ByteArray -> body
                is String -> if (reply.contentType != null) body.toByteArray() else mapper.writeValueAsBytes(body)
                else -> mapper.writeValueAsBytes(body)
            }
            if (bytes != null) {
                it.responseHeaders.add("Content-Type", reply.contentType ?: "application/json; charset=utf-8")
            }
            it.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1)
            bytes?.let { body -> it.responseBody.write(body) }
        }
    }

    /**
     * Whether a route's method and path template fit the request; the segments that a "{name}"
     * matched are kept as the exchange's attributes.
     */
    private fun matches(route: Pair<String, String>, exchange: HttpExchange): Boolean {
        val template = route.second.split("/")
        val actual = exchange.requestURI.path.split("/")
        if (route.first != exchange.requestMethod || template.size != actual.size) return false
        if (template.indices.any { !template[it].startsWith("{") && template[it] != actual[it] }) return false
        template.indices.filter { template[it].startsWith("{") }
            .forEach { exchange.setAttribute(template[it].trim('{', '}'), actual[it]) }
        return true
    }

    private fun ok(body: Any? = null) = Reply(200, body)

    private inline fun <reified T> HttpExchange.body(): T = mapper.readValue(requestBody)

    private fun HttpExchange.query(name: String): String? = queryOf(this, name)

    /** A data file of the stand-in, beside the merchants' one. */
    fun dataFile(name: String) = File(merchantsFile.parentFile, name)

    internal fun queryOf(exchange: HttpExchange, name: String): String? =
        exchange.requestURI.rawQuery?.split("&")
            ?.map { it.split("=", limit = 2).map { part -> URLDecoder.decode(part, Charsets.UTF_8) } }
            ?.firstOrNull { it[0] == name }
            ?.getOrNull(1)

    internal fun callerOf(exchange: HttpExchange): String = exchange.caller()

    /**
     * The mobile number of the session whose access token the request carries. A missing, expired
     * or unknown token is answered 401.
     */
    private fun HttpExchange.caller(): String {
        val token = requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val claims = token?.let { claimsOf(it, ACCESS) }
        if (claims == null || claims.id !in liveAccessTokenIds) {
            throw Failure(401, "Your session has expired. Please log in again")
        }
        return claims.subject
    }

    /**
     * Null unless the token carries this server's signature, has not expired, is of the given type
     * and belongs to a merchant or a new user who is signing up.
     */
    private fun claimsOf(token: String, type: String): Claims? = try {
        Jwts.parserBuilder().setSigningKey(keyPair.public).build().parseClaimsJws(token).body
            .takeIf { it["type"] == type && (it.subject in merchants || it.subject in onboardingUsers) }
    } catch (e: JwtException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    private fun issueToken(mobileNumber: String, type: String): String {
        val id = UUID.randomUUID().toString()
        val now = Instant.now()
        if (type == ACCESS) {
            liveAccessTokenIds += id
        }
        return Jwts.builder()
            .setId(id)
            .setSubject(mobileNumber)
            .claim("type", type)
            .setIssuedAt(Date.from(now))
            .setExpiration(Date.from(now + if (type == ACCESS) ACCESS_TOKEN_LIFETIME else REFRESH_TOKEN_LIFETIME))
            .signWith(keyPair.private, SignatureAlgorithm.RS256)
            .compact()
    }

    private fun merchantOf(mobileNumber: String): Merchant =
        merchants[mobileNumber] ?: throw Failure(400, "No account is registered with this mobile number", "mobileNumber")

    /**
     * Replaces any earlier OTP for the same number and operation. There is no SMS here: the OTP is
     * read through /test/fetch-otp.
     */
    private fun sendOtp(mobileNumber: String, operation: OtpOperations) {
        otps[mobileNumber to operation] = "%04d".format(random.nextInt(10_000))
    }

    /**
     * The first of the operations whose current OTP for the number is this one. A mismatch is
     * answered 401, which LoginService reads as an OTP mismatch.
     */
    private fun matchOtp(mobileNumber: String, otp: String?, vararg operations: OtpOperations): OtpOperations =
        operations.firstOrNull { otp != null && otps[mobileNumber to it] == otp }
            ?: throw Failure(401, "The OTP does not match. Please check it or request a new one", "otp")

    private fun checkVersion(exchange: HttpExchange): Reply {
        // The header reads "<package>:<version code>:<build>", as App.appVersionHeader writes it
        val versionCode = exchange.requestHeaders.getFirst(Constants.API_HEADER_APP_VERSION)
            ?.split(":")?.getOrNull(1)?.toLongOrNull() ?: 0L
        if (versionCode < minimumAppVersionCode) {
            throw Failure(
                400,
                "This version of the app is no longer supported. Please update the app",
                headers = mapOf(Constants.API_HEADER_UPGRADE_REQUIRED to "true")
            )
        }
        return ok(CheckVersionResponse(otpTimerInSec = OTP_TIMER_IN_SEC))
    }

    private fun getPublicKey(exchange: HttpExchange): Reply = with(keyPair.public) {
        ok(GetPublicKeyResponse(algorithm, Base64.getEncoder().encodeToString(encoded), format))
    }

    /**
     * Sends the OTP of the flow that the number's state leads to. An active merchant gets a login
     * OTP only while the app asks for OTP login.
     */
    private fun verifyMobileNumber(exchange: HttpExchange): Reply {
        val mobileNumber = exchange.body<MobileNumberVerificationRequest>().mobileNumber
        if (!mobileNumber.isMobileValid()) {
            throw Failure(400, "Please enter a valid 10-digit mobile number", "mobileNumber")
        }
        val merchant = merchants[mobileNumber]
        return ok(
            when {
                merchant == null -> {
                    sendOtp(mobileNumber, OtpOperations.NEW_USER)
                    MobileNumberVerificationResponse.getUnknownRes()
                }
                merchant.password == null -> {
                    sendOtp(mobileNumber, OtpOperations.ACCOUNT_ACTIVATION)
                    MobileNumberVerificationResponse.getInactiveRes()
                }
                else -> {
                    if (exchange.requestHeaders.getFirst(AuthApi.Constants.LOGIN_OTP_ENABLED) != "false") {
                        sendOtp(mobileNumber, OtpOperations.LOGIN)
                    }
                    MobileNumberVerificationResponse.getActiveRes()
                }
            }
        )
    }

    /**
     * The operation is accepted by name ("LOGIN") or by value ("login").
     */
    private fun fetchOtp(exchange: HttpExchange): Reply {
        val mobileNumber = exchange.query("mobile_number")
            ?: throw Failure(400, "mobile_number is required", "mobile_number")
        val operation = exchange.query("operation")?.let { name ->
            OtpOperations.values().firstOrNull { it.name.equals(name, ignoreCase = true) || it.value == name }
        } ?: throw Failure(400, "Unknown operation", "operation")
        val otp = otps[mobileNumber to operation]
            ?: throw Failure(404, "No OTP has been sent to $mobileNumber for ${operation.value}")
        return ok(FetchOtpResponse(otp))
    }

    /**
     * A verified OTP stays until the login or set-password call that it leads to uses it. A new
     * user's number is verified at once, and he gets an onboarding session for signing up.
     */
    private fun verifyOtp(exchange: HttpExchange): Reply {
        val request = exchange.body<VerifyOTPRequest>()
        matchOtp(request.mobileNumber, request.otp, request.operation)
        if (request.operation != OtpOperations.NEW_USER) {
            return ok()
        }
        otps.remove(request.mobileNumber to request.operation)
        onboardingUsers += request.mobileNumber
        return ok(
            VerifyOTPUnknownUserResponse(
                accessToken = issueToken(request.mobileNumber, ACCESS),
                refreshToken = issueToken(request.mobileNumber, REFRESH)
            )
        )
    }

    /**
     * Takes the OTP of an account activation or a password reset; the password then activates the
     * merchant's login.
     */
    private fun setPassword(exchange: HttpExchange): Reply {
        val request = exchange.body<SetPasswordRequest>()
        val merchant = merchantOf(request.mobileNumber)
        val operation = matchOtp(
            request.mobileNumber, request.otp, OtpOperations.ACCOUNT_ACTIVATION, OtpOperations.RESET_PASSWORD
        )
        if (!request.password.isPasswordValid()) {
            throw Failure(
                400,
                "The password needs at least 8 characters, with an uppercase letter, a lowercase letter, a digit and a symbol",
                "password"
            )
        }
        merchant.password = request.password
        otps.remove(request.mobileNumber to operation)
        return ok()
    }

    private fun sendResetPasswordOtp(exchange: HttpExchange): Reply {
        val mobileNumber = merchantOf(exchange.body<MobileNumberVerificationRequest>().mobileNumber).mobileNumber
        sendOtp(mobileNumber, OtpOperations.RESET_PASSWORD)
        return ok()
    }

    /**
     * Logs in with the login OTP when one is given, else with the password.
     */
    private fun login(exchange: HttpExchange): Reply {
        val request = exchange.body<LoginRequest>()
        val merchant = merchantOf(request.mobileNumber)
        if (request.otp != null) {
            otps.remove(request.mobileNumber to matchOtp(request.mobileNumber, request.otp, OtpOperations.LOGIN))
        } else if (merchant.password != request.password) {
            // LoginRequest holds a password when it holds no OTP, so a merchant without one fails here
            throw Failure(400, "The mobile number or password is incorrect", "password")
        }
        request.firebaseToken?.let { firebaseTokens.getOrPut(merchant.mobileNumber) { mutableSetOf() } += it }
        return ok(
            LoginResponse(
                accessToken = issueToken(merchant.mobileNumber, ACCESS),
                refreshToken = issueToken(merchant.mobileNumber, REFRESH),
                merchantProfile = merchant.profile
            )
        )
    }

    private fun refreshAccessToken(exchange: HttpExchange): Reply {
        val refreshToken = exchange.body<RefreshAccessTokenRequest>().refreshToken.removePrefix("Bearer ")
        val claims = claimsOf(refreshToken, REFRESH)
            ?: throw Failure(401, "Your session has expired. Please log in again")
        return ok(RefreshAccessTokenResponse(issueToken(claims.subject, ACCESS)))
    }

    private fun saveFirebaseToken(exchange: HttpExchange): Reply {
        val mobileNumber = exchange.caller()
        firebaseTokens.getOrPut(mobileNumber) { mutableSetOf() } += exchange.body<FirebaseTokenRequest>().token
        return ok()
    }

    private fun unsubscribeFirebaseToken(exchange: HttpExchange): Reply {
        val mobileNumber = exchange.caller()
        firebaseTokens[mobileNumber]?.remove(exchange.body<FirebaseTokenRequest>().token)
        return ok()
    }

    companion object {
        private const val ACCESS = "access"
        private const val REFRESH = "refresh"
        private const val OTP_TIMER_IN_SEC = 30L
        private val ACCESS_TOKEN_LIFETIME = Duration.ofMinutes(15)
        private val REFRESH_TOKEN_LIFETIME = Duration.ofDays(30)
    }
}

/**
 * Starts the stand-in on the port given as the first argument, or on a free one, and prints its URL.
 */
fun main(args: Array<String>) {
    val server = StandInServer(args.firstOrNull()?.toInt() ?: 0)
    server.start()
    println(server.url)
}
