/*
 * Holds one store's KYC application details (status, errors, GST and address fields, drug
 * licences, images, opening hours) as a parcelable data class, and derives a list with one licence
 * slot per licence type.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so allDrugLicenses is not parcelled; it is
 * rebuilt from drugLicenses when the object is recreated, and later edits to it are not carried
 * across.
 */
@Parcelize
data class Store(
    val storeApplicationId: String,
    val status: ApplicationStatus,
    val errors: List<Error>? = emptyList(),
    var gstin: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var cityId: Int?,
    var cityName: String? = null,
    var gstStateCode: Int?,
    var pinCode: String? = null,
    var countryName: String?,
    var gstStateName: String? = null,
    var storeName: String? = null,
    var drugLicenses: List<DrugLicense>? = null,
    var images: List<ResponseImageSchema>?,
    @JsonProperty("opening_hours")
    val openingHours: List<OpeningHours> = emptyList(),
) : Parcelable {
    // One entry per licence type: the store's own licence (marked selected) or an empty placeholder
    var allDrugLicenses = DlType.values().map { dlType ->
        val licenseOfType = drugLicenses?.firstOrNull { it.type == dlType }
        (licenseOfType ?: DrugLicense(null, null, dlType, null)).also {
            // When drugLicenses holds two licences of one type, firstOrNull keeps the first. The
            // list is built once at construction, so reassigning drugLicenses later leaves it
            // unchanged.
            if (licenseOfType != null)
                it.isSelected = true
        }
    }
}
