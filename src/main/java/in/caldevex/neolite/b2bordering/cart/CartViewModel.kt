/*
 * Backs the cart screen. Quantity changes and add-item requests go to CartService, order creation
 * goes through CartService.createOrder, and payment intents go to PaymentService or
 * ThirdPartyCreditService; each result is posted to a LiveData for the UI to observe. Every call
 * runs in viewModelScope, so pending work is cancelled when the ViewModel is cleared. A caller
 * first runs createOrder, which also stores the amount for the selected mode, and then uses the
 * order id to start the matching payment intent call. lastCalculatedOrder is shared state that
 * isMovTransition compares against the newest order.
 */
package `in`.caldevex.neolite.b2bordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.caldevex.neolite.b2bordering.cart.model.CartItem
import `in`.caldevex.neolite.b2bordering.cart.model.toCartItem
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.payment.PaymentService
import `in`.caldevex.neolite.b2bordering.payment.ThirdPartyCreditService
import `in`.caldevex.neolite.b2bordering.product.service.ProductDetailService
import `in`.caldevex.neolite.b2bordering.search.service.HomeService
import `in`.caldevex.neolite.b2bordering.util.Screen
import `in`.caldevex.neolite.b2bordering.util.SingleLiveEvent
import `in`.caldevex.neolite.common.payloads.BasicProductDetails
import `in`.caldevex.neolite.common.payloads.CalculatedOrder
import `in`.caldevex.neolite.common.payloads.CreateJioPaymentIntentResponse
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentOrderRequest
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentResponse
import `in`.caldevex.neolite.common.payloads.CreateThirdPartyIntentOrderRequest
import `in`.caldevex.neolite.common.payloads.CreateThirdPartyPaymentIntentResponseWithOrderId
import `in`.caldevex.neolite.common.payloads.CreditLineResponseV2
import `in`.caldevex.neolite.common.payloads.PaymentModes
import kotlinx.coroutines.launch

class CartViewModel : ViewModel() {

    /**
     * Carries the pair returned by CartService.createOrder: the calculated order and a list of
     * strings, either of which may be null.
     */
    private val createOrderResponse = SingleLiveEvent<Pair<CalculatedOrder?, List<String>?>>()
    val createPaymentIntentResponse = MutableLiveData<CreatePaymentIntentResponse>()

    //jio
    val createJioPaymentIntentResponse = MutableLiveData<CreateJioPaymentIntentResponse>()
    val createThirdPartyPaymentIntentResponse = MutableLiveData<CreateThirdPartyPaymentIntentResponseWithOrderId>()
    //jio-end

    private val thirdPartyCreditStatus = MutableLiveData<CreditLineResponseV2>()
    /**
     * Receives Loading, then Success or Failure, from addItemToCartIfRequired;
     * getCartStateLiveData exposes it read-only.
     */
    val _cartStateLiveData = MutableLiveData<CartState>()

    val getCartStateLiveData: LiveData<CartState> = _cartStateLiveData

    val getCreateOrderResponse: LiveData<Pair<CalculatedOrder?, List<String>?>>
        get() = createOrderResponse

    val getCreatePaymentIntentResponse: LiveData<CreatePaymentIntentResponse>
        get() = createPaymentIntentResponse

    val getCreateJioPaymentIntentResponse: LiveData<CreateJioPaymentIntentResponse>
        get() = createJioPaymentIntentResponse

    val getCreateThirdPartyPaymentIntentResponse: LiveData<CreateThirdPartyPaymentIntentResponseWithOrderId>
        get() = createThirdPartyPaymentIntentResponse

    val getThirdPartyCreditStatus: LiveData<CreditLineResponseV2>
        get() = thirdPartyCreditStatus

    var paymentModeSelected: PaymentModes = PaymentModes.CreditLimit   //default mode is credit limit
    /**
     * createOrder rewrites all three amounts on every call, setting the two that do not match the
     * chosen mode to 0.0.
     */
    var onlinePayment = 0.0               //amount
    var jioOnePaymentAmount = 0.0         //amount
    var thirdPartyCreditPayment = 0.0     //amount

    /**
     * Read by isMovTransition as the earlier order; while it is null, that check returns false.
     */
    var lastCalculatedOrder: CalculatedOrder? = null

    /**
     * Fire-and-forget: nothing is posted from here, so the screen has to get the recalculated cart
     * by some other route.
     */
    fun updateQty(screen: Screen, cartItem: CartItem, quantity: Int) {
        viewModelScope.launch {
            CartService.modifyCartItemAndCalculate(screen, cartItem, quantity)
        }
    }


    /**
     * Returns the launched Job. The amounts are written before the network call, so they are
     * already in place when the order response is observed.
     */
    fun createOrder(
        paymentModeSelected: PaymentModes,
        calculatedOrder: CalculatedOrder
    ) = viewModelScope.launch {

        //make this 0 if credit limit is to be used
        onlinePayment = when (paymentModeSelected) {
            PaymentModes.OnlinePayment -> {
                // A mode-specific total overrides the base total. For example, with an
                // online-payment total of 1180.0 and a base of 1200.0, onlinePayment becomes
                // 1180.0; if any link in that chain is null, it becomes 1200.0.
                calculatedOrder.paymentOptions?.onlinePayment?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax
                    ?: calculatedOrder.finalInvoiceAmountIncludingTax
            }
            else -> {
                0.0
            }
        }

        //jio
        jioOnePaymentAmount = when (paymentModeSelected) {
            PaymentModes.JioOnePayment -> {
                calculatedOrder.paymentOptions?.jioOnePayment?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax
                    ?: calculatedOrder.finalInvoiceAmountIncludingTax
            }
            else -> {
                0.0
            }
        }
        //jio-end

        thirdPartyCreditPayment = when (paymentModeSelected) {
            PaymentModes.ThirdPartyCreditLimit -> {
                calculatedOrder.paymentOptions?.thirdPartyCredit?.changeInFinalInvoiceAmountIncludingTax?.finalInvoiceAmountIncludingTax
                    ?: calculatedOrder.finalInvoiceAmountIncludingTax
            }
            else -> {
                0.0
            }
        }

        // Suspends until the service returns, then the whole pair is passed through unchanged.
        val data = CartService.createOrder( paymentModeSelected, calculatedOrder)

        createOrderResponse.postValue(data)
    }

    fun createPaymentIntentOnOrder(
        orderId: String,
        onlinePaymentAmount: Double
    ) = viewModelScope.launch {
        // The amount is whatever the caller passes; it is not read from onlinePayment here.
        val createPaymentIntentOrderRequest =
            CreatePaymentIntentOrderRequest(orderId, onlinePaymentAmount)
        val createPaymentIntentResponse =
            PaymentService.createPaymentIntentOrder(createPaymentIntentOrderRequest)
        // A null response posts nothing, so observers get no signal that the call failed.
        createPaymentIntentResponse?.run {
            this@CartViewModel.createPaymentIntentResponse.postValue(this)
        }
    }

    //jio
    fun createJioOnePaymentIntentOnOrder(orderId: String, amount: Double) =
        viewModelScope.launch {
            val createPaymentIntentOrderRequest =
                CreatePaymentIntentOrderRequest(orderId, amount)
            val createJioPaymentIntentResponse =
                PaymentService.createJioPaymentIntentOrder(createPaymentIntentOrderRequest)
            // As with online payments, a null response leaves the LiveData untouched.
            createJioPaymentIntentResponse?.run {
                this@CartViewModel.createJioPaymentIntentResponse.postValue(this)
            }
        }
    //jio-end

    fun createThirdPartyPaymentIntentOnOrder(orderId: String, thirdPartyCreditPaymentAmount: Double)
    = viewModelScope.launch {

        val createThirdPartyIntentOrderRequest = CreateThirdPartyIntentOrderRequest(orderId,
            thirdPartyCreditPaymentAmount)
        val createThirdPartyPaymentIntentResponse = ThirdPartyCreditService.createThirdPartyPaymentIntentOrder(createThirdPartyIntentOrderRequest)
        // Only drawdownRequestUrl is kept from the response, paired with the caller's orderId so
        // the observer knows which order the URL belongs to.
        createThirdPartyPaymentIntentResponse?.let {
            this@CartViewModel.createThirdPartyPaymentIntentResponse.postValue(
                CreateThirdPartyPaymentIntentResponseWithOrderId(it.drawdownRequestUrl, orderId))
        }

    }

    fun getThirdPartyCreditStatus() {
        viewModelScope.launch {
            // Posts the service result as it is, including a null if the service returns one.
            thirdPartyCreditStatus.postValue(HomeService.getThirdPartyCreditStatus())
        }
    }

    fun addItemToCartIfRequired(itemCode: String, qty: Int) {
        // Posted at once, before the coroutine starts, so Loading reaches observers ahead of any
        // result.
        _cartStateLiveData.postValue(CartState.Loading)
        viewModelScope.launch {
            val singleItemResult = ProductDetailService.getProductDetails(itemCode)
            // Failure is posted when the request is not a Success or when the details are not a
            // BasicProductDetails.Item.
            if (singleItemResult is ProductDetailService.ApiResponse.Success) {
                val singleItem = singleItemResult.productDetailResponse
                if (singleItem is BasicProductDetails.Item) {
                    CartService.modifyCartItemAndCalculate(Screen.CART, singleItem.toCartItem(), qty)
                    _cartStateLiveData.postValue(CartState.Success)
                    // Returning from the coroutine skips the Failure post below.
                    return@launch
                }
            }
            _cartStateLiveData.postValue(CartState.Failure("Failed to add item to cart"))
        }
    }

    /**
     * True only when the order moves from below mov to at or above it. Example: the last order is
     * 900 with mov 1000, giving -100, and the new one is 1050 with mov 1000, giving 50, so the
     * result is true. Landing exactly on mov also counts, while dropping back below mov gives
     * false.
     */
    fun isMovTransition(order: CalculatedOrder): Boolean {
        val lastOrder = lastCalculatedOrder ?: return false
        val lastOrderOverMov =
            lastOrder.finalInvoiceAmountIncludingTax - lastOrder.mov
        val newOrderOverMov = order.finalInvoiceAmountIncludingTax - order.mov
        return lastOrderOverMov < 0 && newOrderOverMov >= 0
    }
}
