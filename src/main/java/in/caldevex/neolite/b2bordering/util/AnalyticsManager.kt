/*
 * Gathers the app's analytics and crash-reporting calls behind one lazily created singleton.
 * User-profile updates and named events go to CleverTap, while custom keys, breadcrumb logs and
 * non-fatal exceptions go to Firebase Crashlytics. Callers get the object through the companion's
 * instance or getInstance and call a push method at the matching screen, cart or order step. Most
 * of those methods build a flat property map from the payloads they are given and hand it to
 * pushEvent or pushProfile. The only shared state is the two SDK handles, plus the user's details,
 * which are read from SharedPreferencesManager each time they are needed.
 */
package `in`.caldevex.neolite.b2bordering.util

import androidx.core.app.NotificationManagerCompat
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.kyc.payloads.ApplicationStatus
import `in`.caldevex.neolite.common.payloads.Banner
import `in`.caldevex.neolite.common.payloads.BasicProductDetails
import `in`.caldevex.neolite.common.payloads.CalculatedOrder
import `in`.caldevex.neolite.common.payloads.CartResponse
import `in`.caldevex.neolite.common.payloads.Item
import `in`.caldevex.neolite.common.payloads.PaymentModes
import `in`.caldevex.neolite.common.payloads.ResultDetail
import `in`.caldevex.neolite.common.payloads.product.SearchItem
import java.util.Date

/**
 * The constructor is private, so the companion's double-checked getInstance is the only way to
 * build one; the SDK handles below are therefore created once per process.
 */
class AnalyticsManager private constructor() {
    /**
     * Created when the property initializers run, before the init block, so the Crashlytics
     * methods below never see an unset handle.
     */
    private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Assigned in the init block rather than inline; it needs App.context, so App.context must be
     * usable before the first getInstance call.
     */
    private val clevertapInstance: CleverTapAPI

    init {

        clevertapInstance = CleverTapUtil.getInstance(App.context.applicationContext)
    }

    /**
     * Copies the stored mobile number into the Crashlytics "Phone" key just before a non-fatal is
     * recorded, so the report carries the number saved at that moment rather than one set earlier.
     */
    private fun setFirebaseCrashlyticsPhoneProperty() {
        firebaseCrashlytics.setCustomKey("Phone", userMobileNumber)
    }

    /**
     * Uses the phone argument for both SDKs instead of userMobileNumber, so it is correct even
     * before the number has been written to preferences.
     */
    fun onUserLogin(phone: String) {
        firebaseCrashlytics.setCustomKey("Phone", phone)
        // CleverTap's onUserLogin ties the device to the profile keyed by Identity; Phone gets a
        // "+91" prefix while Identity keeps the raw digits, e.g. "9876543210" becomes Phone
        // "+919876543210".
        clevertapInstance.onUserLogin(
            hashMapOf<String, Any>(
                "Phone" to "+91$phone",
                "Identity" to phone,
                "first_name" to SharedPreferencesManager.getStringWithDefault("FIRST_NAME"),
                "last_name" to SharedPreferencesManager.getStringWithDefault("LAST_NAME"),
                "pin_code" to SharedPreferencesManager.getStringWithDefault("PIN_CODE"),
                "city" to SharedPreferencesManager.getStringWithDefault("CITY"),
                "state" to SharedPreferencesManager.getStringWithDefault("STATE"),
                "fc_name" to SharedPreferencesManager.getStringWithDefault("FC_NAME"),
            )
        )
        // Set only after onUserLogin has returned; if that call throws, the flag stays unset.
        SharedPreferencesManager.setBoolean("CLEVERTAP_INITIALIZED", true)
    }

    /**
     * Sends the same six preference-backed fields as onUserLogin, but through pushProfile, so the
     * profile already linked to the device is updated and no identity switch takes place.
     */
    fun pushUserInformation() {
        val userInfo: HashMap<String, Any> = hashMapOf(
            "first_name" to SharedPreferencesManager.getStringWithDefault("FIRST_NAME"),
            "last_name" to SharedPreferencesManager.getStringWithDefault("LAST_NAME"),
            "pin_code" to SharedPreferencesManager.getStringWithDefault("PIN_CODE"),
            "city" to SharedPreferencesManager.getStringWithDefault("CITY"),
            "state" to SharedPreferencesManager.getStringWithDefault("STATE"),
            "fc_name" to SharedPreferencesManager.getStringWithDefault("FC_NAME")
        )
        clevertapInstance.pushProfile(userInfo)
    }

    /**
     * areNotificationsEnabled reports the app-wide notification setting at call time, so this must
     * be called again whenever that setting may have changed for the profile to stay current.
     */
    fun pushNotificationState() {
        clevertapInstance.pushProfile(
            hashMapOf<String, Any>(
                "MSG-push" to NotificationManagerCompat.from(App.context)
                    .areNotificationsEnabled()
            )
        )
    }

    /**
     * Overwrites the profile's cart_count with the caller's value; nothing here derives it from
     * the cart.
     */
    fun pushCartCount(cartCount: Int) {
        clevertapInstance.pushProfile(mapOf("cart_count" to cartCount))
    }

    /**
     * Writes the cart total and a per-item summary to the profile. cart_items is always a
     * non-empty list: a real cart gives one ItemInfo string per item, and an empty one gives the
     * single entry "empty".
     */
    private fun pushCartTotalAmountToProfile(cartAmount: Double, items: List<Item>) {
        // takeIf turns an empty list into null, so the elvis operator below swaps in the "empty"
        // placeholder instead of sending an empty list.
        val itemNull = items.takeIf { it.isNotEmpty() }
        val cartItems = itemNull?.map {
            // The last argument is the sum of the item's discount amounts, or 0.0 when discounts
            // is null, e.g. discounts of 2.5 and 1.0 give 3.5.
            ItemInfo(
                it.code,
                it.name,
                it.manufacturerName,
                it.quantity,
                it.itemOriginalPtrExcludingTax,
                it.discountedPtrExcludingTax,
                it.discounts?.sumOf { discount -> discount.amount } ?: 0.0
            ).toString()
        } ?: arrayListOf("empty")
        // Both keys go in one pushProfile call, so the total and the item list are updated
        // together.
        clevertapInstance.pushProfile(
            mapOf(
                "cart_total_amount" to cartAmount,
                "cart_items" to cartItems
            )
        )
    }

    /**
     * The caller chooses the event name, so each lifecycle string it passes appears in CleverTap
     * as a separate event.
     */
    fun pushActivityLifecycleEvent(lifeCycleEvent: String, className: String) {
        clevertapInstance.pushEvent(lifeCycleEvent, mapOf("class_name" to className))
    }

    /**
     * The KYC events share this shape: a timestamp formatted at call time with
     * Utils.SDF_DATE_TIME_SERVER, plus the mobile number read fresh from preferences.
     */
    fun pushKycSignUpClicked() {
        clevertapInstance.pushEvent(
            "kyc_sign_up_clicked", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
            )
        )
    }

    /**
     * editKyc tells apart a first submission from an edit of an existing KYC, using the flag the
     * caller passes.
     */
    fun pushKycSubmitClicked(isEditKycMode: Boolean) {
        clevertapInstance.pushEvent(
            "kyc_submit_clicked", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
                "editKyc" to isEditKycMode,
            )
        )
    }

    /**
     * applicationStatus is sent by its enum name, so renaming an ApplicationStatus constant
     * changes the value reported.
     */
    fun pushKycFinalSubmit(
        applicationStatus: ApplicationStatus,
        isEditKycMode: Boolean,
    ) {
        clevertapInstance.pushEvent(
            "kyc_final_submit", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
                "editKyc" to isEditKycMode,
                "applicationStatus" to applicationStatus.name
            )
        )
    }

    fun pushKycThankYou() {
        clevertapInstance.pushEvent(
            "kyc_thank_you", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
            )
        )
    }

    fun pushKycUpdatedRequestSubmitted() {
        clevertapInstance.pushEvent(
            "kyc_updated_request_submitted", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
            )
        )
    }

    fun pushKycWideRangeScreenViewed() {
        clevertapInstance.pushEvent(
            "kyc_wide_range_product_screen_viewed", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
            )
        )
    }

    fun pushKycCreditLimitScreenViewed() {
        clevertapInstance.pushEvent(
            "kyc_credit_limit_screen_viewed", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
            )
        )
    }

    fun pushKycDiscountScreenViewed() {
        clevertapInstance.pushEvent(
            "kyc_discount_screen_viewed", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
            )
        )
    }

    /**
     * The section save and click methods below differ only in event name; each records the time,
     * mobile number and editKyc flag.
     */
    fun pushKycPersonalSectionSaveEvent(isEditKycMode: Boolean) {
        clevertapInstance.pushEvent(
            "kyc_personal_section_save", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
                "editKyc" to isEditKycMode
            )
        )
    }

    fun pushKycPersonalSectionClickEvent(isEditKycMode: Boolean) {
        clevertapInstance.pushEvent(
            "kyc_personal_section_clicked", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
                "editKyc" to isEditKycMode
            )
        )
    }

    fun pushKycBusinessPanSectionSaveEvent(isEditKycMode: Boolean) {
        clevertapInstance.pushEvent(
            "kyc_business_pan_section_save", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
                "editKyc" to isEditKycMode
            )
        )
    }

    fun pushKycBusinessPanSectionClickEvent(isEditKycMode: Boolean) {
        clevertapInstance.pushEvent(
            "kyc_business_pan_section_clicked", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
                "editKyc" to isEditKycMode
            )
        )
    }

    fun pushKycStoreGstBusinessSectionSaveEvent(isEditKycMode: Boolean) {
        clevertapInstance.pushEvent(
            "kyc_store_gst_business_section_save", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
                "editKyc" to isEditKycMode
            )
        )
    }

    fun pushKycStoreGstBusinessSectionClickEvent(isEditKycMode: Boolean) {
        clevertapInstance.pushEvent(
            "kyc_store_gst_business_section_clicked", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
                "editKyc" to isEditKycMode
            )
        )
    }

    /**
     * The event name here carries a "store_license" segment that the method name does not, so
     * search for this exact string when querying the data.
     */
    fun pushKycLicenseSectionSaveEvent(isEditKycMode: Boolean) {
        clevertapInstance.pushEvent(
            "kyc_store_license_section_save", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
                "editKyc" to isEditKycMode
            )
        )
    }

    fun pushKycLicenseSectionClickEvent(isEditKycMode: Boolean) {
        clevertapInstance.pushEvent(
            "kyc_store_license_section_clicked", mapOf(
                "timestamp" to Utils.SDF_DATE_TIME_SERVER.format(Date()),
                "mobileNumber" to userMobileNumber,
                "editKyc" to isEditKycMode
            )
        )
    }

    /**
     * Read from preferences on every access rather than cached, so events sent after the number
     * changes carry the new value; the stored default is an empty string.
     */
    val userMobileNumber: String
        get() = SharedPreferencesManager.getStringWithDefault(
            "USER_MOBILE_NUMBER", ""
        )

    /**
     * The order status is sent by its enum name, read from resultDetail.order.
     */
    fun pushOrderDetailsViewedEvent(resultDetail: ResultDetail) {
        clevertapInstance.pushEvent(
            "loading_order_details", mapOf(
                "orderId" to resultDetail.order.orderNumber,
                "orderStatus" to resultDetail.order.orderStatus.name
            )
        )
    }

    fun pushOrderHelpEvent(resultDetail: ResultDetail) {
        clevertapInstance.pushEvent(
            "order_help", mapOf("orderId" to resultDetail.order.orderNumber)
        )
    }

    fun pushOrderCancelEvent(orderId: String) {
        clevertapInstance.pushEvent("order_cancelled", mapOf("orderId" to orderId))
    }

    fun pushOrderDetailsLoadMoreEvent(orderId: String) {
        clevertapInstance.pushEvent("order_details_load_more", mapOf("orderId" to orderId))
    }

    /**
     * Expression-bodied like many methods below, so each returns whatever pushEvent returns.
     */
    fun pushPlpScrollPercentage(keyword: String, scrollPercentage: Int) =
        clevertapInstance.pushEvent(
            "plp_scroll", mapOf(
                "keyword" to keyword,
                "scrollPercentage" to scrollPercentage
            )
        )


    fun pushHomeScrollPercentage(scrollPercentage: Int) =
        clevertapInstance.pushEvent(
            "home_scroll", mapOf(
                "scrollPercentage" to scrollPercentage
            )
        )

    fun pushSecondaryHomeScrollPercentage(scrollPercentage: Int) =
        clevertapInstance.pushEvent(
            "secondary_home_scroll", mapOf(
                "scrollPercentage" to scrollPercentage
            )
        )

    /**
     * sourceScreen is a free-form string here, while most other events take the Screen enum and
     * send its name.
     */
    fun pushAddToShortbookEvent(sourceScreen: String, itemCode: String) =
        clevertapInstance.pushEvent(
            "product_added_to_shortbook", mapOf(
                "sourceScreen" to sourceScreen,
                "itemCode" to itemCode
            )
        )

    /**
     * Passes an empty searchTitle, so product_viewed always carries the searchTitle key whichever
     * overload is used.
     */
    fun pushProductViewedEvent(
        sourceScreen: Screen,
        searchItem: SearchItem,
    ) = pushProductViewedEvent(sourceScreen, searchItem, "")

    /**
     * discount is ptr minus discounted ptr, each through getDoubleOrZero, e.g. 100.0 and 92.5 give
     * 7.5; ptr itself is sent as the raw maxPtrExcludingTax value.
     */
    fun pushProductViewedEvent(
        sourceScreen: Screen,
        searchItem: SearchItem,
        searchTitle: String,
    ) = clevertapInstance.pushEvent(
        "product_viewed", mapOf(
            "sourceScreen" to sourceScreen.name,
            "itemCode" to searchItem.itemCode,
            "itemName" to searchItem.itemName,
            "mrp" to searchItem.mrp.getDoubleOrZero(),
            "ptr" to searchItem.maxPtrExcludingTax,
            "discountedPtr" to searchItem.discountedMaxPtrExcludingTax.getDoubleOrZero(),
            "discount" to (searchItem.maxPtrExcludingTax.getDoubleOrZero() - searchItem.discountedMaxPtrExcludingTax.getDoubleOrZero()),
            "searchTitle" to searchTitle
        )
    )

    /**
     * Same defaulting as the product-viewed overload: an empty searchTitle keeps the key present.
     */
    fun pushOutOfStockEvent(
        sourceScreen: Screen,
        searchItem: SearchItem
    ) = pushOutOfStockEvent(sourceScreen, searchItem, "")

    fun pushOutOfStockEvent(
        sourceScreen: Screen,
        searchItem: SearchItem,
        searchTitle: String,
    ) = clevertapInstance.pushEvent(
        "out_of_stock_viewed", mapOf(
            "sourceScreen" to sourceScreen.name,
            "itemCode" to searchItem.itemCode,
            "itemName" to searchItem.itemName,
            "searchTitle" to searchTitle
        )
    )


    /**
     * Unlike out_of_stock_viewed, this click event has no searchTitle.
     */
    fun pushOutOfStockClickEvent(
        sourceScreen: Screen,
        searchItem: SearchItem,
    ) = clevertapInstance.pushEvent(
        "out_of_stock_clicked", mapOf(
            "sourceScreen" to sourceScreen.name,
            "itemCode" to searchItem.itemCode,
            "itemName" to searchItem.itemName,
        )
    )

    /**
     * mrp and the two PTR figures come in as arguments rather than from item, so the caller
     * chooses which prices are reported; discount is derived as in product_viewed.
     */
    fun pushLoadingItemDetailsEvent(
        sourceScreen: Screen,
        item: BasicProductDetails,
        mrp: Double,
        maxPtrExcludingTax: Double,
        discountedMaxPtrExcludingTax: Double,
    ) = clevertapInstance.pushEvent(
        "loading_item_details", mapOf(
            "sourceScreen" to sourceScreen.name,
            "itemCode" to item.itemCode,
            "itemName" to item.itemName,
            "manufacturerName" to item.manufacturerName,
            "mrp" to mrp,
            "ptr" to maxPtrExcludingTax,
            "discountedPtr" to discountedMaxPtrExcludingTax.getDoubleOrZero(),
            "discount" to (maxPtrExcludingTax.getDoubleOrZero() - discountedMaxPtrExcludingTax.getDoubleOrZero())
        )
    )

    fun pushProductWidgetClickedEvent(
        itemCode: String,
        itemName: String,
    ) = clevertapInstance.pushEvent(
        "product_widget_clicked", mapOf(
            "itemCode" to itemCode,
            "itemName" to itemName,
        )
    )

    /**
     * Takes the same arguments as pushSearchEvent; only the event name tells a typed keyword apart
     * from a submitted search.
     */
    fun pushSearchKeywordEvent(screen: Screen, keyword: String) =
        clevertapInstance.pushEvent(
            "search_keyword_entered", mapOf(
                "sourceScreen" to screen.name,
                "keyword" to keyword
            )
        )

    fun pushSearchEvent(screen: Screen, keyword: String) =
        clevertapInstance.pushEvent(
            "search", mapOf(
                "sourceScreen" to screen.name,
                "keyword" to keyword
            )
        )

    fun pushAutoSearchSuggestionSelectedEvent(screen: Screen, itemName: String) =
        clevertapInstance.pushEvent(
            "auto_search_suggestion_selected", mapOf(
                "sourceScreen" to screen.name,
                "itemName" to itemName
            )
        )

    /**
     * The header and footer click events carry no properties; only the event name is recorded.
     */
    fun pushHeaderCartClickedEvent() = clevertapInstance.pushEvent("header_cart_clicked")

    fun pushHeaderProfileEvent() = clevertapInstance.pushEvent("header_profile_clicked")

    fun pushHeaderNotificationEvent() = clevertapInstance.pushEvent("header_notification_clicked")

    fun pushFooterHomeEvent() = clevertapInstance.pushEvent("footer_home_clicked")

    fun pushFooterOrderEvent() = clevertapInstance.pushEvent("footer_order_clicked")

    fun pushFooterPaymentEvent() = clevertapInstance.pushEvent("footer_payment_clicked")

    fun pushFooterMenuEvent() = clevertapInstance.pushEvent("footer_menu_clicked")

    /**
     * discount is ptr minus discounted ptr, and the result is passed through
     * formatToTwoDecimalPlaces before sending; product_viewed sends the same difference
     * unformatted.
     */
    fun pushRemoveFromCartEvent(screen: Screen, cartItem: CartItem) =
        clevertapInstance.pushEvent(
            "remove_from_cart", mapOf(
                "sourceScreen" to screen.name,
                "itemCode" to cartItem.itemCode,
                "itemName" to cartItem.itemName,
                "ptr" to cartItem.maxPtrExcludingTax,
                "discountedPtr" to cartItem.discountedMaxPtrExcludingTax.getDoubleOrZero(),
                "discount" to formatToTwoDecimalPlaces(cartItem.maxPtrExcludingTax.getDoubleOrZero() - cartItem.discountedMaxPtrExcludingTax.getDoubleOrZero())
            )
        )

    /**
     * Each of the three order-level discounts is passed through formatToTwoDecimalPlaces
     * separately.
     */
    fun pushCartDiscountEvent(calculatedOrder: CalculatedOrder) =
        clevertapInstance.pushEvent(
            "cart_discount", mapOf(
                "itemLevelDiscount" to formatToTwoDecimalPlaces(calculatedOrder.itemLevelDiscount),
                "cashMerchantDiscount" to formatToTwoDecimalPlaces(calculatedOrder.cashMerchantDiscount),
                "cartValueDiscount" to formatToTwoDecimalPlaces(calculatedOrder.cartValueDiscount)
            )
        )

    /**
     * The four amounts come straight from PaymentSelectionInfo; the chosen payment mode is sent by
     * its enum name.
     */
    fun pushPlaceOrderEvent(
        paymentSelectionInfo: PaymentSelectionInfo,
        paymentModeSelected: PaymentModes,
    ) = clevertapInstance.pushEvent(
        "place_order", mapOf(
            "totalOrderAmount" to paymentSelectionInfo.totalOrderAmount,
            "amountToBePaid" to paymentSelectionInfo.amountToBePaid,
            "discount" to paymentSelectionInfo.discount,
            "final_discount" to paymentSelectionInfo.finalDiscount,
            "paymentMode" to paymentModeSelected.name
        )
    )

    /**
     * The payment-option click events below send the same four amounts as place_order but no
     * payment mode, since the event name identifies the option.
     */
    fun pushCreditLimitClickedEvent(paymentSelectionInfo: PaymentSelectionInfo) =
        clevertapInstance.pushEvent(
            "credit_limit_clicked", mapOf(
                "totalOrderAmount" to paymentSelectionInfo.totalOrderAmount,
                "amountToBePaid" to paymentSelectionInfo.amountToBePaid,
                "discount" to paymentSelectionInfo.discount,
                "final_discount" to paymentSelectionInfo.finalDiscount
            )
        )

    fun pushPaymentOnDeliveryClickedEvent(paymentSelectionInfo: PaymentSelectionInfo) =
        clevertapInstance.pushEvent(
            "payment_on_delivery_clicked", mapOf(
                "totalOrderAmount" to paymentSelectionInfo.totalOrderAmount,
                "amountToBePaid" to paymentSelectionInfo.amountToBePaid,
                "discount" to paymentSelectionInfo.discount,
                "final_discount" to paymentSelectionInfo.finalDiscount
            )
        )

    fun pushOnlinePaymentClickedEvent(paymentSelectionInfo: PaymentSelectionInfo) =
        clevertapInstance.pushEvent(
            "online_payment_clicked", mapOf(
                "totalOrderAmount" to paymentSelectionInfo.totalOrderAmount,
                "amountToBePaid" to paymentSelectionInfo.amountToBePaid,
                "discount" to paymentSelectionInfo.discount,
                "final_discount" to paymentSelectionInfo.finalDiscount
            )
        )

    /**
     * Adds the lender name to the shared four-amount payload.
     */
    fun pushThirdPartyCreditLimitClickedEvent(
        paymentSelectionInfo: PaymentSelectionInfo,
        lenderName: String,
    ) = clevertapInstance.pushEvent(
        "third_party_credit_limit_clicked", mapOf(
            "totalOrderAmount" to paymentSelectionInfo.totalOrderAmount,
            "amountToBePaid" to paymentSelectionInfo.amountToBePaid,
            "discount" to paymentSelectionInfo.discount,
            "final_discount" to paymentSelectionInfo.finalDiscount,
            "lenderName" to lenderName
        )
    )

    /**
     * A null lender name is sent as an empty string, while the other nullable fields in this class
     * are sent as the text "null".
     */
    fun pushCreditBalanceInfoViewed(
        availableAmount: Double,
        eligibleAmount: Double,
        outStandingAmount: Double,
        lenderName: String?,
    ) = clevertapInstance.pushEvent(
        "credit_balance_info_viewed", mapOf(
            "availableAmount" to availableAmount,
            "eligibleAmount" to eligibleAmount,
            "outstandingAmount" to outStandingAmount,
            "lenderName" to (lenderName ?: "")
        )
    )

    /**
     * qty is the item's maxQty, not the quantity in the cart.
     */
    fun pushMaxInventoryEvent(cartItem: CartItem) =
        clevertapInstance.pushEvent(
            "max_inventory", mapOf(
                "itemCode" to cartItem.itemCode,
                "itemName" to cartItem.itemName,
                "qty" to cartItem.maxQty
            )
        )

    fun pushViewMoreDetailsEvent(basicProductDetails: BasicProductDetails) =
        clevertapInstance.pushEvent(
            "view_more_details", mapOf(
                "itemCode" to basicProductDetails.itemCode,
                "itemName" to basicProductDetails.itemName
            )
        )

    fun pushMenuPaymentLedgerClickedEvent() =
        clevertapInstance.pushEvent("menu_payment_ledger_clicked")

    /**
     * Both dates are sent as the strings the caller passes; no parsing or checking is done here.
     */
    fun pushXlsDownloadClickedEvent(fromDate: String, toDate: String) =
        clevertapInstance.pushEvent(
            "payment_ledger_xls_download", mapOf(
                "fromDate" to fromDate,
                "toDate" to toDate,
            )
        )

    fun pushMenuMakePaymentClickedEvent() =
        clevertapInstance.pushEvent("menu_make_payment_clicked")

    fun pushCreditNotePaymentLedgerClickedEvent() =
        clevertapInstance.pushEvent("credit_note_payment_ledger_clicked")

    fun pushRrlUpcomingPaymentsClickedEvent() =
        clevertapInstance.pushEvent("rrl_upcoming_payments_clicked")

    fun pushRrlPaymentsDueClickedEvent() =
        clevertapInstance.pushEvent("rrl_payments_due_clicked")

    fun pushThirdPartyPaymentClickedEvent(lenderName: String) =
        clevertapInstance.pushEvent(
            "third_party_payment_clicked", mapOf(
                "lenderName" to lenderName
            )
        )

    fun pushReturnEvent() = clevertapInstance.pushEvent("return_clicked")

    fun pushCreateReturnClickedEvent() = clevertapInstance.pushEvent("create_return_clicked")

    fun pushReturnHistoryClickedEvent() = clevertapInstance.pushEvent("return_history_clicked")

    fun pushSearchUsingInvoiceNumberClickedEvent() =
        clevertapInstance.pushEvent("search_using_invoice_number_clicked")

    fun pushSearchUsingBatchNumberClickedEvent() =
        clevertapInstance.pushEvent("search_using_batch_number_clicked")

    /**
     * Only the return order number is attached.
     */
    fun pushReturnHelpEvent(roNumber: String) =
        clevertapInstance.pushEvent(
            "return_help", mapOf(
                "roNumber" to roNumber
            )
        )

    /**
     * A null caption or deeplink is sent as the text "null", so the keys are always present.
     */
    fun pushBannerWidgetClickedEvent(
        screen: Screen,
        banner: Banner,
    ) = clevertapInstance.pushEvent(
        "banner_widget_clicked", mapOf(
            "sourceScreen" to screen.name,
            "id" to banner.id,
            "caption" to (banner.caption ?: "null"),
            "deeplink" to (banner.deeplink ?: "null"),
            "searchTitle" to (banner.deeplink?.let { deeplink ->
                deeplink.toUriOrNull()?.let { uri ->
                    try {
                        // Android's Uri.getQueryParameter throws UnsupportedOperationException for
                        // a non-hierarchical URI such as "mailto:x"; that case yields "". A
                        // missing parameter, an unparseable deeplink or a null deeplink instead
                        // yields null, which the outer elvis turns into "null".
                        uri.getQueryParameter("searchTitle")
                    } catch (e: UnsupportedOperationException) {
                        // Records a Crashlytics non-fatal for the bad link; the event is still
                        // sent afterwards.
                        logInvalidDeeplinkParamsException(
                            banner.deeplink.toString(),
                            "SearchTitle"
                        )
                        ""
                    }
                }
            } ?: "null")
        )
    )

    /**
     * Carries no properties, so the event only counts home page opens.
     */
    fun pushHomePageOpenEvent() =
        clevertapInstance.pushEvent(
            "home_page_open"
        )

    /**
     * Nothing is sent when calculatedOrder is null. Otherwise one CleverTap charged event is
     * pushed, with order totals in the details map and one map per item in the list.
     */
    fun pushOrderSuccessEvent(
        calculatedOrder: CalculatedOrder?,
        paymentModeSelected: PaymentModes,
    ) {
        if (calculatedOrder != null) {
            val productDetail = HashMap<String, Any>()
            // The total includes tax; Total Number Of Items is itemCount, whereas cart events use
            // nonDependentItemCount.
            productDetail["Total Amount"] = calculatedOrder.finalInvoiceAmountIncludingTax
            productDetail["Total Number Of Items"] = calculatedOrder.itemCount
            productDetail["Mode of Payment"] = paymentModeSelected.name

            val transaction = ArrayList<HashMap<String, Any>>()
            // The product maps follow the order of calculatedOrder.items; an order with no items
            // sends an empty list.
            for (item in calculatedOrder.items) {
                val product = HashMap<String, Any>()
                product["Amount"] = item.itemInvoiceAmountIncludingTax
                product["Number of items"] = item.quantity
                product["Item name"] = item.name
                product["Manufacturer Name"] = item.manufacturerName
                transaction.add(product)
            }

            // pushChargedEvent takes the summary map and the item list together, so both are built
            // before this call.
            clevertapInstance.pushChargedEvent(productDetail, transaction)
        }
    }

    /**
     * A null message is sent as the text "null", so failureMsg is always present.
     */
    fun pushOrderFailureEvent(failureMsg: String?) {
        clevertapInstance.pushEvent(
            "order_failure",
            mapOf(
                "failureMsg" to (failureMsg ?: "null")
            )
        )
    }

    /**
     * reqRes is sent as the caller formats it; nothing here shortens or splits it.
     */
    fun pushThreeRetriesFailedEvent(reqRes: String) =
        clevertapInstance.pushEvent("three_retries_failed", mapOf("reqRes" to reqRes))

    /**
     * A null manufacturer name or category becomes the text "null"; ptr is sent raw, while
     * discountedPtr goes through getDoubleOrZero.
     */
    fun pushProductAddedToCartEvent(
        screen: Screen,
        productAddToCartEventDetails: ProductAddToCartEventDetails,
    ) {
        clevertapInstance.pushEvent(
            "product_added_to_cart", mapOf(
                "sourceScreen" to screen.name,
                "itemCode" to productAddToCartEventDetails.itemCode,
                "itemName" to productAddToCartEventDetails.itemName,
                "manufacturerName" to (productAddToCartEventDetails.manufacturerName ?: "null"),
                "category" to (productAddToCartEventDetails.category ?: "null"),
                "ptr" to productAddToCartEventDetails.maxPtrExcludingTax,
                "discountedPtr" to productAddToCartEventDetails.discountedMaxPtrExcludingTax.getDoubleOrZero()
            )
        )
    }

    /**
     * Only a cart with items sends cart_checkout; an empty cart or any other CartResponse type
     * sends nothing.
     */
    fun pushCartCheckoutEvent(cartResponse: CartResponse) {
        when (cartResponse) {
            is CartResponse.WithItems ->
                clevertapInstance.pushEvent(
                    "cart_checkout",
                    createMapOfPropertyValuesFromCartResponse(
                        cartResponse.calculatedOrder,
                        cartResponse.nonDependentItemCount
                    )
                )
            else -> {}
        }
    }

    /**
     * Every handled cart type updates the profile first and then sends cart_viewed, so the profile
     * matches the cart that was just viewed.
     */
    fun pushCartViewedEvent(cartResponse: CartResponse) {
        when (cartResponse) {
            is CartResponse.WithItems -> {
                // Profile total and items come from the same calculatedOrder that feeds the event
                // properties below.
                pushCartTotalAmountToProfile(
                    cartResponse.calculatedOrder.finalInvoiceAmountIncludingTax,
                    cartResponse.calculatedOrder.items
                )
                clevertapInstance.pushEvent(
                    "cart_viewed",
                    createMapOfPropertyValuesFromCartResponse(
                        cartResponse.calculatedOrder,
                        cartResponse.nonDependentItemCount
                    )
                )
            }
            is CartResponse.Empty -> {
                // Zero total and an empty list make the profile's cart_items become the single
                // "empty" entry.
                pushCartTotalAmountToProfile(0.0, listOf())
                // An empty cart sends only cartType and timeStamp, not the amounts used for a cart
                // with items.
                clevertapInstance.pushEvent(
                    "cart_viewed", mapOf(
                        "cartType" to "empty",
                        "timeStamp" to timeStamp
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * requestParam is sent unchanged as the upi_apps value.
     */
    fun pushJioOnePaymentOptionsEvent(requestParam: String) {
        clevertapInstance.pushEvent(
            "jio_one_pay_upi_apps", mapOf(
                "upi_apps" to requestParam
            )
        )
    }

    // Each item as "code,quantity,discountedPtr", items separated by "|"
    private fun createItemString(items: List<Item>): String =
        items.joinToString(separator = "|") {
            // For example, items ("A1", 2, 10.5) and ("B2", 1, 4.0) give "A1,2,10.5|B2,1,4.0";
            // each value is written with string concatenation.
            it.code + "," + it.quantity + "," + it.discountedPtrExcludingTax
        }

    /**
     * Shared by cart_checkout and cart_viewed so both events carry the same keys; itemCount is the
     * caller's nonDependentItemCount rather than a count of calculatedOrder.items.
     */
    private fun createMapOfPropertyValuesFromCartResponse(
        calculatedOrder: CalculatedOrder,
        nonDependentItemCount: Int,
    ) = mapOf(
        "cartType" to "with_items",
        "items" to createItemString(calculatedOrder.items),
        "totalAmount" to calculatedOrder.finalInvoiceAmountIncludingTax,
        "itemCount" to nonDependentItemCount,
        "grossTotal" to calculatedOrder.originalPtrExcludingTax,
        "cashMerchantDiscount" to calculatedOrder.cashMerchantDiscount,
        "cartValueDiscount" to calculatedOrder.cartValueDiscount,
        "itemLevelDiscount" to calculatedOrder.itemLevelDiscount,
        "totalDiscountAmount" to calculatedOrder.totalDiscountAmount,
        "timeStamp" to timeStamp
    )

    /**
     * A getter, not a stored value, so every event that reads it gets the time of that call.
     */
    private val timeStamp get() = Utils.SDF_DATE_TIME_SERVER.format(Date())

    /**
     * The order matters: the phone key and the log line must be set before recordException so the
     * non-fatal report carries them.
     */
    fun dumpSharedPrefs() {
        setFirebaseCrashlyticsPhoneProperty()
        // Writes the whole preference map as one string, so every stored value, the mobile number
        // included, ends up in the crash report.
        firebaseCrashlytics.log(SharedPreferencesManager.getAll().toString())
        // SharedPrefDumpException serves as a marker non-fatal so the logged dump reaches
        // Crashlytics without crashing the app.
        firebaseCrashlytics.recordException(SharedPrefDumpException())
    }

    /**
     * Called from the banner click handler when a deeplink query cannot be read; deeplink and key
     * are logged as a map string before the marker exception is recorded.
     */
    fun logInvalidDeeplinkParamsException(deeplink: String, key: String) {
        setFirebaseCrashlyticsPhoneProperty()
        firebaseCrashlytics.log(mapOf("deeplink" to deeplink, "key" to key).toString())
        firebaseCrashlytics.recordException(InvalidDeeplinkParamsException())
    }

    /**
     * Unlike the two methods above, this does not refresh the phone key, so the report carries
     * whatever Phone value was set last.
     */
    fun logGetFirebaseTokenException(ex: Exception) {
        firebaseCrashlytics.log("Could not get firebase token")
        firebaseCrashlytics.recordException(ex)
    }

    /**
     * Records a non-fatal with no extra log line or key refresh.
     */
    fun recordException(ex: Throwable) = firebaseCrashlytics.recordException(ex)

    /**
     * The event name is event.toString() in lowercase, so changing how LoginEvent renders changes
     * the event name in CleverTap.
     */
    fun pushLoginEvent(mobileNumber: String, event: LoginEvent) =
        clevertapInstance.pushEvent(
            event.toString().lowercase(), mapOf(
                "mobile_number" to mobileNumber
            )
        )

    companion object {
        // Volatile makes a new instance written by one thread visible to the unlocked first read
        // in getInstance on other threads.
        @Volatile
        private var cachedInstance: AnalyticsManager? = null

        // JvmName renames the getter to instance() because its default JVM name, getInstance(),
        // would clash with the function below.
        @get:JvmName("instance")
        val instance: AnalyticsManager get() = getInstance()

        fun getInstance(): AnalyticsManager =
            cachedInstance ?: synchronized(this) {
                // also stores the new object before it is returned, so later calls take the fast
                // path.
                cachedInstance ?: AnalyticsManager().also { cachedInstance = it }
            }
    }
}
