/*
 * Return-cancellation request holding a return number, a reason code, optional other-reason text
 * and an echo.
 */
package `in`.caldevex.neolite.common.payloads

data class ReturnCancelRequest(
    val returnReqNumber: String,
    val cancellationCode: String,
    var cancellationOtherReason: String?,
    var echo: String?
)
