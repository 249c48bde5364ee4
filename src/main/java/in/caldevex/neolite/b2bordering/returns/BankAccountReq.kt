/*
 * Carries bank account fields for JSON, where Jackson maps each multi-word property to a
 * snake_case key such as bank_name.
 */
package `in`.caldevex.neolite.b2bordering.returns

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * ifsc has no annotation because its name is already its key.
 */
data class BankAccountReq(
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
    val accountNumber : String
)
