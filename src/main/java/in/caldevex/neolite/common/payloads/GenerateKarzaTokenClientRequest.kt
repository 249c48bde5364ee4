/*
 * Request body holding one case ID, serialized under the JSON key caseID.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonProperty

data class GenerateKarzaTokenClientRequest(
    @JsonProperty("caseID")
    val caseID: String
)
