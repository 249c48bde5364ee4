/*
 * Lists the account kinds that BankAccountDetails can carry.
 */
package `in`.caldevex.neolite.b2bordering.returns

enum class BankAccountType {
    Savings,
    Current,
}
