/*
 * One page of return history results with the total count, limit and offset.
 */
package `in`.caldevex.neolite.common.payloads

data class ReturnsHistoryResponse (
    val results: List<ReturnsHistoryResult>,
    val totalResults: Int,
    val currentLimit: Int,
    val currentOffset: Int,
    val echo: String? = null
)
