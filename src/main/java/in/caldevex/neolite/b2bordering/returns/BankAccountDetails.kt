/*
 * Holds bank account fields as entered, including a repeated account number, an optional account
 * type and an optional cheque image.
 */
package `in`.caldevex.neolite.b2bordering.returns

data class BankAccountDetails(
    val accountNumber: String,
    val reEnterAccountNumber: String,
    val ifscCode: String,
    val bankName: String,
    val accountHolderName: String,
    val bankAccountType: BankAccountType?,
    val cancelledChequeImageRequest: CancelledChequeImageRequest?
)
