/*
 * Copies an Item's code, name and quantity into a smaller cart item record.
 */
package `in`.caldevex.neolite.common.payloads

data class CartItemDTO(
    val code: String,
    val name: String,
    val quantity: Int
)

fun Item.toCartItemDTO(): CartItemDTO {
    return CartItemDTO(
        code = this.code,
        name = this.name,
        quantity = this.quantity
    )
}
