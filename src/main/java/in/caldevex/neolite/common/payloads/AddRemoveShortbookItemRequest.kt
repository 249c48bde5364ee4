/*
 * Request body that names one shortbook item by its item code.
 */
package `in`.caldevex.neolite.common.payloads

data class AddRemoveShortbookItemRequest(
    val itemCode : String,
)
