package `in`.caldevex.neolite.b2bordering.search.view

/**
 * Four screens from which a product list can be opened.
 */
enum class ProductListSourceScreen {
    HOME_PAGE,
    PRODUCT_SEARCH,
    SHORT_BOOK_SEARCH,
    DEEPLINK
}
