/*
 * Defines event-name strings as compile-time constants, plus one list of scroll percentages. Most
 * values are lower snake case, and the constants fall into runs that share a prefix, such as home,
 * search, cart and order, lifecycle, kyc, and menu, payment and return. Because the names are
 * const val, callers get the literal string inlined when they are compiled. Several constant names
 * differ from their values, and callers always emit the value.
 */
package `in`.caldevex.neolite.b2bordering.util

object Events {

    /**
     * Ascending percentages, 10 to 90, of which there are five. As a plain val this is a List
     * built once, when the object is first accessed, so it can't be inlined like the constants
     * below.
     */
    val scrollThresholds = listOf(10 , 25 , 50 , 75 , 90)

    /**
     * Home page and header/footer navigation names begin here. Their values use the same words as
     * the constant names, lower-cased.
     */
    const val HOME_PAGE_OPEN = "home_page_open"
    const val HOME_SCROLL = "home_scroll"
    const val SECONDARY_HOME_SCROLL = "secondary_home_scroll"
    const val BANNER_WIDGET_CLICKED = "banner_widget_clicked"
    const val PRODUCT_WIDGET_CLICKED = "product_widget_clicked"
    /**
     * Search and product-listing names. SEARCH is the bare string search, a prefix of the other
     * two search values.
     */
    const val SEARCH = "search"
    const val AUTO_SEARCH_SUGGESTION_SELECTED = "auto_search_suggestion_selected"
    const val SEARCH_KEYWORD_ENTERED = "search_keyword_entered"
    const val PLP_SCROLL = "plp_scroll"
    const val PRODUCT_VIEWED = "product_viewed"
    /**
     * Callers referring to VIEW_MORE_DETAILS_CLICKED emit view_more_details, without a _clicked
     * suffix.
     */
    const val VIEW_MORE_DETAILS_CLICKED = "view_more_details"
    const val HEADER_CART_CLICKED= "header_cart_clicked"
    const val HEADER_PROFILE_CLICKED= "header_profile_clicked"
    const val HEADER_NOTIFICATION_CLICKED = "header_notification_clicked"
    const val FOOTER_HOME_CLICKED= "footer_home_clicked"
    const val FOOTER_ORDER_CLICKED= "footer_order_clicked"
    const val FOOTER_PAYMENT_CLICKED= "footer_payment_clicked"
    const val FOOTER_MENU_CLICKED = "footer_menu_clicked"
    /**
     * Cart and order names begin here, including the retry-failure name three_retries_failed.
     */
    const val ORDER_CANCELLED= "order_cancelled"
    const val CART_VIEWED= "cart_viewed"
    const val CART_DISCOUNT= "cart_discount"
    const val MAX_INVENTORY= "max_inventory"
    const val CART_CHECKOUT = "cart_checkout"
    const val PRODUCT_ADDED_TO_CART = "product_added_to_cart"
    const val PRODUCT_ADDED_TO_SHORTBOOK = "product_added_to_shortbook"
    const val REMOVE_FROM_CART = "remove_from_cart"
    const val ORDER_DETAILS_LOAD_MORE = "order_details_load_more"
    const val LOADING_ITEM_DETAILS= "loading_item_details"
    const val LOADING_ORDER_DETAILS = "loading_order_details"
    const val ORDER_FAILURE = "order_failure"
    const val THREE_RETRIES_FAILED = "three_retries_failed"
    const val PLACE_ORDER = "place_order"
    /**
     * Code referring to FRAGMENT_CREATED emits the string fragment_resumed.
     */
    const val FRAGMENT_CREATED = "fragment_resumed"
    const val FRAGMENT_DESTROYED = "fragment_destroyed"
    /**
     * Lifecycle names: the three activity values match their constant names exactly.
     */
    const val ACTIVITY_RESUMED = "activity_resumed"
    const val ACTIVITY_PAUSED = "activity_paused"
    const val ACTIVITY_DESTROYED = "activity_destroyed"
    /**
     * KYC names pair a _clicked or _save value per section, followed by submit, thank-you and
     * screen-viewed values.
     */
    const val KYC_BUSINESS_PAN_SECTION_CLICKED= "kyc_business_pan_section_clicked"
    const val KYC_PERSONAL_SECTION_CLICKED= "kyc_personal_section_clicked"
    const val KYC_STORE_LICENSE_SECTION_CLICKED= "kyc_store_license_section_clicked"
    const val KYC_STORE_GST_BUSINESS_SECTION_CLICKED="kyc_store_gst_business_section_clicked"
    const val KYC_BUSINESS_PAN_SECTION_SAVE= "kyc_business_pan_section_save"
    const val KYC_SUBMIT_CLICKED= "kyc_submit_clicked"
    const val KYC_PERSONAL_SECTION_SAVE= "kyc_personal_section_save"
    const val KYC_STORE_LICENSE_SECTION_SAVE= "kyc_store_license_section_save"
    const val KYC_STORE_GST_BUSINESS_SECTION_SAVE="kyc_store_gst_business_section_save"
    const val KYC_FINAL_SUBMIT = "kyc_final_submit"
    const val KYC_THANK_YOU= "kyc_thank_you"
    const val KYC_UPDATED_REQUEST_SUBMITTED= "kyc_updated_request_submitted"
    const val KYC_SIGN_UP_CLICKED= "kyc_sign_up_clicked"
    const val KYC_WIDE_RANGE_PRODUCT_SCREEN_VIEWED = "kyc_wide_range_product_screen_viewed"
    const val KYC_DISCOUNT_SCREEN_VIEWED = "kyc_discount_screen_viewed"
    const val KYC_CREDIT_LIMIT_SCREEN_VIEWED= "kyc_credit_limit_screen_viewed"
    /**
     * Menu, payment-ledger, return and credit names begin here.
     */
    const val ORDER_HELP = "order_help"
    const val MENU_MAKE_PAYMENT_CLICKED = "menu_make_payment_clicked"
    const val MENU_PAYMENT_LEDGER_CLICKED = "menu_payment_ledger_clicked"
    const val CREDIT_LIMIT_CLICKED = "credit_limit_clicked"
    /**
     * Callers using this constant emit payment_ledger_xls_download, with no _clicked suffix.
     */
    const val PAYMENT_LEDGER_XLS_DOWNLOAD_CLICKED="payment_ledger_xls_download"
    const val CREATE_RETURN_CLICKED= "create_return_clicked"
    const val SEARCH_USING_BATCH_NUMBER_CLICKED="search_using_batch_number_clicked"
    const val SEARCH_USING_INVOICE_NUMBER_CLICKED="search_using_invoice_number_clicked"
    const val RETURN_CLICKED= "return_clicked"
    const val RETURN_HISTORY_CLICKED= "return_history_clicked"
    const val RETURN_HELP = "return_help"
    const val CREDIT_BALANCE_INFO_VIEWED="credit_balance_info_viewed"
    const val CREDIT_NOTE_PAYMENT_LEDGER_CLICKED= "credit_note_payment_ledger_clicked"
    const val ONLINE_PAYMENT_CLICKED="online_payment_clicked"
    const val PAYMENT_ON_DELIVERY_CLICKED= "payment_on_delivery_clicked"
    const val JIO_ONE_PAY_UPI_APPS= "jio_one_pay_upi_apps"
    const val RRL_PAYMENTS_DUE_CLICKED= "rrl_payments_due_clicked"
    const val RRL_UPCOMING_PAYMENTS_CLICKED= "rrl_upcoming_payments_clicked"
    const val THIRD_PARTY_PAYMENT_CLICKED= "third_party_payment_clicked"
    const val THIRD_PARTY_CREDIT_LIMIT_CLICKED = "third_party_credit_limit_clicked"
    /**
     * OUT_OF_STOCK_CLICK emits out_of_stock_clicked, matching the past-tense form of
     * OUT_OF_STOCK_VIEWED below.
     */
    const val OUT_OF_STOCK_CLICK = "out_of_stock_clicked"
    const val OUT_OF_STOCK_VIEWED = "out_of_stock_viewed"

}
