/*
 * Two request outcomes, read from and written to JSON as failed or posted.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonProperty

enum class ReturnRequestStatus {
    @JsonProperty("failed")
    Failed,
    @JsonProperty("posted")
    Posted
}
