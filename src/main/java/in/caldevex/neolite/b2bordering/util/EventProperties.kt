/*
 * Compile-time string constants, gathered in one object, that name the keys of key-value pairs.
 * Because each is a const val, its value is inlined into every caller when compiled, so editing a
 * value only changes callers that are rebuilt.
 */
package `in`.caldevex.neolite.b2bordering.util

object EventProperties {
    /**
     * The value, not the constant name, is the literal key, so renaming a constant is harmless but
     * editing a string changes the key any caller produces.
     */
    const val KEYWORD = "keyword"
    const val SOURCE_SCREEN = "sourceScreen"
    const val PTR = "ptr"
    const val DISCOUNTED_PTR = "discountedPtr"
    const val MRP = "mrp"
    const val ITEM_CODE = "itemCode"
    const val ITEM_NAME = "itemName"
    const val QTY = "qty"
    const val TIMESTAMP = "timestamp"
    const val ELIGIBLE_AMOUNT = "eligibleAmount"
    const val ITEM_LEVEL_DISCOUNT = "itemLevelDiscount"
    const val CART_VALUE_DISCOUNT = "cartValueDiscount"
    const val CASH_MERCHANT_DISCOUNT = "cashMerchantDiscount"
    const val FINAL_DISCOUNT = "final_discount"
    const val PAYMENT_MODE = "paymentMode"
    const val AMOUNT_TO_BE_PAID = "amountToBePaid"
    const val CART_TYPE = "cartType"
    const val SEARCH_TITLE = "searchTitle"
    const val CATEGORY = "category"
    const val SCROLL_PERCENTAGE = "scrollPercentage"
    const val ORDER_ID = "orderId"
    const val DISCOUNT = "discount"
    const val ORDER_STATUS = "orderStatus"
    const val MOBILE_NUMBER = "mobileNumber"
    const val FROM_DATE = "fromDate"
    const val TO_DATE = "toDate"
    const val RO_NUMBER = "roNumber"
    const val EDIT_KYC = "editKyc"
    const val TOTAL_ORDER_AMOUNT = "totalOrderAmount"
    const val MANUFACTURER_NAME = "manufacturerName"
    const val APPLICATION_STATUS = "applicationStatus"
    const val AVAILABLE_AMOUNT = "availableAmount"
    const val OUTSTANDING_AMOUNT = "outstandingAmount"
    const val LENDER_NAME = "lenderName"
}
