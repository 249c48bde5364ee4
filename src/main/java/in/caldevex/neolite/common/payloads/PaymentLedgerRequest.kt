/*
 * Holds a ledger date range, and both dates use the custom date serializer pair instead of default
 * date handling.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import `in`.caldevex.neolite.common.CustomDateDeserializer
import `in`.caldevex.neolite.common.CustomDateSerializer

import java.util.Date

/**
 * Both dates are non-nullable, so neither can be absent.
 */
data class PaymentLedgerRequest(
    @JsonDeserialize(using = CustomDateDeserializer::class)
    @JsonSerialize(using = CustomDateSerializer::class)
    val fromDate: Date,
    @JsonDeserialize(using = CustomDateDeserializer::class)
    @JsonSerialize(using = CustomDateSerializer::class)
    val toDate: Date
)
