/*
 * Defines three fixed choices: product details, product search, or quantity dialogue.
 */
package `in`.caldevex.neolite.b2bordering.cart.model

enum class ItemPtrTextDest {
    PRODUCT_DETAILS,
    PRODUCT_SEARCH,
    QUANTITY_DIALOGUE
}
