/*
 * Holds user property names as constants. Phone and Identity start with a capital letter, while
 * the other names are lower snake_case, so callers must use the constants rather than retype the
 * names.
 */
package `in`.caldevex.neolite.b2bordering.util

object UserProperty {
    const val FIRST_NAME = "first_name"
    const val LAST_NAME = "last_name"
    const val PHONE = "Phone"
    const val IDENTITY = "Identity"
    const val CITY = "city"
    const val STATE = "state"
    const val FC_NAME = "fc_name"
    const val PIN_CODE = "pin_code"
    const val CART_COUNT = "cart_count"
    const val CART_TOTAL_AMOUNT = "cart_total_amount"
    const val CART_ITEMS = "cart_items"
}
