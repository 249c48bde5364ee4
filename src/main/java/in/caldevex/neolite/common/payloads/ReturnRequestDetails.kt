/*
 * Outcome for one invoice's return request; returnReqNumber and failureReason may be null.
 */
package `in`.caldevex.neolite.common.payloads

data class ReturnRequestDetails(val returnReqNumber: String?, val failureReason: String?, val returnReqStatus: ReturnRequestStatus, val invoiceNumber:String)
