/*
 * Holds one return error: its message and optionally the invoice number and seq it concerns.
 */
package `in`.caldevex.neolite.common.payloads

data class ReturnError(
    val message: String,
    val invoiceNumber: String?,
    val seq: String?
)
