/*
 * Holds a merchant's identity, contact, PAN and ownership details, active flag and stores. Jackson
 * writes updatedAt as a string that ends in a literal Z, even though LocalDateTime has no zone.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnore
import java.time.LocalDateTime

data class MerchantDetail(
    val mid: String,
    val legalBusinessName: String?,
    val firstName: String,
    val middleName: String?,
    val lastName: String?,
    val mobile: String,
    val gender: String?,
    val emailAddress: String?,
    val businessPanNumber: String,
    val businessPanName: String,
    val typeOfOwnership: String,
    val profileImageUrl: String? = null,
    @JsonFormat(
        pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'",
        shape = JsonFormat.Shape.STRING
    )
    val updatedAt: LocalDateTime,
    val isActive: Boolean,
    val stores: List<StoreDetail>,
    val referralCode: String? = null
) {
    /**
     * Full name built from the name parts and left out of JSON. For example, "A", "B", "C" gives
     * "A B C". With a null middle and last name, "A " is trimmed to "A".
     */
    @get:JsonIgnore
    val userName: String
        get() = "$firstName ${middleName?.let { "$it " } ?: ""}${lastName ?: ""}".trimEnd()
}
