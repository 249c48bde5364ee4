/*
 * Names the sections of the KYC form, with their JSON names given by the annotations.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import com.fasterxml.jackson.annotation.JsonProperty

public enum class Section {
    @JsonProperty("GLOBAL")
    GLOBAL,

    @JsonProperty("PERSONAL")
    PERSONAL,

    @JsonProperty("PAN")
    PAN,

    @JsonProperty("STOREGST")
    STOREGST,

    @JsonProperty("STORELICENSE")
    STORELICENSE,

    @JsonProperty("BANK")
    BANK,

    /**
     * Has no JSON name annotation.
     */
    UNKNOWN
}
