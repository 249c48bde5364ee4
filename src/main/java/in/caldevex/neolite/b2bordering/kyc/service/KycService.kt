/*
 * Wraps the merchant onboarding HTTP endpoints in a singleton. Each public call builds a client
 * through RetrofitService.getZipErp with the Default 400 handler, creates a KycApi proxy and calls
 * one endpoint. Most fetch and post calls run on Dispatchers.IO and force-unwrap the body, so a
 * null body throws NullPointerException. Fetched applications pass through handleImageDownload,
 * which saves any listed document image not yet on disk into FileUtil's default directory. The
 * upload calls return sealed result values instead of throwing.
 */
package `in`.caldevex.neolite.b2bordering.kyc.service

import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.AadhaarXmlUploadRequest
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImageUploadRequest
import `in`.caldevex.neolite.b2bordering.kyc.payloads.LocationMasterResponse
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationPostRequest
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ResponseImageSchema
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.util.FileUtil
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.common.payloads.VerifyGstResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

object KycService {

    private interface KycApi {

        @POST("onboarding/merchant-applications/submit-application")
        suspend fun submitApplication(@Body merchantApplication: MerchantApplicationPostRequest): Response<MerchantApplicationResponse>

        @GET("v2/onboarding/merchant-applications/latest")
        suspend fun getMerchantApplicationLatest(): Response<MerchantApplicationResponse>

        @GET
        suspend fun downloadFileWithUrl(@Url fileUrl: String): Response<ResponseBody>

        @POST("onboarding/merchant-applications")
        suspend fun postMerchantApplication(@Body merchantApplication: MerchantApplicationPostRequest): Response<MerchantApplicationResponse>

        @GET("onboarding/verify-gst")
        suspend fun verifyGst(@Query("gstin") gstin: String): Response<VerifyGstResponse>

        @POST("onboarding/upload-image")
        suspend fun uploadImage(@Body imageUploadRequest: ImageUploadRequest): Response<Void>

        @POST("onboarding/upload-aadhaarxml")
        suspend fun uploadAadhaarXml(@Body aadhaarXml: AadhaarXmlUploadRequest): Response<Void>

        @POST("v2/onboarding/merchant-applications/createOrFetchOpenApplication")
        suspend fun createOrFetchOpenApplication(): Response<MerchantApplicationResponse>

        @GET("cities")
        suspend fun getLocationMaster(@Query("query") searchQuery: String): Response<LocationMasterResponse>
    }

    /**
     * A new client and proxy are built on every call. A null body, as Retrofit gives for non-2xx
     * responses, makes the !! throw NullPointerException rather than return null.
     */
    suspend fun submitApplication(merchantApplication: MerchantApplicationPostRequest): MerchantApplicationResponse {
        return withContext(Dispatchers.IO) {
            RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(KycApi::class.java).submitApplication(merchantApplication).body()!!
        }
    }

    /**
     * Returns null when there is no body, such as a 204 when the caller did not opt in. Otherwise
     * it returns the application after its images are saved locally.
     */
    suspend fun getMerchantApplicationLatest(callCreateOrFetchOpenApplication: Boolean = false): MerchantApplicationResponse? {
        return withContext(Dispatchers.IO) {
            val response =
                RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(KycApi::class.java).getMerchantApplicationLatest()
            // 204 means there is no application yet, and gives null unless the caller opts in
            if (callCreateOrFetchOpenApplication && response.code() == 204){
                // return@withContext leaves the lambda and skips the body handling below. Nothing
                // is lost, because createOrFetchOpenApplication runs handleImageDownload itself.
                return@withContext createOrFetchOpenApplication()
            }
            // Retrofit puts non-2xx payloads in errorBody, so body() is null for errors as well as
            // for 204, and both give null here.
            response.body()?.let { handleImageDownload(it) }
        }
    }

    suspend fun createOrFetchOpenApplication(): MerchantApplicationResponse {
        return withContext(Dispatchers.IO) {
            handleImageDownload(
                RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(KycApi::class.java)
                    .createOrFetchOpenApplication().body()!!
            )
        }
    }

    /**
     * Runs on the caller's dispatcher, which is IO for every caller shown here. It returns the
     * same object unchanged. The Boolean from downloadDocumentImages is dropped, so failed
     * downloads are not reported.
     */
    internal suspend fun handleImageDownload(merchantApplicationResponse: MerchantApplicationResponse): MerchantApplicationResponse {
        val msmerchantImages = merchantApplicationResponse.images ?: emptyList()
        val storeImages = merchantApplicationResponse.store.images ?: emptyList()
        // A null license list or null images on a license adds nothing. Example: 2 merchant
        // images, null store images, and licenses holding 1 image and null images give 3 entries.
        val drugLicenseImages = merchantApplicationResponse.store.drugLicenses?.flatMap {
            it.images ?: emptyList()
        } ?: emptyList()
        val allImages = msmerchantImages + storeImages + drugLicenseImages

        if (allImages.isNotEmpty()) {
            downloadDocumentImages(allImages)
        }
        return merchantApplicationResponse
    }

    /**
     * Downloads one image at a time and returns true only when every pending image was saved.
     * Example: 3 pending where one gets a 404 gives successCount 2, so false. An empty pending
     * list gives true.
     */
    private suspend fun downloadDocumentImages(images: List<ResponseImageSchema>): Boolean {
        val imagesToBeDownloaded = images.filter { requiresDownload(it) }
        var successCount = 0
        imagesToBeDownloaded.forEach { image ->
            val response = RetrofitService.getZipErp(true, RetrofitService.ErrorHandler400.Default).create(KycApi::class.java).downloadFileWithUrl(image.imgUrl)
            val bodyStream = response.body()
            // Exactly 200 is required, so a 2xx such as 204 is skipped even though isSuccessful
            // holds.
            if (response.isSuccessful && response.code() == 200 && bodyStream != null) {
                // The local name comes only from the URL's file name, so two URLs that end in the
                // same name share one file. After the first is saved, requiresDownload skips the
                // second.
                val fileName = FileUtil.getFileNameFromUrl(image.imgUrl)
                val path = FileUtil.createNewFileInDir(fileName, FileUtil.getDefaultDirectory())
                FileUtil.copyStreamToFile(bodyStream.byteStream(), path)
                successCount++
            }
        }
        return successCount == imagesToBeDownloaded.size
    }

    /**
     * Only checks that a file with that name exists. Any file already present under the name is
     * never fetched again.
     */
    private fun requiresDownload(image: ResponseImageSchema): Boolean {
        val fileName = FileUtil.getFileNameFromUrl(image.imgUrl)
        return !FileUtil.fileExistsWithFileName(FileUtil.getDefaultDirectory(), fileName)
    }

    suspend fun postMerchantApplication(merchantApplication: MerchantApplicationPostRequest): MerchantApplicationResponse {
        return withContext(Dispatchers.IO) {
            RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(KycApi::class.java)
                .postMerchantApplication(merchantApplication).body()!!
        }
    }

    /**
     * Unlike the fetch calls, there is no withContext here, so the suspending Retrofit call runs
     * from the caller's context. Any status other than 200 yields Failure with the
     * login_invalid_otp_error string and the status code.
     */
    suspend fun uploadImage(imageUploadRequest: ImageUploadRequest): LoginService.ApiResponse {
        val response = RetrofitService.getZipErp(true, RetrofitService.ErrorHandler400.Default).create(KycApi::class.java)
            .uploadImage(imageUploadRequest)
        if (response.isSuccessful && response.code() == 200) {
            return LoginService.ApiResponse.Success
        } else {
            return LoginService.ApiResponse.Failure(
                App.context.getString(R.string.login_invalid_otp_error),
                response.code()
            )
        }
    }

    suspend fun uploadAadhaarXml(uploadRequest: AadhaarXmlUploadRequest): AadhaarXmlUploadResponse {
        val response = RetrofitService.getZipErp(true, RetrofitService.ErrorHandler400.Default).create(KycApi::class.java)
            .uploadAadhaarXml(uploadRequest)
        // Only 200 counts as success. Every other status, 4xx or not, becomes Failure carrying
        // that code, so a 201 is also reported as Failure.
        if (response.isSuccessful && response.code() == 200) {
            return AadhaarXmlUploadResponse.Success
        } else if (response.code() in 400 until 500) {
            return AadhaarXmlUploadResponse.Failure(response.code())
        } else {
            return AadhaarXmlUploadResponse.Failure(response.code())
        }
    }

    /**
     * The argument is sent as the gstin query parameter. A missing body throws through the !! as
     * in the other fetch calls.
     */
    suspend fun verifyGst(gst: String): VerifyGstResponse {
        return withContext(Dispatchers.IO) {
            RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(KycApi::class.java)
                .verifyGst(gst).body()!!
        }
    }

    /**
     * The search text is sent as the query parameter "query" to the cities endpoint.
     */
    suspend fun getLocationMaster(query: String): LocationMasterResponse {
        return withContext(Dispatchers.IO) {
            RetrofitService.getZipErp(errorHandler400 = RetrofitService.ErrorHandler400.Default).create(KycApi::class.java)
                .getLocationMaster(query).body()!!
        }
    }

    /**
     * Removes the stored onboarding access token and the application-created flag from shared
     * preferences in one step.
     */
    fun clearOnboardingData() {
        SharedPreferencesManager.remove("ONBOARDING_ACCESS_TOKEN")
        SharedPreferencesManager.remove("ONBOARDING_APPLICATION_CREATED")
    }


    /**
     * Success holds a var, so the wrapped application can be swapped after construction. Failure's
     * code defaults to null when no status is known.
     */
    sealed class KycGetApiResponse {
        data class Success(var merchantApplicationResponse: MerchantApplicationResponse) :
            KycGetApiResponse()

        data class Failure(val errorCode: Int? = null) : KycGetApiResponse()
    }

    sealed class KycPostApiResponse {
        data class Success(var merchantApplicationResponse: MerchantApplicationResponse) :
            KycPostApiResponse()

        /**
         * Unlike the get variant, a post Failure can also carry an application response alongside
         * the optional code.
         */
        data class Failure(
            var merchantApplicationResponse: MerchantApplicationResponse?,
            val errorCode: Int? = null
        ) : KycPostApiResponse()
    }

    sealed class AadhaarXmlUploadResponse {
        object Success : AadhaarXmlUploadResponse()
        data class Failure(val errorCode: Int? = null) : AadhaarXmlUploadResponse()
    }
}
