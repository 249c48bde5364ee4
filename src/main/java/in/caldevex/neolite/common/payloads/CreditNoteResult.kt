/*
 * Holds one credit note: its number, date, amount and reference type, with an optional reference
 * id that defaults to null.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import `in`.caldevex.neolite.common.CustomDateDeserializer
import `in`.caldevex.neolite.common.CustomDateSerializer
import java.util.Date

data class CreditNoteResult(
    val number: String,
    @JsonDeserialize(using = CustomDateDeserializer::class)
    @JsonSerialize(using = CustomDateSerializer::class)
    val date: Date,
    val amount: Double,
    val referenceType: RefType,
    val referenceId: String? = null
)
