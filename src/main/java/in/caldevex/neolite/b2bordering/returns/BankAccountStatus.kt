/*
 * Lists two bank account outcomes the code can report.
 */
package `in`.caldevex.neolite.b2bordering.returns

enum class BankAccountStatus {
    Created,
    NotFound,
}
