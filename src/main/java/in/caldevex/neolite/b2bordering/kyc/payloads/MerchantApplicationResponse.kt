/*
 * Holds the editable merchant KYC application as received from the server, converts it and its
 * store, licenses and images into request objects, and works out a status for each form section.
 * The conversion goes from MerchantApplicationResponse.toPostPojo down to the store, drug licenses
 * and images, and each level calls the toPostPojo of the level below. The section status methods
 * check that required fields are filled and then look in the errors list for entries tagged with
 * the matching Section. Captured camera files become upload requests carrying Base64 bytes and an
 * MD5 checksum.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.util.getBase64String
import `in`.caldevex.neolite.b2bordering.util.getMd5Checsum
import java.io.File
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import `in`.caldevex.neolite.common.MyJacksonUtils
import kotlinx.parcelize.Parcelize

/**
 * The when lists every IdentificationType constant with no else branch, so adding a constant to
 * the enum makes this getter fail to compile until a label is added.
 */
val IdentificationType.displayName: String
    get() {
        return when (this) {
            IdentificationType.AADHAARXML -> "Aadhaar Card"
            IdentificationType.DRIVINGLICENSE -> "Driving License"
            IdentificationType.PASSPORT -> "Passport"
            IdentificationType.VOTERID -> "Voter ID"
            IdentificationType.CANCELLED_CHEQUE -> "Cancelled Cheque"
        }
    }

/**
 * Copies the response into a MerchantApplicationPostRequest and, as a side effect, overwrites this
 * response's store.drugLicenses.
 */
fun MerchantApplicationResponse.toPostPojo(): MerchantApplicationPostRequest {
    // Only the selected drug licenses are sent with the store
    with(store) {
        // This must run before store.toPostPojo() below, which reads drugLicenses. For example, if
        // FORM20 is selected and FORM21 is not, only the FORM20 license is sent.
        drugLicenses = allDrugLicenses.filter { it.isSelected }
    }

    // The email address is trimmed before sending, and a null images list stays null rather than
    // becoming empty.
    return MerchantApplicationPostRequest(
            merchantApplicationId = this.merchantApplicationId,
            firstName = this.firstName,
            middleName = this.middleName,
            lastName = this.lastName,
            gender = this.gender,
            emailAddress = this.emailAddress?.trim(),
            identificationType = this.identificationType,
            identificationDocNumber = this.identificationDocNumber,
            businessPanNumber = this.businessPanNumber,
            businessPanName = this.businessPanName,
            legalBusinessName = this.legalBusinessName,
            typeOfOwnership = this.typeOfOwnership,
            images = this.images?.map { it.toPostPojo() }?.toMutableList(),
            store = this.store.toPostPojo(),
            referralCode = this.referralCode
    )
}

/**
 * Sends drugLicenses, the already filtered subset, and not allDrugLicenses.
 */
fun Store.toPostPojo(): StoreReq {
    return StoreReq(
            storeApplicationId = this.storeApplicationId,
            gstin = this.gstin,
            addressLine1 = this.addressLine1,
            addressLine2 = this.addressLine2,
            cityId = this.cityId,
            cityName = this.cityName,
            gstStateCode = this.gstStateCode,
            pinCode = this.pinCode,
            countryName = this.countryName,
            gstStateName = this.gstStateName,
            storeName = this.storeName,
            drugLicenses = this.drugLicenses?.map { it.toPostPojo() },
            images = this.images?.map { it.toPostPojo() },
            openingHours = openingHours
    )
}

/**
 * Keeps only the type, sequence and checksum, so the request points to images already uploaded
 * rather than carrying their bytes.
 */
fun ResponseImageSchema.toPostPojo(): ImageReq {
    return ImageReq(
            type = this.type,
            seq = this.seq,
            imgMd5Checksum = this.imgMd5Checksum
    )
}

/**
 * A null images list on the license stays null in the request.
 */
fun DrugLicense.toPostPojo(): DrugLicenseReq {
    return DrugLicenseReq(
            number = this.number,
            expiry = this.expiry,
            type = this.type,
            images = this.images?.map { it.toPostPojo() }?.toMutableList()
    )
}

/**
 * Reads the file at path twice, once for the Base64 bytes and once for the MD5 checksum. The
 * extension is taken from the file name, so "a.jpg" gives "jpg".
 */
fun CapturedImage.toImageUploadRequest(applicationId: String, storeApplicationId: String?): ImageUploadRequest {
    val file = File(path)
    return ImageUploadRequest(
            merchantApplicationId = applicationId,
            storeApplicationId = storeApplicationId,
            type = this.type,
            dlType = this.dlType,
            seq = this.seq,
            imgBytesBase64 = getBase64String(file),
            imgMd5Checksum = getMd5Checsum(file),
            imgExtension = file.extension
    )
}

/**
 * Store and drug license photos count as store images. All other image types are treated as
 * merchant images.
 */
fun CapturedImage.isStoreImage(): Boolean {
    return when (this.type) {
        ImgType.STORE, ImgType.DRUGLICENSE -> true
        else -> false
    }
}

/**
 * Parcelable so it can be passed between Android components. Most fields are var because the KYC
 * form edits the object in place.
 */
@Parcelize
data class MerchantApplicationResponse(
    val merchantApplicationId: String,
    val status: ApplicationStatus,
    val errors: List<Error>? = emptyList(),
    var firstName:String? = null,
    var middleName:String? = null,
    var lastName:String? = null,
    var gender:GenderTypes? = null,
    var emailAddress:String? = null,
    var identificationType:IdentificationType? = null,
    var identificationDocNumber:String? = null,
    var businessPanNumber:String? = null,
    var businessPanName:String? = null,
    var legalBusinessName:String? = null,
    var typeOfOwnership:OwnershipTypes? = null,
    var images:List<ResponseImageSchema>? = null,
    var store: Store,
    var aadhaarXMLFound: Boolean?,
    var isEditMode:Boolean = false,
    var referralCode: String?= null
) : Parcelable {

    /**
     * A section is REJECTED only when its fields are filled and an error is tagged for it. Errors
     * on an empty section still give NOTFILLED.
     */
    fun getPersonalDetailsSectionStatus(): SectionStatus {
        val fieldsPresent = !firstName.isNullOrEmpty() &&
                !identificationDocNumber.isNullOrEmpty()

        // Comparing with true treats a null errors list as having no errors.
        val hasErrors = errors?.any { it.section == Section.PERSONAL } == true

        return when {
            fieldsPresent && hasErrors -> SectionStatus.REJECTED
            fieldsPresent -> SectionStatus.FILLED
            else -> SectionStatus.NOTFILLED
        }
    }

    /**
     * Unlike the other sections, edit mode comes first, so the PAN section shows DISABLED whatever
     * its fields or errors are.
     */
    fun getPanDetailsSectionStatus(): SectionStatus {
        val fieldsPresent = !businessPanNumber.isNullOrEmpty() &&
                typeOfOwnership != null

        val hasErrors = errors?.any { it.section == Section.PAN } == true

        return when {
            isEditMode -> SectionStatus.DISABLED
            fieldsPresent && hasErrors -> SectionStatus.REJECTED
            fieldsPresent -> SectionStatus.FILLED
            else -> SectionStatus.NOTFILLED
        }
    }

    fun getGstSectionStatus(): SectionStatus {
        // All six text fields must be non-empty and there must be at least two opening hours
        // entries. A store with only one entry stays NOTFILLED.
        val fieldsPresent = !store.addressLine1.isNullOrEmpty() && !store.addressLine2.isNullOrEmpty() &&
                            !store.cityName.isNullOrEmpty() && !store.gstStateName.isNullOrEmpty() &&
                            !store.storeName.isNullOrEmpty() && !store.pinCode.isNullOrEmpty() &&
                            store.openingHours.size >= 2

        val hasErrors = errors?.any { it.section == Section.STOREGST } == true

        return when {
            fieldsPresent && hasErrors -> SectionStatus.REJECTED
            fieldsPresent -> SectionStatus.FILLED
            else -> SectionStatus.NOTFILLED
        }
    }

    fun getLicenseSectionStatus(): SectionStatus {
        // Uses the selected licenses from allDrugLicenses, the same filter toPostPojo applies, so
        // the status matches what would be sent.
        val fieldsPresent =  isMandatoryDl(store.allDrugLicenses.filter { it.isSelected })
        val hasErrors = errors?.any { it.section == Section.STORELICENSE } == true
        return when {
            fieldsPresent && hasErrors -> SectionStatus.REJECTED
            fieldsPresent -> SectionStatus.FILLED
            else -> SectionStatus.NOTFILLED
        }
    }

    // Mandatory licences are met by a FORM20/FORM21 pair or a FORM20B/FORM21B pair.
    private fun isMandatoryDl(dlList: List<DrugLicense>): Boolean {
        // The pairs must match. FORM20 together with FORM21B returns false.
        when {
            dlList.any { it.type == DlType.FORM20 }
                    && dlList.any{ it.type == DlType.FORM21}-> {
                    return true
            }
            dlList.any { it.type == DlType.FORM20B }
                    && dlList.any{ it.type == DlType.FORM21B}-> {
                    return true
            }
        }
        return false
    }

    @JsonIgnore
    fun getStoreAndMerchantErrors(): List<Error> {
        // A null list on either side counts as empty, so the union never fails.
        val merchantErrors = errors ?: emptyList()
        val storeErrors = store.errors ?: emptyList()
        // distinct uses Error's equals, so an error reported on both the merchant and the store
        // appears once.
        return (merchantErrors + storeErrors).distinct()
    }

    fun getSectionErrorStrings(section: Section): List<String> {
        return getStoreAndMerchantErrors()
            .filter { it.section == section }
            .flatMap { it.messages }
    }

    fun getCurrentIdTypeDisplayName(): String? {
        return identificationType?.displayName
    }

    /**
     * Each present part is followed by a space and the result is trimmed. First and last names
     * with no middle name give "first last", and all-null names give an empty string.
     */
    fun getFullName(): String = buildString {
        firstName?.let { append(it).append(" ") }
        middleName?.let { append(it).append(" ") }
        lastName?.let { append(it) }
    }.trim()

    fun deepCopy(): MerchantApplicationResponse {
        // The JSON round trip through Jackson builds new objects, so editing the copy's store or
        // lists leaves this instance unchanged.
        val serialized = MyJacksonUtils.defaultObjectMapper.writeValueAsString(this)
        return MyJacksonUtils.defaultObjectMapper.readValue(serialized, MerchantApplicationResponse::class.java)
    }

    /**
     * Only RESUBMITTED and PENDING count as pending. Every other status returns false.
     */
    fun isFormPending(): Boolean {
        return status == ApplicationStatus.RESUBMITTED || status == ApplicationStatus.PENDING
    }
}
