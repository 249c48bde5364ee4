/*
 * A return-cancellation reason with a title and a code.
 */
package `in`.caldevex.neolite.common.payloads

data class ReturnCancelReason(val title: String, val code: String)
