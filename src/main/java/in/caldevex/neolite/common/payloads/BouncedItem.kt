/*
 * Pairs an item's identity with its ordered quantity and an optional invoiced quantity.
 */
package `in`.caldevex.neolite.common.payloads

data class BouncedItem(
    val code: String,
    val name: String,
    val manufacturerName: String,
    val orderQty: Int,
    val invoiceQty: Int? = null
)
