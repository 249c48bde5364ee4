/*
 * Keeps HTTP header names as compile-time constants, so every caller uses one spelling and can use
 * them in annotations or when branches.
 */
package `in`.caldevex.neolite.common

object Constants {
    const val API_HEADER_REQUEST_ID: String = "x-request-id"
    const val API_HEADER_UPGRADE_REQUIRED: String = "x-upgrade-required"
    const val API_HEADER_APP_VERSION: String = "x-neolite-app-version"
    const val API_HEADER_REMOVE_NON_ORDERABLE_ITEMS: String = "X-Remove-Non-Orderable-Items"
    const val API_HEADER_HANDLE_CART_CONFLICTS: String = "X-handle-cart-conflicts"
    const val API_HEADER_APP_SUPPORTS_ONLINE_PAYMENT: String = "X-App-Supports-Online-Payment"
    const val API_HEADER_ENABLE_JIOONE_PAY: String = "X-App-Supports-JioOne-Payment"
}
