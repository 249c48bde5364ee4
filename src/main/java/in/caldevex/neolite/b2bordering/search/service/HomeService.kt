package `in`.caldevex.neolite.b2bordering.search.service

import com.fasterxml.jackson.core.JacksonException
import com.fasterxml.jackson.core.type.TypeReference

import `in`.caldevex.neolite.b2bordering.util.FileUtil
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.payloads.CreditLineResponseV2
import `in`.caldevex.neolite.common.payloads.HomePage
import `in`.caldevex.neolite.common.payloads.Widget

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import okhttp3.CacheControl
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Holds all home page logic as a singleton, so the mutex and the SharedPreferences-backed cache
 * state are shared by every caller in the process.
 */
object HomeService {

    /**
     * Each call site builds a fresh Retrofit proxy of this interface; the primary, secondary and
     * image endpoints use the Neolite client, while credit status uses the ZipErp client.
     */
    private interface HomeApi {
        @GET("/homepage/primary")
        suspend fun getPrimaryHomePageMobile(): Response<HomePage>

        @GET("/homepage/secondary")
        suspend fun getSecondaryHomePage(@Query("homepageId") homePageId: Int): Response<HomePage>

        /**
         * The full banner URL is passed as given, so image requests can leave the client's base
         * URL.
         */
        @GET
        suspend fun getImage(@Url url: String) : Response<ResponseBody>

        /**
         * Without a leading slash, Retrofit resolves this path relative to the base URL's path
         * rather than its host root.
         */
        @GET("third-party-credit/status")
        suspend fun getThirdPartyCreditStatus(): Response<CreditLineResponseV2>
    }

    /**
     * Every method here except getThirdPartyCreditStatus wraps its result in Success or Failure
     * instead of throwing. Failure is typed ApiResponse<Nothing>, so it fits any ApiResponse<T>.
     */
    sealed class ApiResponse<out T> {
        data class Success<out T>(val data: T) : ApiResponse<T>()
        data class Failure(val message: String, val errorCode: Int? = null) : ApiResponse<Nothing>()
    }

    /**
     * Banners are downloaded in groups of this size; for 25 banners that makes groups of 10, 10
     * and 5.
     */
    private const val MAX_CONCURRENT_IMAGE_REQUESTS = 10

    /**
     * These three keys together describe one cached primary page: its JSON, the epoch second it
     * was stored, and how many seconds it stays valid.
     */
    private const val HOME_PAGE_CACHE_KEY = "HOMEPAGE_DATA"
    private const val HOME_PAGE_CACHED_AT_KEY = "HOMEPAGE_DATA_CACHED_AT"
    private const val HOME_PAGE_CACHE_EXPIRY_SECONDS_KEY = "HOMEPAGE_DATA_CACHE_EXPIRY_SECONDS"

    /**
     * Pairs a fetched page with the max-age taken from its response headers; secondary pages
     * always carry 0.
     */
    data class HomeData(val homePage: HomePage, val cacheExpirySeconds: Long)

    /**
     * Taken only in getHomePage, so two callers cannot both read, fetch and rewrite the cache at
     * once.
     */
    private val mutex = Mutex()

    suspend fun getHomePage(forceRefresh: Boolean = false): ApiResponse<HomePage> {
        /**
         * The return inside withLock still releases the lock, because withLock unlocks in a
         * finally block.
         */
        mutex.withLock {
            // The cache is used only when all three hold: the key exists, no refresh was asked
            // for, and the age has not passed the stored expiry.
            return if (cacheExists() && !forceRefresh && !isCacheExpired()) {
                val data = getCachedData()
                // getCachedData returns null both for a missing key and for JSON that fails to
                // parse. Either way the entry is dropped and the page is fetched again.
                if (data == null) {
                    // cache corrupt
                    SharedPreferencesManager.remove(HOME_PAGE_CACHE_KEY)
                    SharedPreferencesManager.remove(HOME_PAGE_CACHED_AT_KEY)
                    getHomePageRemoteAndCache()
                } else {
                    ApiResponse.Success(data)
                }
            }
            else {
                getHomePageRemoteAndCache()
            }
        }
    }

    private suspend fun getHomePageRemoteAndCache(): ApiResponse<HomePage> {
        val homeDataResponse = getRemoteHomePage()
        if (homeDataResponse is ApiResponse.Success) {
            // Images are cached before the page is saved. If any banner download fails, the method
            // returns that Failure, and nothing is written to SharedPreferences.
            val result = cacheImages(homeDataResponse.data)
            if (result is ApiResponse.Failure)
                return result
            // Runs after cacheImages has set localPath on the banner items, so the serialized page
            // is the mutated one.
            cacheResponse(homeDataResponse.data)
            return ApiResponse.Success(homeDataResponse.data.homePage)
        } else {
            return homeDataResponse as ApiResponse.Failure
        }
    }

    suspend fun getSecondaryHomePage(homePageId: Int): ApiResponse<HomePage> {
        // not cached and its images are not downloaded
        val homeDataResponse = getSecondaryRemoteHomePage(homePageId)
        // The expiry in HomeData is dropped here, because secondary pages are never stored.
        if (homeDataResponse is ApiResponse.Success) {
            return ApiResponse.Success(homeDataResponse.data.homePage)
        } else {
            return homeDataResponse as ApiResponse.Failure
        }
    }

    private suspend fun cacheImages(data: HomeData): ApiResponse<HomeData> {
        return withContext(Dispatchers.IO) {
            val banners = data.homePage.widgets.filterIsInstance<Widget.BannerWidget>().map { it.items }
                .flatten()

            // Each group is started in parallel and awaited before the next group begins. The
            // first group that contains a Failure ends the loop, and files saved by earlier groups
            // stay on disk.
            for (chunk in banners.chunked(MAX_CONCURRENT_IMAGE_REQUESTS)) {
                val resultDeferred = chunk.map { banner ->
                    async {
                        // When FileUtil returns a path, the banner reuses it and no request is
                        // made.
                        val localPath = getLocalImagePathFromUrl(banner.imageUrl)
                        if (localPath != null) {
                            banner.localPath = localPath
                            return@async ApiResponse.Success(localPath)
                        }
                        val resp = downloadImage(banner.imageUrl)
                        if (resp is ApiResponse.Success) {
                            banner.localPath = resp.data
                        }
                        return@async resp
                    }
                }
                val result = resultDeferred.awaitAll()
                val firstFailed = result.find { r -> r is ApiResponse.Failure }
                if (firstFailed != null) {
                    return@withContext firstFailed as ApiResponse<HomeData>
                }
            }
            ApiResponse.Success(data)
        }
    }

    /**
     * Builds the expected file location in the banners directory from the URL's file name. A null
     * from FileUtil is what triggers a download.
     */
    private fun getLocalImagePathFromUrl(imageUrl: String): String? {
        val imageFileName = FileUtil.getFileNameFromUrl(imageUrl)
        val localPath = FileUtil.getFilePathWithFileName(FileUtil.getBannersDirectory(), imageFileName)
        return localPath
    }

    private fun getCachedData(): HomePage? {
        val data = SharedPreferencesManager.getStringNullable(HOME_PAGE_CACHE_KEY) ?: return null
        var homePage: HomePage? = null
        try {
            // JacksonException is swallowed, so malformed JSON reads as null, which getHomePage
            // treats as corrupt.
            homePage = MyJacksonUtils.defaultObjectMapper.readValue(data, object : TypeReference<HomePage>(){})
        } catch (ex: JacksonException) {
        }
        return homePage
    }

    private fun cacheExists(): Boolean {
        return SharedPreferencesManager.exists(HOME_PAGE_CACHE_KEY)
    }

    private fun getCurrentTimeSeconds(): Long {
        // Whole seconds, so the value matches the units of the stored cachedAt and max-age.
        return System.currentTimeMillis() / 1000
    }

    private fun isCacheExpired(): Boolean {
        val cachedAt = SharedPreferencesManager.getLong(HOME_PAGE_CACHED_AT_KEY, 0L)
        val cacheExpirySeconds = SharedPreferencesManager.getLong(HOME_PAGE_CACHE_EXPIRY_SECONDS_KEY, 0L)
        // Example: stored at 1000 with expiry 300, the cache is valid at 1300 and expired at 1301.
        // If the timestamp is missing it reads as 0, so the cache always counts as expired.
        return getCurrentTimeSeconds() - cachedAt > cacheExpirySeconds
    }

    private fun cacheResponse(response: HomeData) {
        val data = MyJacksonUtils.defaultObjectMapper.writeValueAsString(response.homePage)
        SharedPreferencesManager.setString(HOME_PAGE_CACHE_KEY, data)
        SharedPreferencesManager.setLong(HOME_PAGE_CACHED_AT_KEY, getCurrentTimeSeconds())
        SharedPreferencesManager.setLong(HOME_PAGE_CACHE_EXPIRY_SECONDS_KEY, response.cacheExpirySeconds)
    }

    private suspend fun getRemoteHomePage() : ApiResponse<HomeData> {
        return try {
            val client = RetrofitService.getNeolite(true, RetrofitService.ErrorHandler400.Default)
                .create(HomeApi::class.java)
            val response = client.getPrimaryHomePageMobile()

            val homePage = response.body()

            if (response.isSuccessful && homePage != null){
                val cacheControlHeader = response.headers()
                // OkHttp reads the Cache-Control header and reports maxAgeSeconds as -1 when
                // max-age is absent. With a stored expiry of -1, the age check in isCacheExpired
                // is always true.
                val cacheControl = CacheControl.parse(cacheControlHeader)
                val cacheInfo = cacheControl.maxAgeSeconds
                ApiResponse.Success(HomeData(homePage, cacheInfo.toLong()))
            } else {
                // The HTTP status appears only in the message text; errorCode stays null.
                ApiResponse.Failure("Failed to fetch details, please try again" + "\n" + "Error code:" + response.code())
            }
        }
        catch (ex: Exception) {
            // Any thrown error, such as a network failure, gives the same message without a status
            // code.
            ApiResponse.Failure("Failed to fetch details, please try again")
        }
    }

    private suspend fun getSecondaryRemoteHomePage(homePageId: Int) : ApiResponse<HomeData> {
        return try {
            val client = RetrofitService.getNeolite(true, RetrofitService.ErrorHandler400.Default)
                .create(HomeApi::class.java)
            val response = client.getSecondaryHomePage(homePageId)

            val homePage = response.body()

            if (response.isSuccessful && homePage != null){
                ApiResponse.Success(HomeData(homePage, 0L))
            } else {
                ApiResponse.Failure("Failed to fetch details, please try again" + "\n" + "Error code:" + response.code())
            }
        }
        catch (ex: Exception) {
            ApiResponse.Failure("Failed to fetch details, please try again")
        }
    }

    private suspend fun downloadImage(url: String) : ApiResponse<String> {
        return try {
            val client = RetrofitService.getNeolite(true, RetrofitService.ErrorHandler400.Default)
                .create(HomeApi::class.java)
            val response = client.getImage(url)

            val responseBody = response.body()

            if (response.isSuccessful && responseBody != null){
                // use closes the body once the stream has been saved, including when saving
                // throws.
                responseBody.use {
                    val fileNameWithoutExtension = FileUtil.getFileNameFromUrl(url)
                    // The extension comes from the Content-Type subtype, for example image/png
                    // gives "png". A missing Content-Type makes !! throw, and the catch below
                    // turns that into Failure.
                    val fileName = fileNameWithoutExtension + "." + responseBody.contentType()!!.subtype
                    val newFile = FileUtil.saveStreamToNewFile(fileName, responseBody.byteStream())
                    val filePath = newFile.absolutePath
                    ApiResponse.Success(filePath)
                }
            } else {
                ApiResponse.Failure("Failed to fetch details, please try again" + "\n" + "Error code:" + response.code())
            }
        }
        catch (ex: java.lang.Exception) {
            ApiResponse.Failure("Failed to fetch details, please try again")
        }
    }

    /**
     * Has no try/catch, so network and parsing exceptions reach the caller, unlike the other
     * fetches here.
     */
    suspend fun getThirdPartyCreditStatus(): CreditLineResponseV2? {
        val client = RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default)
            .create(HomeApi::class.java)
        val response = client.getThirdPartyCreditStatus()
        if (response.code() == 204) {
            // empty 204 response means there is no credit status
            val contentLength = response.headers()["Content-Length"]
            // Only a 204 with Content-Length exactly 0 returns null early. Any other case falls
            // through to response.body(), which may still be null.
            if (contentLength != null && contentLength.toInt() == 0) {
                return null
            }
        }
        return response.body()
    }
}
