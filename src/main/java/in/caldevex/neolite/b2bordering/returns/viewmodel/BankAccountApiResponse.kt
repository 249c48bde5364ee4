/*
 * Carries either a fetched bank account or a failure's response code and status text.
 */
package `in`.caldevex.neolite.b2bordering.returns.viewmodel

import `in`.caldevex.neolite.b2bordering.returns.BankAccountRes

sealed class BankAccountApiResponse {
    data class Success(var bankAccount: BankAccountRes) : BankAccountApiResponse()
    data class Failure(val responseCode: Int, val status:String)  : BankAccountApiResponse()
}
