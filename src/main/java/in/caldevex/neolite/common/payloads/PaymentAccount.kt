/*
 * Holds the account number, beneficiary name and IFSC code used for a payment.
 */
package `in`.caldevex.neolite.common.payloads

public data class PaymentAccount(
    val accountNumber:String,
    val beneficiaryName:String,
    val ifscCode:String
)
