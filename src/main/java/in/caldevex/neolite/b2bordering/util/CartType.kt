/*
 * Two cart kinds, SINGLE and MULTIPLE, with no extra data.
 */
package `in`.caldevex.neolite.b2bordering.util

enum class CartType {
    SINGLE,
    MULTIPLE
}
