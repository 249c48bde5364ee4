/*
 * Two modes a screen runs in: product search or homepage.
 */
package `in`.caldevex.neolite.b2bordering.search.view

enum class Mode {
    PRODUCT_SEARCH, HOMEPAGE
}
