/*
 * Three cart states: success, loading, or failure with a message.
 */
package `in`.caldevex.neolite.b2bordering.cart

sealed class CartState {
    object Success : CartState()
    data class Failure(val message: String) : CartState()
    object Loading : CartState()
}
