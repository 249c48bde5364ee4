/*
 * Builds a "+N" label for discounts beyond the first: three discounts give "+2", while one, none
 * or null give "".
 */
@file:JvmName("CalculatedOrderExtKt")

package `in`.caldevex.neolite.b2bordering.cart

import `in`.caldevex.neolite.common.payloads.Item

fun Item.getMoreDiscountsCountsForDisplay(): String {
    return discounts
        ?.size
        ?.minus(1)
        ?.takeIf { it > 0 }
        ?.let { "+$it" } ?: ""
}
