/*
 * Lists the states a return request can be in, each with a human-readable label held in value.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonProperty

enum class ReturnReqStatus(val value: String) {
    /**
     * Jackson reads and writes the lowercase hyphenated names below, so the JSON name and value
     * can differ, as with cancel-in-progress and "Cancel In Progress".
     */
    @JsonProperty("received")
    Received("Received"),
    @JsonProperty("picked")
    Picked("Picked"),
    @JsonProperty("processing")
    Processing("Processing"),
    @JsonProperty("cancelled")
    Cancelled("Cancelled"),
    @JsonProperty("cancel-in-progress")
    CancelInProgress("Cancel In Progress"),
    @JsonProperty("cancel-rejected")
    CancelRejected("Cancel Rejected")
}
