/*
 * Return-cancellation reply holding the return number, its status and an optional echo.
 */
package `in`.caldevex.neolite.common.payloads

data class ReturnCancelResponse(
    val returnReqNumber: String,
    val returnReqStatus: ReturnReqStatus,
    var echo: String?
)
