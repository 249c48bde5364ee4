/*
 * Request that pairs an item code with a quantity for a cart change.
 */
package `in`.caldevex.neolite.common.payloads

data class ModifyCartRequest(val itemCode: String, val quantity: Int)
