package `in`.caldevex.neolite.b2bordering.cart.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import androidx.core.content.ContextCompat

import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.common.payloads.BasicProductDetails
import `in`.caldevex.neolite.common.payloads.Item
import `in`.caldevex.neolite.common.payloads.product.SearchItem

/**
 * Greys and strikes through the first originalPtrText.length characters, so this string must begin
 * with that text; a longer originalPtrText makes setSpan throw.
 */
internal fun SpannableString.setPtrTextSpan(originalPtrText: String) {
    setSpan(
        ForegroundColorSpan(ContextCompat.getColor(App.context, R.color.grey_1)),
        0,
        originalPtrText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    setSpan(
        StrikethroughSpan(),
        0,
        originalPtrText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}

/**
 * A null newQuantity keeps currentQuantity; zero is passed through as zero.
 */
fun BasicProductDetails.Item.toCartItem(
    newQuantity: Int? = null,
): CartItem = CartItem(
    itemCode,
    itemName,
    maxPtrExcludingTax,
    discountedMaxPtrExcludingTax,
    newQuantity ?: currentQuantity,
    minQty,
    maxQty,
    defaultQty,
)
fun SearchItem.toCartItem(
    newQuantity: Int? = null,
): CartItem = CartItem(
    itemCode,
    itemName,
    maxPtrExcludingTax,
    discountedMaxPtrExcludingTax,
    newQuantity ?: currentQuantity,
    minQty,
    maxQty,
    defaultQty
)
/**
 * Takes the item's own quantity, with no override.
 */
fun Item.toCartItem() : CartItem = CartItem(
    code,
    name,
    itemOriginalPtrExcludingTax,
    discountedPtrExcludingTax,
    quantity,
    minQty,
    maxQty,
    defaultQty
)
