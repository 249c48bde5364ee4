/*
 * Describes one item to return, with its codes, quantity and return reason.
 */
package `in`.caldevex.neolite.common.payloads

data class ItemToReturn(
    val seq: String,
    val batchNo: String,
    val code: String,
    val returnQuantity: Int,
    val returnReason: String
)
