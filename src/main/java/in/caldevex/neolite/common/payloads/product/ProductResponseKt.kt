/*
 * Extensions that step a SearchItem's currentQuantity up or down in place, treating a null
 * quantity as 1.
 */
@file:JvmName("ProductResponseKt")

package `in`.caldevex.neolite.common.payloads.product

fun SearchItem.increaseQuantity(quantity: Int? = 1) {
    currentQuantity = currentQuantity + (quantity ?: 1)
}

fun SearchItem.decreaseQuantity(quantity: Int? = 1) {
    currentQuantity = currentQuantity - (quantity ?: 1)
}
