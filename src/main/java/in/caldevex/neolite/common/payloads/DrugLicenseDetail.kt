/*
 * A drug license's number, type, expiry, update time and active flag.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonFormat
import java.time.LocalDate
import java.time.LocalDateTime

data class DrugLicenseDetail(
    val number: String,
    @JsonFormat(shape = JsonFormat.Shape.STRING)
    val expiry : LocalDate,
    val type   : String,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'",shape = JsonFormat.Shape.STRING)
    val updatedAt : LocalDateTime,
    val isActive   : Boolean
)
