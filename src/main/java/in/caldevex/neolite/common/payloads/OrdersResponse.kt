/*
 * Carries one page of order results with its limit, offset and total count.
 */
package `in`.caldevex.neolite.common.payloads

data class OrdersResponse(
    val currentLimit: Int,
    val currentOffset: Int,
    val results: List<Result>,
    val totalResults: Int
)
