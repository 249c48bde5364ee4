/*
 * One return request in the history: its number, invoice, timestamps, item count, status and an
 * optional credit note number.
 */
package `in`.caldevex.neolite.common.payloads

import java.time.LocalDateTime

data class ReturnsHistoryResult (
    val returnRequestNumber: String,
    val invoiceNumber: String,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime,
    val itemCount: Int,
    val returnReqStatus: ReturnReqStatus,
    val creditNoteNumber: String? = null
)
