/*
 * Describes a store with tax id, address parts, city and GST state, drug licences, image URLs and
 * optional coordinates, and joins the address into one line.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import java.time.LocalDateTime

/**
 * The updatedAt pattern quotes Z, so it is plain literal text and the LocalDateTime gets no zone
 * conversion.
 */
data class StoreDetail(
    val sid: String,

    val storeName: String,

    val gstin: String?,

    val addressLine1: String,

    val addressLine2: String?,

    val cityId: Int,

    val cityName: String,

    val gstStateCode: Int,

    val gstStateName: String,

    val pinCode: String?,

    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'" ,shape = JsonFormat.Shape.STRING)
    val updatedAt: LocalDateTime,

    val isActive: Boolean,

    val drugLicenses: List<DrugLicenseDetail>,
    val imageUrls: List<String> = emptyList<String>(),
    val fulfilmentCenter: String?=null,
    var lat: Double?=null,
    var lng: Double?=null
){
    @JsonIgnore
    fun getStoreAddress() = "$addressLine1, ${addressLine2?.let { "$it, " }.orEmpty()}$cityName, ${gstStateName} ${pinCode?.let { "- $it" }.orEmpty()}"
}
