/*
 * Wraps the single proposed payment amount as a Double in a response.
 */
package `in`.caldevex.neolite.common.payloads

data class GetProposedPaymentAmountResponse(val amount: Double)
