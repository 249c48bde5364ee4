/*
 * Invoice states with lowercase Jackson names; fromValue maps those same strings back by hand.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

enum class InvoiceStatus : Serializable {
    @JsonProperty("due")
    Due,
    @JsonProperty("upcoming")
    Upcoming,
    /**
     * Paid is serialized as "closed".
     */
    @JsonProperty("closed")
    Paid;
    companion object {
        /**
         * Case-sensitive; any other string yields null, not an exception.
         */
        fun fromValue(value: String): InvoiceStatus? {
            return when (value) {
                "due" -> Due
                "upcoming" -> Upcoming
                "closed" -> Paid
                else -> null
            }
        }
    }

}
