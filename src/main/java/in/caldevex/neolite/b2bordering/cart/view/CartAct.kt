/*
 * Hosts the cart screen and drives checkout from order creation to the final status screen. On
 * creation it may add an item taken from the launch extras, then observes the view model's
 * LiveData. When an order is created, it counts as done at once if every payment amount is zero;
 * otherwise the order is marked as an interim order and one payment intent is requested. Payment
 * and drawdown pages open outside this screen, and onResume starts a status checker whose result
 * leads to a success or failure screen. Success clears the cart and finishes this activity.
 */
package `in`.caldevex.neolite.b2bordering.cart.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment

import `in`.caldevex.neolite.b2bordering.R
import `in`.caldevex.neolite.b2bordering.cart.CartState
import `in`.caldevex.neolite.b2bordering.cart.CartViewModel
import `in`.caldevex.neolite.b2bordering.cart.service.CartService
import `in`.caldevex.neolite.b2bordering.databinding.ActCartBinding
import `in`.caldevex.neolite.b2bordering.orders.service.OrdersService
import `in`.caldevex.neolite.b2bordering.payment.PaymentProcess
import `in`.caldevex.neolite.b2bordering.payment.PaymentService
import `in`.caldevex.neolite.b2bordering.payment.ThirdPartyCreditService
import `in`.caldevex.neolite.b2bordering.payment.payloads.ThirdPartyPayment
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentStatusAct
import `in`.caldevex.neolite.b2bordering.payment.view.PaymentStatusCheckerAct
import `in`.caldevex.neolite.b2bordering.search.view.ProductSearchAct
import `in`.caldevex.neolite.b2bordering.util.AnalyticsManager
import `in`.caldevex.neolite.b2bordering.util.BaseDataBindingActivity
import `in`.caldevex.neolite.b2bordering.util.SharedPreferencesManager
import `in`.caldevex.neolite.b2bordering.util.TransactionStatusAct
import `in`.caldevex.neolite.common.MyJacksonUtils
import `in`.caldevex.neolite.common.Utils
import `in`.caldevex.neolite.common.payloads.CalculatedOrder
import `in`.caldevex.neolite.common.payloads.CreditLineResponseV2

import java.util.Date

class CartAct : BaseDataBindingActivity<ActCartBinding>(ActCartBinding::inflate) {

    private val viewModel: CartViewModel by viewModels()

    companion object {
        const val EXTRA_ITEMCODE = "itemCode"
        const val EXTRA_QUANTITY = "quantity"
        const val EXTRA_NEXT_ACTIVITY_URL = "nextActivityUrl"
        // Quantity is stored as an Int extra, and a null nextActUrl is still stored under its key,
        // so readers must handle a missing value.
        fun launch(context: Context, itemCodeQtyPair: Pair<String, Int>, nextActUrl: String?) {
            context.startActivity(Intent(context, CartAct::class.java).apply {
                putExtra(EXTRA_ITEMCODE, itemCodeQtyPair.first)
                putExtra(EXTRA_QUANTITY, itemCodeQtyPair.second)
                putExtra(EXTRA_NEXT_ACTIVITY_URL, nextActUrl)
            })
        }
    }

    private val navController by lazy {
        ((supportFragmentManager.findFragmentById(R.id.cart_nav_host_fragment) as NavHostFragment)
            .navController)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The add is requested before observers are attached; the cart-state observer still sees
        // the resulting state because LiveData delivers its current value to a new active
        // observer.
        addItemToCartIfRequired()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // A pending payment process takes precedence. The drawdown branch runs only when
        // getActivePayment returns null: a non-Cart process makes the let return Unit, so no
        // checker starts at all.
        PaymentService.getActivePayment()?.let {
            when (it) {
                is PaymentProcess.Cart -> {
                    paymentStatusCheckerLauncher.launch(PaymentStatusCheckerAct.launch(this, it.intentId, it.gateWay))
                }
                else -> {
                    // Currently, only "Cart" payment process should get activated.
                }
            }
        } ?: ThirdPartyCreditService.getActiveThirdPartyDrawDown()?.let {
            interimOrderStatusCheckerLauncher.launch(InterimOrderStatusCheckerAct.launch(this, it.orderId))
        }
    }

    /**
     * Launchers are registered as property initializers, before onCreate, as the Activity Result
     * API requires registration before the activity is started.
     */
    private val paymentStatusCheckerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result with no data Intent, such as a plain cancel, is ignored and the cart stays
            // open.
            it.data?.let { intent ->
                val paymentStatus = intent.getSerializableExtra("EXTRA_RESULT_PAYMENT_STATUS")
                    as? PaymentService.PaymentStatusResponse.PaymentStatus
                val paymentErrorMsg = intent.getStringExtra("EXTRA_RESULT_PAYMENT_ERROR_MESSAGE")
                when (paymentStatus) {
                    // A missing status, or an extra that is not a PaymentStatus, is treated as an
                    // error and the activity finishes.
                    null -> {
                        showErrorAndFinish()
                    }
                    PaymentService.PaymentStatusResponse.PaymentStatus.FAILED -> {
                        AnalyticsManager.getInstance().pushOrderFailureEvent(paymentErrorMsg)
                        PaymentStatusAct.launch(this,
                            paymentStatus,
                            paymentErrorMsg ?: "",
                            viewModel.onlinePayment,
                            perfiosApplicationUrl = getPerfiosApplicationUrl())
                    }
                    // Success shows no screen here; it only starts the interim-order check, and
                    // does nothing if no interim order number is stored.
                    PaymentService.PaymentStatusResponse.PaymentStatus.SUCCESS -> {
                        //On payment success status we will check whether the interim order is final or not
                        OrdersService.getInterimOrderNo()?.let {
                            interimOrderStatusCheckerLauncher.launch(InterimOrderStatusCheckerAct.launch(this, it))
                        }
                    }
                    else -> {
                        // Nothing to do.
                    }
                }
            }
        }

    private val interimOrderStatusCheckerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { intent ->
                val isOrderSuccess = intent.getBooleanExtra("EXTRA_RESULT_INTERIM_ORDER_SUCCESS", false)
                // The final order number is read before the success flag is checked, so a result
                // Intent without this extra throws on both the success and the failure path.
                val finalOrderNo = intent.getStringExtra("EXTRA_RESULT_FINAL_ORDER_NUMBER")!!
                if(isOrderSuccess) {
                    // The order object comes from the last create-order response and may be null;
                    // only the number from the checker is shown.
                    doOrderSuccessAction(finalOrderNo, viewModel.getCreateOrderResponse.value?.first)
                }
                else{
                    AnalyticsManager.getInstance().pushOrderFailureEvent(getString(R.string.order_failure_after_payment))
                    TransactionStatusAct.launch(this,
                        false,
                        getString(R.string.order_fail),
                        SpannableString.valueOf(getString(R.string.order_failure_after_payment)),
                        perfiosApplicationUrl = getPerfiosApplicationUrl())
                }
            }
        }

    private fun observeViewModel() {
        viewModel.getCreateOrderResponse.observe(this) {
            // Each emission carries an optional order and optional error messages; the two are
            // handled independently, so both blocks can run for one emission.
            val (order, orderingOrderErrorMsgs) = it
            Utils.let { order?.orderNumber?.let { orderNo ->
                val isOnlineOrder = viewModel.onlinePayment != 0.0 || viewModel.thirdPartyCreditPayment != 0.0 || viewModel.jioOnePaymentAmount != 0.0
                if (!isOnlineOrder) {
                    doOrderSuccessAction(orderNo, order)
                } else {
                    // Only one payment channel is used per order, in the order online, then
                    // JioOne, then third-party. With online 200.0 and third-party 300.0, only an
                    // online intent for 200.0 is created.
                    if(viewModel.onlinePayment != 0.0){
                        // The interim order is recorded before the intent is requested, so the
                        // later status check can read it back through
                        // OrdersService.getInterimOrderNo.
                        OrdersService.setInterimOrderInProcess(orderNo)
                        viewModel.createPaymentIntentOnOrder(orderNo, viewModel.onlinePayment)
                    }
                    else if (viewModel.jioOnePaymentAmount != 0.0){
                        OrdersService.setInterimOrderInProcess(orderNo)
                        viewModel.createJioOnePaymentIntentOnOrder(orderNo, viewModel.jioOnePaymentAmount)
                    }
                    else{
                        OrdersService.setInterimOrderInProcess(orderNo)
                        viewModel.createThirdPartyPaymentIntentOnOrder(orderNo, viewModel.thirdPartyCreditPayment)
                    }
                }
            } }
            // Analytics gets the messages joined by commas, while the user sees a bullet-style
            // list. For example, ["A","B"] becomes "A\n- B" inside the order_error text.
            orderingOrderErrorMsgs?.let { errorMsgs ->
                AnalyticsManager.getInstance().pushOrderFailureEvent(errorMsgs.joinToString(","))
                TransactionStatusAct.launch(this,
                    false,
                    getString(R.string.order_fail),
                    SpannableString.valueOf(getString(R.string.order_error, errorMsgs.joinToString("\n- "))),
                    perfiosApplicationUrl = getPerfiosApplicationUrl())
            }
        }
        viewModel.getCreatePaymentIntentResponse.observe(this) {
            // The Cart process carries the online amount, the intent id and the RazorPay gateway,
            // which the status checker in onResume later uses.
            PaymentService.openPaymentUrl(PaymentProcess.Cart(viewModel.onlinePayment, it.paymentIntentId,
                it.paymentUrl, PaymentProcess.PaymentGateWay.RazorPay))
        }
        viewModel.getCreateJioPaymentIntentResponse.observe(this) {
            // An unsuccessful Jio response is dropped without any message.
            if(it.success) {
                // The Jio process is saved as JSON under "PAYMENT_PROCESS" before the web view
                // opens, with the transaction reference used as the intent id.
                SharedPreferencesManager.setString(
                    "PAYMENT_PROCESS",
                    MyJacksonUtils.defaultObjectMapper.writeValueAsString(
                        PaymentProcess.Cart(
                            viewModel.jioOnePaymentAmount, it.transactionRefNumber, "",
                            PaymentProcess.PaymentGateWay.JioOnePay
                        )
                    )
                )
                startActivity(JioOnePayWebViewAct.launch(this, it.htmlForm))
            }
        }
        viewModel.getCreateThirdPartyPaymentIntentResponse.observe(this) {
            // The drawdown uses the view model's third-party amount together with the URL and
            // order number from the response.
            ThirdPartyCreditService.openDrawDownRequestUrl(ThirdPartyPayment(
                viewModel.thirdPartyCreditPayment, it.drawdownRequestUrl, it.orderNumber))
        }
        viewModel.getCartStateLiveData.observe(this) {
            when(it) {
                // While an item is being added, only the adding title is visible.
                CartState.Loading -> {
                    binding.tvItemAddingTitle.visibility = View.VISIBLE
                    binding.cartNavHostFragment.visibility = View.GONE
                }
                is CartState.Failure -> {
                    binding.tvItemAddingTitle.visibility = View.GONE
                    binding.cartNavHostFragment.visibility = View.VISIBLE
                    // On failure the cart is still shown, with the message in a snackbar.
                    showSnackbar(it.message)
                }
                is CartState.Success -> {
                    binding.tvItemAddingTitle.visibility = View.GONE
                    binding.cartNavHostFragment.visibility = View.VISIBLE
                    // The next-activity URL is opened on the first Success state only; the extra is then removed.
                    intent.extras?.getString(EXTRA_NEXT_ACTIVITY_URL)?.let {
                        intent.removeExtra(EXTRA_NEXT_ACTIVITY_URL)
                        navigate(it)
                    }
                }
            }
        }
    }

    /**
     * Steps run in this order: analytics, status screen, clearing the cart, then finish. The cart
     * is emptied only on a confirmed order.
     */
    private fun doOrderSuccessAction(finalOrderNoFromApi: String, order: CalculatedOrder?) {
        AnalyticsManager.getInstance().pushOrderSuccessEvent(order, viewModel.paymentModeSelected)
        TransactionStatusAct.launch(this,
            true,
            getString(R.string.order_success),
            getOrderSuccessStatusMessage(finalOrderNoFromApi),
            perfiosApplicationUrl = getPerfiosApplicationUrl())
        CartService.clearCart()
        finish()
    }

    private fun getOrderSuccessStatusMessage(orderNo: String): Spannable {
        val successDatetime = `in`.caldevex.neolite.b2bordering.util.Utils.SDF_DATETIME_VIEW.format(Date())
        val orderSuccessStatusMsg = getString(R.string.order_status_message, orderNo, successDatetime)
        return SpannableString(orderSuccessStatusMsg).apply {
            // The black span starts at the first '#' and covers the '#' plus the order number, so
            // the order_status_message text must place the number right after '#'. For example,
            // with orderNo "A123" the span covers "#A123", five characters.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(this@CartAct, R.color.black)), orderSuccessStatusMsg.indexOf('#'),
                orderSuccessStatusMsg.indexOf('#') + orderNo.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Returns null unless the current credit status value is a CreditLineResponseV2.
     */
    private fun getPerfiosApplicationUrl() = (viewModel.getThirdPartyCreditStatus.value as? CreditLineResponseV2)?.applicationInitiationUrl

    /**
     * Open product search, clearing activities above it
     */
    private fun launchProductSearchAct() {
        startActivity(Intent(this, ProductSearchAct::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }

    /**
     * To push item to cart before showing page
     */
    private fun addItemToCartIfRequired() {
        val itemCode = intent.extras?.getString(EXTRA_ITEMCODE)
        // getInt returns 0 for a missing key, so quantity is null only when there are no extras,
        // and the add really depends on itemCode. A launch with only a next-activity URL adds
        // nothing.
        val quantity = intent.extras?.getInt(EXTRA_QUANTITY)
        if(itemCode != null && quantity != null) {
            viewModel.addItemToCartIfRequired(itemCode, quantity)
        }   
    }

    /**
     * Open url within this app
     */
    fun navigate(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // Restricting the package means only this app's activities can handle the URL; if none
            // matches, startActivity throws ActivityNotFoundException.
            `package` = packageName
        })
    }
}
