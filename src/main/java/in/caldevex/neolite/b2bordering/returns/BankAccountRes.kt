/*
 * Returns the same fields and snake_case keys as the request, plus an optional image_url.
 */
package `in`.caldevex.neolite.b2bordering.returns

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * imageUrl defaults to null, so Kotlin callers can leave it out when building a response.
 */
data class BankAccountRes(
    val ifsc : String,
    @JsonProperty("bank_name")
    val bankName : String,
    @JsonProperty("branch_name")
    val branchName : String,
    @JsonProperty("account_type")
    val accountType : String,
    @JsonProperty("account_holder_name")
    val accountHolderName : String,
    @JsonProperty("account_number")
    val accountNumber : String,
    @JsonProperty("image_url")
    val imageUrl : String? = null
)
