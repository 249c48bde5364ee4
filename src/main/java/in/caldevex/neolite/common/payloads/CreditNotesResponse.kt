/*
 * One page of credit notes, with limit, offset and total count.
 */
package `in`.caldevex.neolite.common.payloads

data class CreditNotesResponse(
    val currentLimit: Int,
    val currentOffset: Int,
    val results: List<CreditNoteResult>,
    val totalResults: Int
)
