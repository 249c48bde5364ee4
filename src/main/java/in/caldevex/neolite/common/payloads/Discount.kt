/*
 * A serializable discount made of an amount, description, title and DiscountType.
 */
package `in`.caldevex.neolite.common.payloads

import `in`.caldevex.neolite.common.payloads.product.DiscountType
import java.io.Serializable

data class Discount(
    val amount : Double,
    val description: String,
    val title: String,
    val type: DiscountType
):Serializable
