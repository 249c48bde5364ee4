// Stand-in for the order part of the app's backend, not the real one: the order book, in memory.
// An order is made from the merchant's cart with the payment mode he chose. One on credit or cash
// on delivery is placed at once and empties the cart; one paid online, through JioOnePay or a
// lender's drawdown stays incomplete until the payment stand-in settles its payment: paid, it is
// placed and empties the cart, failed, it is cancelled.
package `in`.caldevex.neolite.stub

import com.sun.net.httpserver.HttpExchange
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.BaseItem
import `in`.caldevex.neolite.common.payloads.CalculatedOrder
import `in`.caldevex.neolite.common.payloads.CartResponse
import `in`.caldevex.neolite.common.payloads.CreateJioPaymentIntentResponse
import `in`.caldevex.neolite.common.payloads.CreateOrderRequest
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentOrderRequest
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentResponse
import `in`.caldevex.neolite.common.payloads.CreateThirdPartyIntentOrderRequest
import `in`.caldevex.neolite.common.payloads.CreateThirdPartyPaymentIntentResponse
import `in`.caldevex.neolite.common.payloads.OrderDetail
import `in`.caldevex.neolite.common.payloads.OrderStatus
import `in`.caldevex.neolite.common.payloads.PaymentModes
import `in`.caldevex.neolite.common.payloads.ResultDetail
import `in`.caldevex.neolite.common.payloads.TaxesApplied
import `in`.caldevex.neolite.stub.Catalogue.Companion.round2
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.math.abs

class Orders(server: StandInServer) : StandInServer.Area(server) {

    class Order(
        val mobileNumber: String,
        val orderNumber: String,
        val orderDate: LocalDate,
        var status: OrderStatus,
        val paymentMode: PaymentModes,
        /** What the payment mode settles: the invoice amount, less a discount for paying online. */
        val amount: Double,
        val calculated: CalculatedOrder,
    )

    private val book = mutableListOf<Order>()
    private var lastNumber = 240100

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        ("POST" to "/order/create") to ::create,
        ("GET" to "/orders/{orderId}") to { exchange -> ok(detail(orderOf(exchange.caller(), exchange.path("orderId")))) },
        ("GET" to "/api/orders/{orderId}") to { exchange -> ok(detail(orderOf(exchange.caller(), exchange.path("orderId")))) },
        ("POST" to "/api/CreatePaymentIntentOrder") to { exchange ->
            val intent = openPayment(exchange.caller(), exchange.body<CreatePaymentIntentOrderRequest>().let { it.orderNumber to it.paymentAmount },
                PaymentModes.OnlinePayment, Gateway.Kind.ONLINE, null)
            ok(CreatePaymentIntentResponse(intent.id, server.gateway.pageUrl(intent)))
        },
        ("POST" to "/api/CreateJioOnePaymentIntentOrder") to { exchange ->
            val intent = openPayment(exchange.caller(), exchange.body<CreatePaymentIntentOrderRequest>().let { it.orderNumber to it.paymentAmount },
                PaymentModes.JioOnePayment, Gateway.Kind.JIO_ONE_PAY, exchange.query("onCompleteDeepLink"))
            ok(CreateJioPaymentIntentResponse(intent.id, true, intent.id, server.gateway.jioOnePayForm(intent)))
        },
        ("POST" to "/api/CreateSupermoneyPaymentIntentOrder") to { exchange ->
            val intent = openPayment(exchange.caller(), exchange.body<CreateThirdPartyIntentOrderRequest>().let { it.orderNumber to it.paymentAmount },
                PaymentModes.ThirdPartyCreditLimit, Gateway.Kind.LENDER, exchange.query("redirectUrl"))
            ok(CreateThirdPartyPaymentIntentResponse(server.gateway.pageUrl(intent)))
        },
    )

    /** The part of a credit line that the merchant's placed orders on it use. */
    fun creditInUse(mobileNumber: String, mode: PaymentModes) = book
        .filter { it.mobileNumber == mobileNumber && it.paymentMode == mode && it.status != OrderStatus.Cancelled && it.status != OrderStatus.Incomplete }
        .sumOf { it.amount }

    fun ordersOf(mobileNumber: String) = book.filter { it.mobileNumber == mobileNumber }

    private fun orderOf(mobileNumber: String, orderNumber: String) =
        book.firstOrNull { it.orderNumber == orderNumber && it.mobileNumber == mobileNumber }
            ?: throw StandInServer.Failure(404, "No order has the number $orderNumber")

    /**
     * Places the caller's cart as it is, paid by the one payment mode the request gives an amount
     * to. The items must be the cart's, the invoice must reach the minimum order value, the mode
     * must be open to the merchant, its amount must be the cart's for that mode and a credit line
     * must have that amount left.
     */
    private fun create(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val request = exchange.body<CreateOrderRequest>()
        val cart = server.cart.totals(mobileNumber, preCalculate = true, supportsJioOnePay = true) as? CartResponse.WithItems
            ?: throw StandInServer.Failure(400, "Your cart is empty")
        val order = cart.calculatedOrder
        if (request.items.map { it.itemCode to it.quantity }.sortedBy { it.first } != order.items.map { it.code to it.quantity }.sortedBy { it.first }) {
            throw StandInServer.Failure(400, "Your cart has changed. Please review it and place the order again")
        }
        if (order.finalInvoiceAmountIncludingTax < order.mov) {
            throw StandInServer.Failure(400, "The minimum order value is ${Utils.formatCurrency(order.mov)}")
        }
        val payments = with(request.payments) {
            listOf(
                PaymentModes.CreditLimit to creditLimit,
                PaymentModes.OnlinePayment to online,
                PaymentModes.CashOnDelivery to cashOnDelivery,
                PaymentModes.JioOnePayment to jioOnePayment,
                PaymentModes.ThirdPartyCreditLimit to (thirdPartyCredit?.amount ?: 0.0),
            ).filter { it.second > 0 }
        }
        val (mode, amount) = payments.singleOrNull() ?: throw StandInServer.Failure(400, "Please pay the order with one payment mode")
        val options = order.paymentOptions!!
        val open = when (mode) {
            PaymentModes.CreditLimit -> options.creditLimit != null
            PaymentModes.CashOnDelivery -> options.cashOnDelivery?.isAvailable == true
            PaymentModes.OnlinePayment -> options.onlinePayment?.isAvailable == true
            PaymentModes.JioOnePayment -> options.jioOnePayment?.isAvailable == true
            PaymentModes.ThirdPartyCreditLimit -> options.thirdPartyCredit?.lenderCode == request.payments.thirdPartyCredit?.lenderCode
        }
        if (!open) throw StandInServer.Failure(400, "This payment mode is not available for your account")
        if (abs(amount - order.getOrderAmountBasedOnPaymentModeSelected(mode)) > 0.005 || abs(request.amount - amount) > 0.005) {
            throw StandInServer.Failure(400, "The order amount has changed. Please review your cart")
        }
        if (mode == PaymentModes.CreditLimit || mode == PaymentModes.ThirdPartyCreditLimit) {
            val available = server.accounts.available(mobileNumber, mode)
            if (amount > available) {
                throw StandInServer.Failure(
                    400, "The order amount of ${Utils.formatCurrency(amount)} is more than your available credit of ${Utils.formatCurrency(available)}"
                )
            }
        }
        val placed = mode == PaymentModes.CreditLimit || mode == PaymentModes.CashOnDelivery
        val entry = Order(
            mobileNumber, "SO${++lastNumber}", LocalDate.now(),
            if (placed) OrderStatus.Processing else OrderStatus.Incomplete, mode, amount, order
        )
        book += entry
        if (placed) server.cart.clear(mobileNumber)
        return ok(order.copy(orderNumber = entry.orderNumber))
    }

    /** Opens the payment of an incomplete order through the payment stand-in. */
    private fun openPayment(mobileNumber: String, request: Pair<String, Double>, mode: PaymentModes, kind: Gateway.Kind, returnLink: String?): Gateway.Intent {
        val order = orderOf(mobileNumber, request.first)
        if (order.status != OrderStatus.Incomplete || order.paymentMode != mode || abs(order.amount - request.second) > 0.005) {
            throw StandInServer.Failure(400, "Order ${order.orderNumber} has no payment of this amount to make")
        }
        return server.gateway.open(mobileNumber, kind, order.amount, returnLink) { paid ->
            if (order.status == OrderStatus.Incomplete) {
                order.status = if (paid) OrderStatus.Processing else OrderStatus.Cancelled
                if (paid) server.cart.clear(mobileNumber)
            }
        }
    }

    private fun detail(order: Order) = with(order.calculated) {
        ResultDetail(
            order = OrderDetail(
                items = items.map {
                    BaseItem(
                        it.code, it.dependentOnSeq, it.discountedPtrExcludingTax, it.discounts, it.itemInvoiceAmountIncludingTax,
                        it.manufacturerName, it.name, it.itemOriginalPtrExcludingTax, it.quantity, it.originalAmtExcludingTax,
                        it.totalItemTaxableAmount, it.seq, "", date(server.catalogue.product(it.code)!!.earliestExpiry), it.taxesApplied
                            ?.map { tax -> TaxesApplied(tax.amount, tax.type) }
                    )
                },
                taxesApplied = totalTaxesApplied?.map { TaxesApplied(it.amount, it.type) },
                discountedAmountExcludingTax = discountedPtrExcludingTax,
                finalAmountIncludingTax = order.amount,
                itemCount = itemCount,
                orderDate = date(order.orderDate),
                orderNumber = order.orderNumber,
                orderStatus = order.status,
                originalAmountExcludingTax = originalPtrExcludingTax,
                totalDiscountAmount = round2(totalDiscountAmount + finalInvoiceAmountIncludingTax - order.amount),
                totalTax = round2(totalTaxesApplied.orEmpty().sumOf { it.amount })
            )
        )
    }

    companion object {
        fun date(day: LocalDate): Date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())
    }
}
