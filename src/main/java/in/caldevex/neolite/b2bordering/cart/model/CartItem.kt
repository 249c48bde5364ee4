/*
 * Defines the parcelable cart line and the functions that build it from three payload types. Its
 * price method turns the base and discounted amounts into styled text whose order and spans depend
 * on the screen it is shown on, and it reads colours through the app-wide context. Each mapper
 * fills the constructor positionally and leaves sequenceNumber at its default.
 */
package `in`.caldevex.neolite.b2bordering.cart.model

import android.os.Parcelable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.annotation.JsonProperty
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.util.Utils
import kotlinx.parcelize.Parcelize
import android.text.Spanned
import `in`.caldevex.neolite.common.payloads.BasicProductDetails
import `in`.caldevex.neolite.common.payloads.Item
import `in`.caldevex.neolite.common.payloads.product.SearchItem

/**
 * Jackson maps sequenceNumber to the JSON key "seq", and Kotlin callers that omit it get "0".
 */
@Parcelize
data class CartItem(
    val itemCode: String,
    val itemName: String,
    val maxPtrExcludingTax: Double,
    val discountedMaxPtrExcludingTax: Double?,
    val quantity: Int,
    val minQty: Int,
    val maxQty: Int,
    val defaultQty: Int?,
    @JsonProperty("seq")
    val sequenceNumber: String = "0"
) : Parcelable {

    fun getItemPtrText(itemPtrTextDest: ItemPtrTextDest): Spannable {
        val mainMaxPtrText = Utils.formatCurrency(this.maxPtrExcludingTax)
        // A null, zero, or not-lower discounted amount counts as no discount, so only the
        // formatted base amount is returned with no spans.
        val spannableReturn =
            if (discountedMaxPtrExcludingTax == null || discountedMaxPtrExcludingTax >= maxPtrExcludingTax ||
                discountedMaxPtrExcludingTax == 0.0
            ) SpannableString(mainMaxPtrText)
            else {
                val discountedMaxPtr = Utils.formatCurrency(discountedMaxPtrExcludingTax)
                when (itemPtrTextDest) {
                    ItemPtrTextDest.PRODUCT_DETAILS -> {
                        // The discounted amount comes first here, and the grey, strikethrough and
                        // 0.85-size spans start at its length, so they cover the separating space
                        // and the whole base amount. Example: with a 6-character discounted text
                        // and a 7-character base text, the string is 14 characters long and those
                        // spans cover indices 6 to 14.
                        SpannableString("$discountedMaxPtr $mainMaxPtrText").apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        App.context,
                                        R.color.grey_1
                                    )
                                ),
                                discountedMaxPtr.length,
                                mainMaxPtrText.length + discountedMaxPtr.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                StrikethroughSpan(),
                                discountedMaxPtr.length,
                                mainMaxPtrText.length + discountedMaxPtr.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                RelativeSizeSpan(0.85f),
                                discountedMaxPtr.length,
                                mainMaxPtrText.length + discountedMaxPtr.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Requests opposite-side alignment for the paragraph holding both
                            // amounts.
                            setSpan(
                                AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                                0,
                                mainMaxPtrText.length + discountedMaxPtr.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    ItemPtrTextDest.PRODUCT_SEARCH -> {
                        // The base amount comes first and is greyed and struck by setPtrTextSpan.
                        // The discounted amount, from just past the space to the end, is drawn at
                        // 4/3 size.
                        SpannableString("$mainMaxPtrText $discountedMaxPtr").apply {
                            setPtrTextSpan(mainMaxPtrText)
                            setSpan(
                                RelativeSizeSpan(4 / 3f),
                                mainMaxPtrText.length + 1,
                                mainMaxPtrText.length + discountedMaxPtr.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    ItemPtrTextDest.QUANTITY_DIALOGUE -> {
                        // Same order and strike styling as the search case, but the discounted
                        // amount keeps its normal size.
                        SpannableString("$mainMaxPtrText $discountedMaxPtr").apply {
                            setPtrTextSpan(mainMaxPtrText)
                        }
                    }
                }
            }
        return spannableReturn
    }
}

/**
 * Greys and strikes only the first originalPtrText.length characters, so callers must put the
 * original amount at the very start of the string.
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
 * A non-null newQuantity replaces the item's currentQuantity, letting a caller build the cart line
 * for a changed quantity while the other fields come from the item unchanged.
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
 * Takes the payload's code, name, original and discounted amounts as the cart fields, and the
 * quantity always comes from the payload itself because no override parameter exists.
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
