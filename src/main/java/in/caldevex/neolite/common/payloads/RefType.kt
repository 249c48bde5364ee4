/*
 * Reference kinds that serialize as the hyphenated strings against-account and against-invoice.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonProperty

enum class RefType {
    @JsonProperty("against-account")
    AGAINST_ACCOUNT,
    @JsonProperty("against-invoice")
    AGAINST_INVOICE
}
