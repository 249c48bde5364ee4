/*
 * Wraps a list of cart item DTOs so responses return one object.
 */
package `in`.caldevex.neolite.common.payloads

data class GetCartItemsResponse(val items: List<CartItemDTO>)
