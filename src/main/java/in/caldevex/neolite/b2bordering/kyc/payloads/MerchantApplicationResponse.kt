package `in`.caldevex.neolite.b2bordering.kyc.payloads

import `in`.caldevex.neolite.b2bordering.camera.model.CapturedImage
import `in`.caldevex.neolite.b2bordering.util.getBase64String
import `in`.caldevex.neolite.b2bordering.util.getMd5Checsum
import java.io.File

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

fun MerchantApplicationResponse.toPostPojo(): MerchantApplicationPostRequest {
    // Only the selected drug licenses are sent with the store
    with(store) {
        // This overwrites drugLicenses on the response's own store before the store is converted.
        // It is rebuilt from allDrugLicenses each time, so calling toPostPojo again gives the same
        // selection.
        drugLicenses = allDrugLicenses.filter { it.isSelected }
    }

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
            images = this.images?.map { it.toPostPojo() },
            store = this.store.toPostPojo(),
            referralCode = this.referralCode
    )
}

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

fun ResponseImageSchema.toPostPojo(): ImageReq {
    return ImageReq(
            type = this.type,
            seq = this.seq,
            imgMd5Checksum = this.imgMd5Checksum
    )
}

fun DrugLicense.toPostPojo(): DrugLicenseReq {
    return DrugLicenseReq(
            number = this.number,
            expiry = this.expiry,
            type = this.type,
            images = this.images?.map { it.toPostPojo() }
    )
}

fun CapturedImage.toImageUploadRequest(applicationId: String, storeApplicationId: String?): ImageUploadRequest {
    // The same file is read twice, once for the Base64 body and once for the MD5 checksum. The
    // extension comes from the file name and is empty when the name has no dot.
    val file = File(path)
    return ImageUploadRequest(
            applicationId = applicationId,
            storeApplicationId = storeApplicationId,
            type = this.type,
            dlType = this.dlType,
            seq = this.seq,
            file = file.getBase64String(),
            checkSum = file.getMd5Checsum(),
            extension = file.extension
    )
}

/**
 * Drug license images are grouped with store images here. Every other image type returns false.
 */
fun CapturedImage.isStoreImage(): Boolean {
    return when (this.type) {
        ImgType.STORE, ImgType.DRUGLICENSE -> true
        else -> false
    }
}
