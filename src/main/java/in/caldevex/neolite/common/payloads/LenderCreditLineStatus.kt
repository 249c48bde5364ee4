/*
 * Gives the three credit line states held in a lender's status.
 */
package `in`.caldevex.neolite.common.payloads

enum class LenderCreditLineStatus {
    ACCEPTED,
    REJECTED,
    PENDING
}
