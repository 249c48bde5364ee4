/*
 * Lists six order states. Each constant is bound by Jackson to a lowercase JSON name, so JSON
 * carries those names rather than the Kotlin ones.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

public enum class OrderStatus:Serializable{
    @JsonProperty("incomplete")
    Incomplete,
    @JsonProperty("prepaid")
    Prepaid,
    @JsonProperty("processing")
    Processing,
    @JsonProperty("shipped")
    Shipped,
    @JsonProperty("delivered")
    Delivered,
    @JsonProperty("cancelled")
    Cancelled,
}
