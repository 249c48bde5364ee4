/*
 * Models the three stages of a product-detail load; a Failure's errorCode defaults to null when no
 * status is known.
 */
package `in`.caldevex.neolite.b2bordering.product

import `in`.caldevex.neolite.common.payloads.BasicProductDetails

sealed class ProductDetailsState {
    data class Success(val productDetails: BasicProductDetails) : ProductDetailsState()
    data class Failure(val message: String, val errorCode: Int? = null) : ProductDetailsState()
    object Loading : ProductDetailsState()
}
