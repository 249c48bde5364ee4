package `in`.caldevex.neolite.b2bordering.search.view

/**
 * Where a search was started: product search or the cart.
 */
enum class SearchOrigin {
    PRODUCT_SEARCH,
    CART
}
