/*
 * Holds one merchant KYC application while it is being edited, along with its document images and
 * the opening-hours state shown in the UI. getMerchantApplication or setMerchantApplication loads
 * the application into the LiveData and fills attachedDocumentMap from the image URLs it carries.
 * setCapturedImages replaces a document group and marks it as edited in editedDocumentMap.
 * saveMerchantApplication then uploads only the edited groups and, when needed, the Aadhaar XML,
 * posts the request built from the application, and publishes the server's reply. An application
 * must be loaded before saving or editing fields, because every setter silently does nothing while
 * the LiveData is empty.
 */
package `in`.caldevex.neolite.b2bordering.kyc.viewmodel

import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import `in`.caldevex.neolite.b2bordering.aadhaar.payloads.AadhaarXmlUploadRequest
import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.camera.model.toImageReq
import `in`.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair
import `in`.caldevex.neolite.b2bordering.kyc.payloads.City
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DayTime
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DlType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.DrugLicense
import `in`.caldevex.neolite.b2bordering.kyc.payloads.IdentificationType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImgType
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ImageUploadRequest
import `in`.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse
import `in`.caldevex.neolite.b2bordering.kyc.payloads.OpeningHours
import `in`.caldevex.neolite.b2bordering.kyc.payloads.OwnershipTypes
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ResponseImageSchema
import `in`.caldevex.neolite.b2bordering.kyc.payloads.UIOpeningHours
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ApplicationStatus
import `in`.caldevex.neolite.b2bordering.kyc.payloads.isStoreImage
import `in`.caldevex.neolite.b2bordering.kyc.payloads.toImageUploadRequest
import `in`.caldevex.neolite.b2bordering.kyc.payloads.toPostPojo
import `in`.caldevex.neolite.b2bordering.kyc.service.KycService
import `in`.caldevex.neolite.b2bordering.login.service.LoginService
import `in`.caldevex.neolite.b2bordering.util.FileUtil
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.VerifyGstResponse

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class KycSectionViewModel : ViewModel() {

    /**
     * Used only when saving with identificationType AADHAARXML and a non-null share code;
     * otherwise it is ignored.
     */
    private var aadhaarXml: String? = null
    /**
     * When set, it overrides the store's lat/lng in the saved request; when null, whatever
     * toPostPojo produced is kept.
     */
    private var storeLocation: Location? = null

    /**
     * Written only by setUIOpeningHours; until that runs it holds a default UIOpeningHours.
     */
    private val uiOpeningHoursFlow: MutableStateFlow<UIOpeningHours> =
        MutableStateFlow(UIOpeningHours())

    val getUIOpeningHoursFlow: StateFlow<UIOpeningHours> get() = uiOpeningHoursFlow

    /**
     * Copied from each application passed to setMerchantApplication, and stamped onto the
     * application returned after a save.
     */
    var isEditMode: Boolean = false
    /**
     * Recomputed on every setMerchantApplication: true unless the selected licences include both
     * FORM20 and FORM21, or both FORM20B and FORM21B.
     */
    var mandatoryDlAlert = false
    /**
     * Assigned only when setMerchantApplication runs in edit mode with isCopyRequired;
     * resetMerchantApplication reads it and throws UninitializedPropertyAccessException if it was
     * never assigned.
     */
    lateinit var merchantResponseInitialCopy: MerchantApplicationResponse
    private val merchantApplication: MutableLiveData<MerchantApplicationResponse> = MutableLiveData()
    val getMerchantApplication: LiveData<MerchantApplicationResponse> get() = merchantApplication

    private val mutableSaveSuccessfulFlag = MutableLiveData<Boolean>()
    val getSaveSuccessfulFlag: LiveData<Boolean> get() = mutableSaveSuccessfulFlag

    private val mutableLocationMasterResponse = MutableLiveData<List<City>>()
    val locationMaster: LiveData<List<City>> get() = mutableLocationMasterResponse

    private val mutableVerifyGstResponse = MutableLiveData<VerifyGstResponse>()
    val verifyGstResponse: LiveData<VerifyGstResponse> get() = mutableVerifyGstResponse

    /**
     * Keyed by (image type, licence type); the licence type is non-null only for drug licence
     * images. Each key holds the whole list for that document, replaced as a unit, and keys are
     * overwritten but never removed.
     */
    private val attachedDocumentMap: HashMap<Pair<ImgType, DlType?>, List<CapturedImage>> = hashMapOf()
    /**
     * True only for keys set through setCapturedImages; clearImages sets it to false, and loading
     * an application leaves it untouched. Saving uploads and sends only keys flagged true.
     */
    private val editedDocumentMap: HashMap<Pair<ImgType, DlType?>, Boolean> = hashMapOf()
    /**
     * Each post publishes the same HashMap instance, so observers see later in-place changes too.
     */
    private var mutableAttachedDocumentMap = MutableLiveData<Map<Pair<ImgType, DlType?>, List<CapturedImage>>>()
    val attachedDocumentMapLiveData: LiveData<Map<Pair<ImgType, DlType?>, List<CapturedImage>>> get() = mutableAttachedDocumentMap

    fun setAadhaarXml(aadhaarXml: String) {
        this.aadhaarXml = aadhaarXml
    }

    fun setStoreLocation(storeLocation: Location) {
        this.storeLocation = storeLocation
    }

    /**
     * Returns the launched Job. Images go up first, then the Aadhaar XML; the application is
     * posted only if both succeed. A failure at either step ends the coroutine without posting
     * anything to the save flag.
     */
    fun saveMerchantApplication(shareCode: Int? = null) =
        viewModelScope.launch {
            // With no application loaded, the save does nothing.
            val response = getMerchantApplication.value ?: return@launch
            // An empty e-mail address is sent as null
            if (response.emailAddress?.isEmpty() == true) response.emailAddress =
                null
            // Only images under edited keys are uploaded; store images also carry the store
            // application id.
            val imageUploadRequests =
                attachedDocumentMap.values.flatten().filter {
                    editedDocumentMap[it.type to it.dlType] == true
                }.map { it.toImageUploadRequest(response.merchantApplicationId, if (it.isStoreImage()) response.store.storeApplicationId else null) }
            // Uploads run one after another, and each failure is recorded as null, so the list
            // stays the same length as the requests.
            val imageUploadResponse = imageUploadRequests.map { uploadImage(it) }
            val aadhaarXml = aadhaarXml
            if (response.identificationType == IdentificationType.AADHAARXML && aadhaarXml != null && shareCode != null) {
                val aadhaarXmlUploadRequest = AadhaarXmlUploadRequest(
                    merchantApplicationId = response.merchantApplicationId,
                    storeApplicationId = response.store.storeApplicationId,
                    xmlLockCode = shareCode,
                    xmlContent = aadhaarXml
                )
                val isXmlUploadSuccess = uploadAadhaarXml(aadhaarXmlUploadRequest)
                // A failed XML upload stops the save here, even though the images above are
                // already uploaded.
                if (isXmlUploadSuccess.not()) return@launch
            }
            // Example: three requests where one upload fails give two non-null results; two is not
            // three, so nothing is posted.
            if (imageUploadResponse.filterNotNull().size == imageUploadRequests.size) {
                val merchantApplicationRequest = response.toPostPojo()

                merchantApplicationRequest.apply {
                    // Unedited groups add empty lists, so the request lists only the applicant's
                    // document groups that changed in this session.
                    images = (getEditedDocumentsOfType(ImgType.DRIVINGLICENSE, null) +
                            getEditedDocumentsOfType(ImgType.PASSPORT, null) +
                            getEditedDocumentsOfType(ImgType.VOTERID, null) +
                            getEditedDocumentsOfType(ImgType.PAN, null) +
                            getEditedDocumentsOfType(ImgType.BOARDRESOLUTION, null) +
                            getEditedDocumentsOfType(ImgType.PROFILEPIC, null))
                        .map { it.toImageReq() }
                    store.apply {
                        // Store images follow the same rule: unless the store group was edited,
                        // the list is empty.
                        images = getEditedDocumentsOfType(ImgType.STORE, null).map { it.toImageReq() }

                        // Each licence gets the images under (DRUGLICENSE, its type); a licence
                        // whose group was not edited gets an empty list.
                        drugLicenses?.forEach { license ->
                            val images = getEditedDocumentsOfType(ImgType.DRUGLICENSE, license.type)
                            val imageReqs = images.map { image -> image.toImageReq() }
                            val mutable = imageReqs.toMutableList()
                            license.images = mutable
                        }
                    }
                    storeLocation?.let {
                        store.apply {
                            lat = it.latitude
                            lng = it.longitude
                        }
                    }
                }
                // The reply is posted straight to the LiveData without passing through
                // setMerchantApplication, so the document maps and mandatoryDlAlert keep their
                // current contents.
                val updatedMerchantApplication = KycService.postMerchantApplication(merchantApplicationRequest)
                updatedMerchantApplication.isEditMode = isEditMode
                merchantApplication.postValue(updatedMerchantApplication)
                mutableSaveSuccessfulFlag.postValue(true)
            }
        }

    /**
     * Example: after setCapturedImages for (STORE, null) this returns those images; for a group
     * loaded from the server only, it returns an empty list.
     */
    fun getEditedDocumentsOfType(imgType: ImgType, dlType: DlType?) : List<CapturedImage>{
        return if (editedDocumentMap[imgType to dlType] == true) {
            attachedDocumentMap[imgType to dlType] ?: emptyList()
        } else {
            emptyList()
        }
    }

    fun verifyGst(gstin: String) = viewModelScope.launch {
        mutableVerifyGstResponse.postValue(
            KycService.verifyGst(gstin)
        )
    }

    /**
     * Only the cities from the lookup result are published.
     */
    fun getLocationMaster(query: String) = viewModelScope.launch {
        mutableLocationMasterResponse.postValue(
            KycService.getLocationMaster(query).cities
        )
    }

    /**
     * A given response is used as it is. Otherwise the latest one is fetched on the IO dispatcher:
     * none, or a form still pending, sends null to the callback. An ACCEPTED or REJECTED one is
     * swapped for an open application, and any other status is used directly. The callback then
     * receives the current LiveData value.
     */
    fun getMerchantApplication(
        merchantApplicationResponse: MerchantApplicationResponse?,
        isCopyRequired: Boolean = false,
        action: (MerchantApplicationResponse?) -> Unit
    ) {
        viewModelScope.launch {
            if (merchantApplicationResponse != null) {
                setMerchantApplication((merchantApplicationResponse), isCopyRequired)
            } else {
                // With no application at all, the callback gets null.
                val latest: MerchantApplicationResponse = withContext(Dispatchers.IO) {
                    KycService.getMerchantApplicationLatest(LoginService.hasOnboardingToken())
                } ?: return@launch action.invoke(null)
                if (latest.isFormPending()) {
                    action.invoke(null)
                    return@launch
                }
                if (latest.status == ApplicationStatus.ACCEPTED || latest.status == ApplicationStatus.REJECTED) {
                    val newApplication: MerchantApplicationResponse = withContext(Dispatchers.IO) {
                        KycService.createOrFetchOpenApplication()
                    }
                    setMerchantApplication((newApplication), isCopyRequired)
                } else {
                    // Set up like the other branches, so the document map, edit mode and DL alert
                    // are rebuilt from this response.
                    setMerchantApplication((latest), isCopyRequired)
                }
            }
            // This flag is set after setMerchantApplication has run, so the ViewModel's own
            // isEditMode and the initial-copy decision both used the application's original flag.
            getMerchantApplication.value?.let {
                if (LoginService.isUserLoggedIn()) {
                    it.isEditMode = true
                }
            }
            action.invoke(getMerchantApplication.value)
        }
    }

    /**
     * Uses LiveData.value, so it must be called on the main thread. Server images are mapped to
     * local paths: the default directory plus the file name taken from each image URL.
     */
    fun setMerchantApplication(application: MerchantApplicationResponse, isCopyRequired: Boolean = false) {
        merchantApplication.value = application
        isEditMode = application.isEditMode
        // Example: selected FORM20 and FORM21 make the alert false; selected FORM20 and FORM21B
        // make it true.
        mandatoryDlAlert = !isMandatoryDlSubmitted(application.store.allDrugLicenses.filter { it.isSelected })
        if (isEditMode && isCopyRequired) {
            merchantResponseInitialCopy = application.deepCopy()
        }
        application.images?.groupBy { it.type }?.forEach {
            attachedDocumentMap[it.key to null] = it.value.map {
                CapturedImage(
                    type = it.type,
                    path = File(FileUtil.getDefaultDirectory(), FileUtil.getFileNameFromUrl(it.imgUrl)).absolutePath,
                    seq = it.seq
                )
            }
        }
        // Store images also use a null licence type and run after the applicant images, so an
        // image type present in both ends up holding the store's list.
        application.store.images?.groupBy { it.type }?.forEach {
            attachedDocumentMap[it.key to null] = it.value.map {
                CapturedImage(
                    type = it.type,
                    path = File(FileUtil.getDefaultDirectory(), FileUtil.getFileNameFromUrl(it.imgUrl)).absolutePath,
                    seq = it.seq,
                    storeApplicationId = application.store.storeApplicationId
                )
            }
        }
        // Licence images are keyed by the licence's own type, so each licence keeps a separate
        // group.
        application.store.drugLicenses?.forEach { license ->
            license.images?.groupBy { it.type }?.forEach {
                attachedDocumentMap[it.key to license.type] = it.value.map {
                    CapturedImage(
                        type = it.type,
                        path = File(FileUtil.getDefaultDirectory(), FileUtil.getFileNameFromUrl(it.imgUrl)).absolutePath,
                        seq = it.seq,
                        dlType = license.type,
                        storeApplicationId = application.store.storeApplicationId
                    )
                }
            }
        }
        Log.d("TAG", "setMerchantApplication: $attachedDocumentMap")
        // Observers get the map after all three groups are merged in.
        mutableAttachedDocumentMap.postValue(attachedDocumentMap)
    }

    private fun isMandatoryDlSubmitted(dlList: List<DrugLicense>) =
        (dlList.any { it.type == DlType.FORM20 } && dlList.any { it.type == DlType.FORM21 })
                || (dlList.any { it.type == DlType.FORM20B } && dlList.any { it.type == DlType.FORM21B })


    /**
     * Reads as VOTERID while no application is loaded; writes are dropped in that case.
     */
    var identificationType: IdentificationType
        get() = merchantApplication.value?.identificationType ?: IdentificationType.VOTERID
        set(x) {
            merchantApplication.value?.identificationType = x
        }

    fun setOwnerShipType(x: OwnershipTypes) {
        merchantApplication.value?.typeOfOwnership = x
    }

    /**
     * Both get and set go through the loaded store, so with no application the value is null and
     * writes are lost.
     */
    var cityId: Int?
        get() = merchantApplication.value?.store?.cityId
        set(x) {
            merchantApplication.value?.store?.cityId = x
        }

    fun setGstStateCode(x: Int) {
        merchantApplication.value?.store?.gstStateCode = x
    }

    /**
     * Success yields a schema echoing the request with an empty imgUrl; the save only checks
     * whether the result is non-null.
     */
    suspend fun uploadImage(imageRequest: ImageUploadRequest): ResponseImageSchema? {
        val response = KycService.uploadImage(imageRequest)
        return when (response) {
            is LoginService.ApiResponse.Success -> ResponseImageSchema(
                seq = imageRequest.seq,
                type = imageRequest.type,
                imgMd5Checksum = imageRequest.imgMd5Checksum,
                imgUrl = "",
            )
            is LoginService.ApiResponse.Failure -> null
        }
    }

    suspend fun uploadAadhaarXml(uploadRequest: AadhaarXmlUploadRequest): Boolean {
        val response = KycService.uploadAadhaarXml(uploadRequest)
        return when (response) {
            is KycService.AadhaarXmlUploadResponse.Success -> true
            is KycService.AadhaarXmlUploadResponse.Failure -> false
        }
    }

    /**
     * A null pair is ignored. Otherwise the group is replaced and marked edited, so the next save
     * uploads it.
     */
    fun setCapturedImages(docImagesPair: DocumentImagesPair?) {
        docImagesPair?.let {
            editedDocumentMap[it.document.type to it.document.dlType] = true
            attachedDocumentMap[it.document.type to it.document.dlType] = it.capturedImages
            mutableAttachedDocumentMap.postValue(attachedDocumentMap)
        }
    }

    fun getCapturedImagesFor(imgType: ImgType, dlType: DlType? = null): List<CapturedImage> {
        return attachedDocumentMap[imgType to dlType] ?: emptyList()
    }

    /**
     * Reloading through setMerchantApplication recomputes mandatoryDlAlert and rewrites map
     * entries from the application's images. No new initial copy is taken, because isCopyRequired
     * defaults to false.
     */
    fun updateLicenses(x: List<DrugLicense>) {
        getMerchantApplication.value?.let {
            it.store.allDrugLicenses = x
            setMerchantApplication(it)
        }
    }

    fun isImagePresent(imgType: ImgType, dlType: DlType? = null) =
        attachedDocumentMap[imgType to dlType]?.isNotEmpty() == true

    fun isIdProofDocumentPresent() = isImagePresent(ImgType.DRIVINGLICENSE) || isImagePresent(ImgType.PASSPORT) || isImagePresent(ImgType.VOTERID)

    /**
     * False when no application is loaded; true when no licence is selected, since all on an empty
     * list is true.
     */
    fun areLicenseImagesPresent() =
        getMerchantApplication.value?.store?.allDrugLicenses?.filter { it.isSelected }?.all {
            isImagePresent(ImgType.DRUGLICENSE, it.type)
        } ?: false

    /**
     * The edited flag drops to false so the save skips this key. No LiveData post happens here.
     */
    fun clearImages(imgType: ImgType, dlType: DlType?) {
        editedDocumentMap[imgType to dlType] = false
        attachedDocumentMap[imgType to dlType] = emptyList()

    }

    /**
     * Treats the first two entries as one day's two halves. Example: entries T1–T2 and T3–T4 give
     * open hours T1 to T4 and lunch T2 to T3. Selected days come from every entry's open day, and
     * fewer than two entries fall back to the default below.
     */
    fun setUIOpeningHours() {
        merchantApplication.value?.store?.openingHours?.takeIf { it.isNotEmpty() && it.size >= 2 }?.let { openingHours ->
            var selectedDays: List<Boolean> = listOf(false, false, false, false, false, false, false)
            openingHours.forEach {
                selectedDays = with(Utils) { selectedDays.updated(it.open.day, true) }
            }
            uiOpeningHoursFlow.value = UIOpeningHours(
                selectedDays = selectedDays,
                openHours = openingHours[0].open.time to openingHours[1].close.time,
                lunchHours = openingHours[0].close.time to openingHours[1].open.time
            )
        } ?: run {
            // No usable opening hours: only the first day is selected
            uiOpeningHoursFlow.value = UIOpeningHours(
                selectedDays = listOf(true, false, false, false, false, false, false)
            )
        }
    }

    /**
     * Turns the UI state back into two entries per selected day, using the list index as the day.
     * Example: days 0 and 2 selected give four entries, day 0's morning and afternoon first. Any
     * null hour throws a NullPointerException at the !! operator.
     */
    fun convertToAPIOpeningHours(uiOpenHours: UIOpeningHours): List<OpeningHours> =
        mutableListOf<OpeningHours>().also { openingHours ->
            uiOpenHours.selectedDays.withIndex().filter { it.value }.forEach {
                val day = it.index
                //Start of day to lunch start time
                openingHours.add(
                    OpeningHours(DayTime(day, uiOpenHours.openHours.first!!), DayTime(day, uiOpenHours.lunchHours.first!!))
                )
                //Lunch end time to day end
                openingHours.add(
                    OpeningHours(DayTime(day, uiOpenHours.lunchHours.second!!), DayTime(day, uiOpenHours.openHours.second!!))
                )
            }
        }

    /**
     * Deep-copies again so the stored copy stays untouched for later resets; isCopyRequired
     * defaults to false, so the stored copy is not replaced.
     */
    fun resetMerchantApplication() {
        setMerchantApplication(merchantResponseInitialCopy.deepCopy())
    }
}
