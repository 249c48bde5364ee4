/*
 * Keeps the app's cart state in one singleton and talks to the cart and order endpoints. Screens
 * read cart items, the last calculated cart response, whether checkout is enabled, a loading flag
 * and checkout events from the LiveData fields, and the methods update them with postValue from
 * coroutines. calculateTotals first uploads any cart stored in shared preferences, then fetches
 * totals and passes them to handleCartResponse, which modifyCartItemAndCalculate also uses. Item
 * changes are debounced per item code through one shared job map. createOrder turns a calculated
 * order and a chosen payment mode into an order request that puts the whole amount under that
 * mode.
 */
package `in`.caldevex.neolite.b2bordering.cart.service

import android.provider.Settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fasterxml.jackson.core.exc.StreamReadException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DatabindException

import `in`.caldevex.neolite.b2bordering.App
import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BottomSheetError
import `in`.caldevex.neolite.b2bordering.util.NetworkException
import `in`.caldevex.neolite.b2bordering.util.RetrofitService
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.b2bordering.util.SingleLiveEvent
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.payloads.CalculatedOrder
import `in`.caldevex.neolite.common.payloads.CartItemDTO
import `in`.caldevex.neolite.common.payloads.CartResponse
import `in`.caldevex.neolite.common.payloads.CreateOrderRequest
import `in`.caldevex.neolite.common.payloads.GetCartItemsResponse
import `in`.caldevex.neolite.common.payloads.ModifyCartRequest
import `in`.caldevex.neolite.common.payloads.PaymentModes
import `in`.caldevex.neolite.common.payloads.Payments
import `in`.caldevex.neolite.common.payloads.RepopulateCartRequest
import `in`.caldevex.neolite.common.payloads.RequestItem
import `in`.caldevex.neolite.common.payloads.ThirdPartyCreditPayment
import `in`.caldevex.neolite.common.payloads.toCartItemDTO

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal object CartService {

    /**
     * Both modify methods wait this long inside their launched job before they send anything, so
     * the loading flag stays unset during the wait.
     */
    private const val DEBOUNCE_DELAY_IN_MS = 500L
    /**
     * Maps an item code to the latest job launched for it by either modify method. A new change
     * for the same code overwrites the entry after cancelling the old job.
     */
    private val calculateTotalDebounceJobs = mutableMapOf<String, Job>()
    /**
     * MainScope runs its coroutines on the main dispatcher under a SupervisorJob, so one failing
     * launch does not cancel the others. The suspend Retrofit calls inside suspend rather than
     * block the main thread.
     */
    private val cartScope = MainScope()

    private val cartResponse: MutableLiveData<CartResponse> = MutableLiveData()
    val getCartResponse: LiveData<CartResponse> = cartResponse

    /**
     * Written by getCartItems, handleCartResponse, modifyCartItem and clearCart, and read
     * synchronously by getItemWithCode.
     */
    internal val cartItems: MutableLiveData<List<CartItemDTO>> = MutableLiveData()
    val getCartItems: LiveData<List<CartItemDTO>> = cartItems

    private val mutableProceedToCheckout: SingleLiveEvent<CheckOutType> = SingleLiveEvent()
    /**
     * Exposes the same instance as the private field, and calculateTotals posts through this
     * public reference.
     */
    val proceedToCheckout: SingleLiveEvent<CheckOutType> = mutableProceedToCheckout

    /**
     * Set to false when calculateTotals starts. It becomes true only when handleCartResponse sees
     * a non-empty order that is not marked checkoutDisabled.
     */
    internal val checkoutEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val getCheckoutEnabled: LiveData<Boolean> get() = checkoutEnabled

    /**
     * True while a modify request is in flight. It is cleared after a response arrives or after a
     * NetworkException.
     */
    internal val modifyCartLoading: MutableLiveData<Boolean> = MutableLiveData()
    val getModifyCartLoading: LiveData<Boolean> get() = modifyCartLoading

    /**
     * Runs on the first access to CartService, so the cart count observer is registered once for
     * the life of the process.
     */
    init {
        addCartCountObserver()
    }

    private fun addCartCountObserver() {
        // observeForever must run on the main thread, so the first access to CartService has to
        // happen there. The observer is never removed and pushes the list size on every post,
        // including 0 after clearCart.
        cartItems.observeForever { cartItems ->
            AnalyticsManager.getInstance().pushCartCount(
                cartCount = cartItems.size,
            )
        }
    }

    suspend fun getCartItems() {
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher. A non-2xx response gives a null body, which leaves the
            // current items as they are.
            val res = RetrofitService.getNeolite(true, RetrofitService.ErrorHandler400.Default)
                .create(NeoliteCartApi::class.java)
                .getCart()
                .body()

            res?.let {
                // Posts the server items unfiltered, so dependent items are included here, unlike
                // in handleCartResponse.
                cartItems.postValue(it.items)
            }
        }
    }

    fun calculateTotals(
        preCalculateInvoiceAmountBasedOnPaymentModes: Boolean = false,
        navigateToPayment: Boolean = false,
    ) {
        cartScope.launch {
            // If the totals call returns no body, checkout stays disabled, because only
            // handleCartResponse posts true.
            checkoutEnabled.postValue(false)
            val localCartItems = getLocalCartItems()
            if (localCartItems.isNotEmpty()) {
                // Migration runs before the totals request so that the totals include the uploaded
                // items. The totals call still runs when the upload fails.
                migrateCartLocalToServer(localCartItems)
            }
            val response = RetrofitService.getNeolite(true, RetrofitService.ErrorHandler400.Default)
                .create(NeoliteCartApi::class.java)
                .calculateTotals(preCalculateInvoiceAmountBasedOnPaymentModes)
            // Null for non-2xx responses, in which case nothing is handled or posted.
            val calculateTotalsResponseBody = response.body()

            calculateTotalsResponseBody?.let { handleCartResponse(it, preCalculateInvoiceAmountBasedOnPaymentModes, false) }
            // Navigation needs exactly 200 and a WithItems body. For example, a 201 with a body is
            // handled but does not navigate.
            if (navigateToPayment && response.code() == 200 && calculateTotalsResponseBody is CartResponse.WithItems) {
                // JioPay carries the calculated order only when jioOnePayment isAvailable is true.
                // A null paymentOptions, a null jioOnePayment or a false flag all give Normal.
                proceedToCheckout.postValue(
                    if (calculateTotalsResponseBody.calculatedOrder.paymentOptions?.jioOnePayment?.isAvailable == true)
                        CheckOutType.JioPay(calculateTotalsResponseBody.calculatedOrder)
                    else CheckOutType.Normal)
            }
        }
    }

    /**
     * Gets the List<CartItem> from the local shared preference.
     */
    internal fun getLocalCartItems(): List<CartItem> {
        val cart: List<CartItem>
        try {
            // A missing CART_ITEMS key returns an empty list and leaves preferences untouched.
            cart = MyJacksonUtils.defaultObjectMapper
                .readValue(
                    SharedPreferencesManager.getStringNullable("CART_ITEMS") ?: return listOf(),
                    object : TypeReference<List<CartItem>>() {}
                )
        } catch (e: StreamReadException) {
            // Stored JSON that cannot be parsed is deleted, so later calls do not fail on it
            // again. Both Jackson error families are handled the same way.
            clearLocalCart()
            return listOf()
        } catch (e: DatabindException) {
            clearLocalCart()
            return listOf()
        }
        return cart
    }

    private fun clearLocalCart() {
        SharedPreferencesManager.remove("CART_ITEMS")
    }

    internal suspend fun migrateCartLocalToServer(items: List<CartItem>) {
        val response = RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
            .create(NeoliteCartApi::class.java)
            .repopulateCart(
                RepopulateCartRequest(items.map { ModifyCartRequest(it.itemCode, it.quantity) })
            )
        // The local copy is removed only when repopulateCart succeeds. If the call fails or
        // throws, the items stay stored for the next calculateTotals.
        if (response.isSuccessful) clearLocalCart()
    }

    /**
     * Handles the cart response of the calculate totals and modify-calculate APIs.
     * Nudge messages are shown only when the cart was modified.
     */
    internal fun handleCartResponse(
        serverCartResponse: CartResponse,
        preCalculateInvoiceAmountBasedOnPaymentModes: Boolean,
        isCartModified: Boolean,
    ) {
        // One analytics event fires for every response, whatever its variant, before any state is
        // posted. The checkout event fires when totals were precalculated per payment mode,
        // otherwise the viewed event.
        if (preCalculateInvoiceAmountBasedOnPaymentModes) {
            AnalyticsManager.getInstance().pushCartCheckoutEvent(
                cartResponse = serverCartResponse
            )
        } else {
            AnalyticsManager.getInstance().pushCartViewedEvent(
                cartResponse = serverCartResponse
            )
        }
        when (serverCartResponse) {
            is CartResponse.WithItems -> {
                // When a modification leaves the server order empty, a generic error snackbar is
                // shown, and the empty list is still posted below.
                if (isCartModified && serverCartResponse.calculatedOrder.items.isEmpty()) {
                    App.propagateSnackBarMessageToUI(App.context.getString(R.string.error_default_message))
                }
                // Dependent items are hidden from the posted list, but checkoutEnabled tests the
                // full list. For example, an order holding only dependent items posts an empty
                // list yet can enable checkout.
                val items =
                    serverCartResponse.calculatedOrder.items.filter { !it.isDependentItem }
                        .map { it.toCartItemDTO() }
                checkoutEnabled.postValue(
                    serverCartResponse.calculatedOrder.items.isNotEmpty() && !serverCartResponse.calculatedOrder.checkoutDisabled
                )
                if (isCartModified) {
                    val cartNudges = serverCartResponse.calculatedOrder.nudges?.cart
                    // Nudges are matched by comparing their titles with localized app strings, so
                    // a match depends on the server sending the same text as the current locale's
                    // resources.
                    val silentRemovalHandled = App.context.getString(R.string.silent_cart_removal_nudge_title)
                    val invalidCartRemovalHandled = App.context.getString(R.string.invalid_qty_or_item_title)

                    // Only the first nudge with either title is shown, and any later matches are
                    // ignored.
                    val nudge = cartNudges?.firstOrNull {
                        it.title == silentRemovalHandled || it.title == invalidCartRemovalHandled
                    }
                    nudge?.let {
                        when (it.title) {
                            silentRemovalHandled -> {
                                // For a silent removal the snackbar shows the nudge title. For an
                                // invalid quantity or item it shows the description.
                                App.propagateSnackBarMessageToUI(nudge.title, 0)
                            }
                            invalidCartRemovalHandled -> {
                                App.propagateSnackBarMessageToUI(nudge.description, 0)
                            }
                        }
                    }
                }
                cartItems.postValue(items)
            }
            else -> {
                // Any variant other than WithItems clears the list and disables checkout.
                checkoutEnabled.postValue(false)
                cartItems.postValue(listOf())
            }
        }
        // Posted last, for every variant, after the items and the checkout flag.
        cartResponse.postValue(serverCartResponse)
    }

    fun addItem(
        screen: Screen,
        cartItem: CartItem,
        qty: Int,
    ) {
        // qty is sent to the server unchanged. The added, removed or no-message outcome is decided
        // in modifyCartItem.
        modifyCartItem(
            screen = screen,
            cartItem = cartItem,
            qty = qty
        )
    }

    fun modifyCartItem(
        screen: Screen,
        cartItem: CartItem,
        qty: Int,
    ) {
        // Cancelling the item's job drops its modify still waiting out its delay, or already in
        // flight, from this method or from modifyCartItemAndCalculate. Only the item's last change
        // within 500 ms reaches the server; other items' changes are kept.
        calculateTotalDebounceJobs[cartItem.itemCode]?.cancel()
        calculateTotalDebounceJobs[cartItem.itemCode] = cartScope.launch {
            delay(DEBOUNCE_DELAY_IN_MS)
            modifyCartLoading.postValue(true)
            try {
                val response = RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(NeoliteCartApi::class.java)
                    .modify(
                        ModifyCartRequest(
                            itemCode = cartItem.itemCode,
                            quantity = qty,
                        )
                    )
                modifyCartLoading.postValue(false)
                val getCartItemsResponse = response.body()
                if (response.isSuccessful && getCartItemsResponse != null) {
                    // getItemWithCode reads the list before the new items are posted, so null
                    // means the item was not yet in the cart. With the item absent and qty 3 the
                    // result is "added". With it present and qty 0 the result is "removed" plus an
                    // analytics event. With it present and qty 5 no message is shown.
                    if (getItemWithCode(cartItem.itemCode) == null)
                        App.propagateSnackBarMessageToUI(App.context.resources.getString(R.string.item_added_successfully))
                    else if (qty == 0) {
                        App.propagateSnackBarMessageToUI(App.context.resources.getString(R.string.item_removed_successfully))
                        AnalyticsManager.getInstance().pushRemoveFromCartEvent(screen, cartItem)
                    }
                    // Posts the server items without filtering out dependent items.
                    cartItems.postValue(getCartItemsResponse.items)
                } else {
                    // Shows the first parsed server error. If the parsed error list is empty, the
                    // default message is used instead.
                    App.propagateSnackBarMessageToUI(
                        response.getBottomSheetErrorFromErrorBody()
                            .errorList.firstOrNull()
                            ?: App.context.getString(R.string.error_default_message)
                    )
                }
            } catch (exc: NetworkException) {
                // Only NetworkException is caught here. Other exceptions propagate out of the job.
                modifyCartLoading.postValue(false)
                App.propagateSnackBarMessageToUI(App.context.resources.getString(R.string.no_internet_connection))
            }
        }
    }

    fun modifyCartItemAndCalculate(
        screen: Screen,
        cartItem: CartItem,
        qty: Int,
    ) {
        // Uses the same job map as modifyCartItem, so a pending change to an item from either
        // method is cancelled by a later call to either one.
        calculateTotalDebounceJobs[cartItem.itemCode]?.cancel()
        calculateTotalDebounceJobs[cartItem.itemCode] = cartScope.launch {
            delay(DEBOUNCE_DELAY_IN_MS)
            modifyCartLoading.postValue(true)
            try {
                val response = RetrofitService.getNeolite(errorHandler400 = RetrofitService.ErrorHandler400.Default)
                    .create(NeoliteCartApi::class.java)
                    .modifyCalculate(
                        ModifyCartRequest(
                            itemCode = cartItem.itemCode,
                            quantity = qty,
                        )
                    )
                val calculateTotalsResponseBody = response.body()
                modifyCartLoading.postValue(false)
                if (response.isSuccessful && calculateTotalsResponseBody != null) {
                    // isCartModified is true, so the empty-cart error and the nudge snackbars
                    // apply. The precalculate flag is false, so the viewed analytics event fires.
                    handleCartResponse(
                        serverCartResponse = calculateTotalsResponseBody,
                        preCalculateInvoiceAmountBasedOnPaymentModes = false,
                        isCartModified = true,
                    )
                    // The removal event fires only after a successful response. This path shows no
                    // added or removed snackbar.
                    if (qty == 0) {
                        AnalyticsManager.getInstance().pushRemoveFromCartEvent(screen, cartItem)
                    }
                } else {
                    App.propagateSnackBarMessageToUI(
                        response.getBottomSheetErrorFromErrorBody()
                            .errorList.firstOrNull()
                            ?: App.context.getString(R.string.error_default_message)
                    )
                }
            } catch (exc: NetworkException) {
                modifyCartLoading.postValue(false)
                App.propagateSnackBarMessageToUI(App.context.resources.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Result of createOrderInternal. Failure uses Nothing so that it fits any ApiResponse<T>.
     */
    sealed class ApiResponse<out T> {
        data class Success<out T>(
            val data: T,
        ) : ApiResponse<T>()

        data class Failure(
            val bottomSheetError: BottomSheetError,
        ) : ApiResponse<Nothing>()
    }

    /**
     * @return List<String>? for error
     */
    suspend fun createOrder(
        paymentModeSelected: PaymentModes,
        calculatedOrder: CalculatedOrder,
    ): Pair<
        CalculatedOrder?,
        List<String>?
        >
    {
        // The order request leaves out dependent items and sends each remaining item's code,
        // sequence number and quantity.
        val items = calculatedOrder.items.filter { !it.isDependentItem }.map { item ->
            RequestItem(
                itemCode = item.code,
                sequenceNumber = item.seq,
                quantity = item.quantity
            )
        }
        // Exactly one payment field carries the amount. It is the chosen mode's changed final
        // invoice amount if present, otherwise the order's final amount. For example, with an
        // order total of 1000 and an online change of 980, OnlinePayment sends online = 980 and
        // 0.0 in the other fields.
        val payments = when (paymentModeSelected) {
            PaymentModes.OnlinePayment -> {
                val finalInvoiceAmountIncludingTax =
                    calculatedOrder.paymentOptions?.onlinePayment?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax
                        ?: calculatedOrder.finalInvoiceAmountIncludingTax
                Payments(
                    creditLimit = 0.0,
                    online = finalInvoiceAmountIncludingTax,
                    jioOnePayment = 0.0,
                    cashOnDelivery = 0.0,
                )
            }
            PaymentModes.CreditLimit -> {
                val finalInvoiceAmountIncludingTax =
                    calculatedOrder.paymentOptions?.creditLimit?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax
                        ?: calculatedOrder.finalInvoiceAmountIncludingTax
                Payments(
                    creditLimit = finalInvoiceAmountIncludingTax,
                    online = 0.0,
                    jioOnePayment = 0.0,
                    cashOnDelivery = 0.0,
                )
            }
            PaymentModes.CashOnDelivery -> {
                val finalInvoiceAmountIncludingTax =
                    calculatedOrder.paymentOptions?.cashOnDelivery?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax
                        ?: calculatedOrder.finalInvoiceAmountIncludingTax
                Payments(
                    creditLimit = 0.0,
                    online = 0.0,
                    jioOnePayment = 0.0,
                    cashOnDelivery = finalInvoiceAmountIncludingTax,
                )
            }
            PaymentModes.ThirdPartyCreditLimit -> {
                val finalInvoiceAmountIncludingTax =
                    calculatedOrder.paymentOptions?.thirdPartyCredit?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax
                        ?: calculatedOrder.finalInvoiceAmountIncludingTax
                Payments(
                    thirdPartyCredit = ThirdPartyCreditPayment(
                        lenderCode = calculatedOrder.paymentOptions?.thirdPartyCredit?.lenderCode
                            ?: throw IllegalArgumentException("lender code is null"),
                        amount = finalInvoiceAmountIncludingTax
                    )
                )
            }
            PaymentModes.JioOnePayment -> {
                val finalInvoiceAmountIncludingTax =
                    calculatedOrder.paymentOptions?.jioOnePayment?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax
                        ?: calculatedOrder.finalInvoiceAmountIncludingTax
                Payments(
                    creditLimit = 0.0,
                    online = 0.0,
                    jioOnePayment = finalInvoiceAmountIncludingTax,
                    cashOnDelivery = 0.0,
                )
            }
        }
        // amount uses the same per-mode lookup with the same fallback, so it equals the single
        // payment value above. deviceId is the platform's ANDROID_ID.
        val createOrderRequest = CreateOrderRequest(
            items = items,
            amount = getOrderAmountBasedOnPaymentModeSelected(paymentModeSelected, calculatedOrder),
            payments = payments,
            deviceId = Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID),
        )
        // Exactly one side of the pair is non-null: the created order on success, or the error
        // messages on failure.
        return when (val response = createOrderInternal(createOrderRequest)) {
            is ApiResponse.Success -> {
                response.data to null
            }
            is ApiResponse.Failure -> {
                null to response.bottomSheetError.errorList
            }
        }
    }

    fun getOrderAmountBasedOnPaymentModeSelected(
        paymentModeSelected: PaymentModes,
        calculatedOrder: CalculatedOrder,
    ): Double {
        // Selects the chosen mode's changed-amount object. It is null when paymentOptions or that
        // mode's option is absent.
        val finalInvoiceAmountIncludingTax = when (paymentModeSelected) {
            PaymentModes.OnlinePayment -> {
                calculatedOrder.paymentOptions?.onlinePayment?.changeInFinalInvoiceAmountIncludingTax
            }
            PaymentModes.CreditLimit -> {
                calculatedOrder.paymentOptions?.creditLimit?.changeInFinalInvoiceAmountIncludingTax
            }
            PaymentModes.CashOnDelivery -> {
                calculatedOrder.paymentOptions?.cashOnDelivery?.changeInFinalInvoiceAmountIncludingTax
            }
            PaymentModes.ThirdPartyCreditLimit -> {
                calculatedOrder.paymentOptions?.thirdPartyCredit?.changeInFinalInvoiceAmountIncludingTax
            }
            PaymentModes.JioOnePayment -> {
                calculatedOrder.paymentOptions?.jioOnePayment?.changeInFinalInvoiceAmountIncludingTax
            }
        }
        // Falls back to the order's own final amount. For example, if CreditLimit has no change
        // the order's total is returned, and if its change reports 950 then 950 is returned.
        return finalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax
            ?: calculatedOrder.finalInvoiceAmountIncludingTax
    }

    /**
     * Tells the checkout observer whether to open the normal flow or the JioPay flow, and the
     * JioPay case carries the order.
     */
    sealed class CheckOutType{
        object Normal: CheckOutType()
        data class JioPay(val calculatedOrder: CalculatedOrder): CheckOutType()
    }

    private suspend fun createOrderInternal(createOrderRequest: CreateOrderRequest): ApiResponse<CalculatedOrder> {
        // Only order creation uses PassThrough, while every other call here uses Default.
        val handler = RetrofitService.ErrorHandler400.PassThrough
        val createOrderResponse = withContext(Dispatchers.IO) {
            RetrofitService.getNeolite(true, handler)
                .create(NeoliteCartApi::class.java)
                .createOrder(createOrderRequest)
        }
        val createOrderResponseBody = createOrderResponse.body()

        // Success needs a 2xx status and a non-null body. Otherwise the error body is parsed into
        // a Failure.
        return if (createOrderResponse.isSuccessful && createOrderResponseBody != null) {
            ApiResponse.Success(createOrderResponseBody)
        } else {
            ApiResponse.Failure(
                createOrderResponse.getBottomSheetErrorFromErrorBody()
            )
        }
    }

    fun getItemWithCode(itemCode: String): CartItemDTO? {
        // Reads the current value synchronously, so a value posted but not yet dispatched to the
        // main thread is not seen. Returns null when no list is set or no code matches.
        return cartItems.value?.firstOrNull { it.code == itemCode }
    }

    /**
     * Retrofit endpoints for the cart and order calls, resolved against the base URL that
     * getNeolite configures.
     */
    interface NeoliteCartApi {

        @GET("api/cart")
        suspend fun getCart(): Response<GetCartItemsResponse>

        /**
         * The header defaults to true, so every calculateTotals call sends it.
         */
        @GET("api/calculateTotals")
        suspend fun calculateTotals(
            @Query("preCalculateInvoiceAmountBasedOnPaymentModes")
            preCalculateInvoiceAmountBasedOnPaymentModes: Boolean,
            @Header("X-App-Supports-JioOne-Payment")
            supportJioPayment: Boolean = true
        ): Response<CartResponse>

        @POST("api/cart/modify")
        suspend fun modify(@Body body: ModifyCartRequest): Response<GetCartItemsResponse>

        @POST("api/cart/modify-calculate")
        suspend fun modifyCalculate(@Body body: ModifyCartRequest): Response<CartResponse>

        @POST("api/cart/repopulate")
        suspend fun repopulateCart(@Body body: RepopulateCartRequest): Response<GetCartItemsResponse>

        /**
         * This path has no api/ prefix, unlike the cart endpoints.
         */
        @POST("order/create")
        suspend fun createOrder(@Body body: CreateOrderRequest): Response<CalculatedOrder>
    }

    /**
     * Reads the error body as a string, and OkHttp allows that only once per response. If the body
     * is null or extractErrors returns null, return@run null leaves the run block and the fallback
     * single-message error is used.
     */
    internal fun <T> Response<T>.getBottomSheetErrorFromErrorBody(): BottomSheetError {
        return errorBody()?.run {
            RetrofitService.extractErrors(string()) ?: return@run null
        } ?: BottomSheetError(listOf("unknown reason"))
    }

    fun clearCart() {
        // Clears only the in-memory state, not the server cart or the locally stored CART_ITEMS.
        // The count observer then pushes 0.
        cartItems.postValue(listOf())
        cartResponse.postValue(CartResponse.Empty)
    }
}
