/*
 * Payment outcome: amount and mode always present; transaction, status and error fields nullable.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonFormat

import java.time.LocalDateTime

data class GetPaymentStatusResponse (
    val amount : Double,
    val paymentMode : String,
    val txnNo : String?,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'", shape = JsonFormat.Shape.STRING)
    val txnDate : LocalDateTime,
    val status : String?,
    val errorCode : String?,
    val errorDescription : String?

)
