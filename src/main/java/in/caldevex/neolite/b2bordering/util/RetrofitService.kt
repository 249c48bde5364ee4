/*
 * Builds the Retrofit clients for the app's three backends and holds the OkHttp interceptors that
 * shape their calls. The builders add interceptors in a fixed order. A request first gains the
 * auth and version headers (where enabled) and a random x-request-id, then passes the 400 handler,
 * the 401 refresh handler and the retry loop before reaching the network, and the response travels
 * back in reverse. extractErrors turns an error body into a BottomSheetError. Base URLs are read
 * again on every build and the bearer token on every request, so changed preferences or tokens
 * apply without restarting the app.
 */
package `in`.caldevex.neolite.b2bordering.util

import com.fasterxml.jackson.module.kotlin.readValue
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.login.service.TokenService
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.payloads.ErrorAction
import `in`.caldevex.neolite.common.payloads.ErrorDetails
import `in`.caldevex.neolite.common.payloads.ErrorResponse
import `in`.caldevex.neolite.common.payloads.SimpleErrorResponse
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitService {
    /**
     * Builds a client with no auth header and no 400 or 401 handling, and a fixed 60-second read
     * timeout. Calls still get a request id and go through the retry loop.
     */
    fun getKarzaRetrofit(): Retrofit {
            val httpClientBuilder = OkHttpClient.Builder().apply {
                readTimeout(60, TimeUnit.SECONDS)
                addCommonInterceptors()
                interceptors().addAll(listOf(retryAndProgressInterceptor))
            }

            return Retrofit.Builder().baseUrl(karzaBaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(MyJacksonUtils.defaultObjectMapper))
                .client(httpClientBuilder.build())
                .build()
        }

    /**
     * Chooses what badRequestInterceptor does with a 400. Default shows the parsed errors
     * app-wide, Simple gives them to the caller, and Response gives the caller the raw request and
     * response; all three then throw BadRequestException. PassThrough returns the response to
     * Retrofit untouched.
     */
    sealed class ErrorHandler400 {
        object Default : ErrorHandler400()

        object PassThrough : ErrorHandler400()

        data class Simple(val handler: (BottomSheetError) -> Unit) : ErrorHandler400()

        data class Response(val handler: (Request, okhttp3.Response) -> Unit) : ErrorHandler400()
    }

    /**
     * Returns a neolite service retrofit object
     *
     * Error Handling:
     * Can use built-in error handling or can take errors for custom handling
     */
    fun getNeolite(
        longTimeOut: Boolean = false,
        errorHandler400: ErrorHandler400,
    ): Retrofit {
        val httpClientBuilder = OkHttpClient.Builder().apply {
            if (longTimeOut) {
                readTimeout(60, TimeUnit.SECONDS)
            }
            // Added before addCommonInterceptors, so the auth header is set before the request id
            // and before any of the handlers below see the request.
            addInterceptor(authAndVersionHeadersInterceptor)
            addCommonInterceptors()
            // The retry loop is innermost, so the 400 and 401 handlers see only the final response
            // after retries. The 401 replay calls proceed again and so runs through the retry loop
            // once more.
            interceptors().addAll(
                listOf(
                    badRequestInterceptor(errorHandler400),
                    unauthorizedResponseInterceptor,
                    retryAndProgressInterceptor
                )
            )
        }

        return Retrofit.Builder().baseUrl(neoliteBaseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(MyJacksonUtils.defaultObjectMapper))
            .client(httpClientBuilder.build())
            .build()
    }

    /**
     * With includeAuth false the request carries neither the bearer nor the version header, but
     * the 401 handler is still installed. Only the Jackson converter is registered here, unlike
     * the other two builders.
     */
    fun getZipErp(
        longTimeOut: Boolean = false,
        errorHandler400: ErrorHandler400,
        includeAuth: Boolean = true
    ): Retrofit {
        val httpClientBuilder = OkHttpClient.Builder().apply {
            if (longTimeOut) {
                readTimeout(60, TimeUnit.SECONDS)
            }
            if (includeAuth) {
                addInterceptor(authAndVersionHeadersInterceptor)
            }
            addCommonInterceptors()
            interceptors().addAll(
                listOf(
                    badRequestInterceptor(errorHandler400),
                    unauthorizedResponseInterceptor,
                    retryAndProgressInterceptor
                )
            )
        }

        return Retrofit.Builder().baseUrl(zipErpBaseUrl)
            .addConverterFactory(JacksonConverterFactory.create(MyJacksonUtils.defaultObjectMapper))
            .client(httpClientBuilder.build())
            .build()
    }

    fun extractErrors(response: okhttp3.Response, requestId: String? = null): BottomSheetError {
        // peekBody leaves the body unread, so when the retry loop returns this same response the
        // caller can still consume it.
        val body = response.peekBody(Long.MAX_VALUE).string()
        return extractErrors(body, requestId)
    }

    /**
     * Tries two JSON shapes, then raw text. For example, {"errors":[...]} yields those errors plus
     * any action; {"message":"x"} yields one error "x"; a non-JSON body "oops" becomes one error
     * "oops"; an empty body gets the unhandled-response message.
     */
    fun extractErrors(body: String, requestId: String? = null): BottomSheetError {
        var errors: List<ErrorDetails>? = null
        var action: ErrorAction? = null

        try {
            val errorResponse =
                MyJacksonUtils.defaultObjectMapper.readValue<ErrorResponse>(body)
            // A body without "errors" reads as an empty list, which falls through to the next format.
            errors = errorResponse.errors.ifEmpty { null }
            action = errorResponse.action
        } catch (_: IOException) {
        }

        // Reached when the first parse threw or found no errors; action stays null for every later
        // format.
        if (errors == null) {
            try {
                val errorResponse =
                    MyJacksonUtils.defaultObjectMapper.readValue<SimpleErrorResponse>(body)
                errors = listOf(ErrorDetails(message = errorResponse.message))
            } catch (_: IOException) {
            }
        }
        if (errors == null) {
            val errorDetails = ErrorDetails(
                message = body.ifEmpty { unhandledResponseErrorMessage },
            )
            errors = listOf(errorDetails)
        }

        return BottomSheetError(
            errorList = errors.map(ErrorDetails::asString),
            action = action,
            requestId = requestId
        )
    }

    /**
     * authorization is re-read on each request, so a token refreshed by the 401 handler is used by
     * later calls. When it is null, no Authorization header is added at all.
     */
    private val authAndVersionHeadersInterceptor = Interceptor {
        val originalRequest = it.request()
        val requestBuilder = originalRequest.newBuilder()

        if (authorization != null) {
            requestBuilder.addHeader("Authorization", "Bearer $authorization")
        }

        requestBuilder.addHeader("x-neolite-app-version", App.appVersionHeader)

        return@Interceptor it.proceed(requestBuilder.build())
    }

    /**
     * Builds a new interceptor for each handler. Only status 400 is inspected; every other code is
     * returned unchanged.
     */
    val badRequestInterceptor: (ErrorHandler400) -> Interceptor = { handler ->
        Interceptor {
            val request = it.request()
            val response = it.proceed(request)
            if (response.code == 400) {
                when {
                    // The upgrade header is checked before the handler, so even a PassThrough
                    // caller gets UpgradeRequiredException.
                    response.headers["x-upgrade-required"] != null -> {
                        App.context.setToForceUpgrade()
                        response.close()
                        throw UpgradeRequiredException()
                    }


                    handler == ErrorHandler400.Default -> {
                        extractErrors(response).let {
                            App.context.showErrors(it)
                        }
                        response.close()
                        throw BadRequestException()
                    }


                    // Falls through to return the 400 response so the caller's Retrofit call
                    // receives it.
                    handler == ErrorHandler400.PassThrough -> {}

                    handler is ErrorHandler400.Simple -> {
                        extractErrors(response).let {
                            handler.handler(it)
                        }
                        response.close()
                        throw BadRequestException()
                    }


                    // The response is closed right after the handler returns, so the handler must
                    // read the body inside the callback.
                    handler is ErrorHandler400.Response -> {
                        handler.handler(it.request(), response)
                        response.close()
                        throw BadRequestException()
                    }
                }
            }
            return@Interceptor response
        }
    }

    /**
     * Login and refresh-token calls are excluded from the refresh below, so a 401 from them is
     * returned as is and cannot trigger another refresh.
     */
    val unauthorizedResponseInterceptor = Interceptor {
        val originalRequest = it.request()
        var proceededResponse = it.proceed(it.request())
        if (proceededResponse.code == 401 && !isLoginRelatedAPI(originalRequest) && !isRefreshAccessTokenAPI(
                originalRequest
            )
        ) {
            // Blocks the OkHttp thread until the refresh finishes, so the replayed request reads
            // the new token from authorization.
            runBlocking {
                TokenService.refreshAccessToken()
            }

            val clonedRequest =
                originalRequest.newBuilder().removeHeader("Authorization").addHeader(
                    "Authorization", "Bearer $authorization"
                ).build()

            // The first 401 response is closed before proceeding again so its connection is
            // released.
            proceededResponse.close()
            proceededResponse = it.proceed(clonedRequest)
        }
        return@Interceptor proceededResponse
    }

    /**
     * Serialises the request, the response and the timing into one JSON string for analytics. A
     * null response still produces the keys, with "null" or empty values.
     */
    private fun Request.logHttpReqRes(
        response: okhttp3.Response?,
        retryCount: Int,
        requestTime: Long,
        responseTime: Long,
        exception: Exception? = null
    ): String {
        val request = this
        try {
            val jsonObject = MyJacksonUtils.defaultObjectMapper.createObjectNode()

            jsonObject.put("ecs.version", "1.11")
            jsonObject.put("service.name", "neolite-api")
            jsonObject.put("service.type", "api")

            // The protocol's text is cut after the slash, so "http/1.1" gives "1.1", while a value
            // with no slash such as "h2" is kept whole.
            jsonObject.put("http.version", response?.protocol.toString().substringAfter("/"))
            jsonObject.put("url", request.url.toString())
            jsonObject.put("http.request.body.bytes", request.body?.contentLength() ?: 0L)

            jsonObject.put(
                "http.request.body.content",
                request.body?.bodyToString() ?: ""
            )
            jsonObject.put("http.request.method", request.method)

            // Time related info
            jsonObject.put("retryCount", retryCount)
            jsonObject.put("requestTime", requestTime)
            jsonObject.put("responseTime", responseTime)
            jsonObject.put("responseDurationMs", responseTime - requestTime)

            jsonObject.put("http.response.status_code", response?.code.toString())
            jsonObject.put(
                "http.response.body.content",
                if (response?.body != null) response.peekBody(Long.MAX_VALUE).string() else ""
            )

            jsonObject.put("exception", exception?.stackTraceToString())

            return jsonObject.toString()
        } catch (ex: Exception) {
            // Returns the exception message instead of JSON if building the log fails.
            return ex.message ?: "Exception occurred"
        }
    }

    /**
     * Copies the body into an in-memory buffer and reads it as UTF-8; on IOException the message
     * text is returned in place of the body.
     */
    private fun RequestBody.bodyToString(): String {
        return try {
            val buffer = Buffer()
            this.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            e.message ?: "Exception occurred while converting request as string"
        }
    }

    /**
     * Shows the progress bar, sends the request until it succeeds or the limit is reached, and
     * hides the bar again on both the return and the throw paths.
     */
    val retryAndProgressInterceptor = Interceptor {
        val request = it.request()

        // Make the progress bar visible except for background calls
        setProgressBarStateLiveData(request, true)

        var response: okhttp3.Response? = null
        var requestTimeForLogging = 0L
        var responseTimeForLogging = 0L
        var currentRetries = 0

        // Trace with a limit of 3: attempt 1 throws and is swallowed; attempt 2 returns 503 and
        // the loop continues; attempt 3 returns 200 and breaks. If attempt 3 had returned 503, its
        // errors would be shown and that 503 returned.
        do {
            try {
                response?.close()
                currentRetries++
                requestTimeForLogging = System.currentTimeMillis()
                response = it.proceed(request)
                responseTimeForLogging = System.currentTimeMillis()
                val responseCode = response.code
                // Any code outside 500..599, including 400 and 401, ends the loop so the outer
                // handlers can deal with it.
                if (responseCode !in 500..599) {
                    break
                } else if (currentRetries >= Constants.MAX_NETWORK_CALL_RETRIES) {
                    extractErrors(
                        response,
                        "RequestID:" + request.headers["x-request-id"]
                    ).let {
                        App.context.showErrors(it)
                    }
                    break
                }
            } catch (e: Exception) {
                // Exceptions before the last attempt are swallowed and the request is retried;
                // only the last one is logged and thrown as NetworkException.
                if (currentRetries >= Constants.MAX_NETWORK_CALL_RETRIES) {
                    AnalyticsManager.instance.pushThreeRetriesFailedEvent(
                        request.logHttpReqRes(
                            response,
                            currentRetries,
                            requestTimeForLogging,
                            responseTimeForLogging,
                            e
                        )
                    )

                    setProgressBarStateLiveData(request, false)

                    throw NetworkException(request, e)
                }
            }
        } while (currentRetries < Constants.MAX_NETWORK_CALL_RETRIES)
        setProgressBarStateLiveData(request, false)
        response!!
    }

    private fun setProgressBarStateLiveData(request: Request, isProgressBarVisible: Boolean) {
        if (!isBackgroundCallRelatedAPI(request)) {
            App.setProgressBarStateLiveData(isProgressBarVisible)
        }
    }

    /**
     * Runs once per call, outside the retry loop, so every retry of a call carries the same
     * x-request-id.
     */
    private fun OkHttpClient.Builder.addCommonInterceptors() {
        addInterceptor(Interceptor { chain ->
            val originalRequest = chain.request()
            val newRequestBuilder = originalRequest.newBuilder()

            val requestId = UUID.randomUUID().toString()
            newRequestBuilder.addHeader("x-request-id", requestId)

            return@Interceptor chain.proceed(newRequestBuilder.build())
        })
    }

    private fun headerScenariosInterceptor(chain: Interceptor.Chain): okhttp3.Response {
        val original: Request = chain.request()
        val requestBuilder: Request.Builder = original.newBuilder()

        val headersMap = SharedPreferencesManager.getMap("HEADER_SCENARIOS_KEY")

        headersMap?.forEach {
            requestBuilder.addHeader(it.key, it.value)
        }

        return chain.proceed(requestBuilder.build())
    }

    private val unhandledResponseErrorMessage get() = "Received an unhandled response from the server. If you continue to see this error, please report this to the support team with the above request ID"

    /**
     * Matches on substrings of each path segment, so /api/auth/login gives segments api, auth and
     * login and returns true. Any segment merely containing "login" also matches.
     */
    private fun isLoginRelatedAPI(request: Request): Boolean = request.url.pathSegments.fold(false) { acc, partialUrl ->
        if (partialUrl.contains("mobile-number-verification") || partialUrl.contains("verify-otp") || partialUrl.contains("set-password") || partialUrl.contains("login")) {
            true
        } else {
            acc
        }
    }

    /**
     * Matches substrings of the full URL, query included. A match keeps the progress bar hidden
     * for that call.
     */
    private fun isBackgroundCallRelatedAPI(request: Request): Boolean {
        val url = request.url.toUrl().toString()
        return url.contains("/banner-images") || url.contains("shortbook/item-codes") || url.contains("/homepage") || url.contains(
            "/widget-images"
        ) || url.contains("api/product/autocomplete")
    }

    private fun isRefreshAccessTokenAPI(request: Request): Boolean = request.url.pathSegments.fold(false) { acc, partialUrl ->
        if (partialUrl.contains("refresh-access-token")) {
            true
        } else {
            acc
        }
    }

    /**
     * A custom base URL saved in preferences overrides the built-in default and applies to clients
     * built after it is saved.
     */
    private val neoliteBaseUrl: String
        get() = SharedPreferencesManager.getStringNullable(SharedPreferencesManager.Keys.CUSTOM_NEOLITE_BASE_URL)
            ?: "https://app-api.example/"

    val zipErpBaseUrl: String
        get() = SharedPreferencesManager.getStringNullable(SharedPreferencesManager.Keys.CUSTOM_ZIP_ERP_BASE_URL)
            ?: "https://erp-api.example/api/"

    private val karzaBaseUrl: String
        get() = SharedPreferencesManager.getStringNullable(SharedPreferencesManager.Keys.CUSTOM_KARZA_BASE_URL)
            ?: "https://api.karza.in"

    /**
     * A logged-in user's access token takes precedence over the onboarding token; with neither,
     * the value is null.
     */
    val authorization: String?
        get() {
            val authorization = when {
                LoginService.isUserLoggedIn() -> LoginService.getAccessToken()!!
                LoginService.hasOnboardingToken() -> LoginService.getOnboardingAccessToken()!!
                else -> null
            }

            return authorization
        }
}
