// Stand-in for the order part of the app's backend, not the real one: the order book, in memory,
// starting from the older orders and invoices of stubs/server/orders.json. An order is made from
// the merchant's cart with the payment mode he chose. One on credit or cash on delivery is placed at
// once and empties the cart; one paid online, through JioOnePay or a lender's drawdown stays
// incomplete until the payment stand-in settles its payment: paid, it is placed and empties the
// cart, failed, it is cancelled. A placed order can be cancelled until it is dispatched. An
// invoice's amounts come from the catalogue's prices of its items, its due date from the merchant's
// credit days, its balance from the ledger.
package `in`.caldevex.neolite.stub

import com.fasterxml.jackson.module.kotlin.readValue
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
import `in`.caldevex.neolite.common.payloads.InvoiceDetail
import `in`.caldevex.neolite.common.payloads.InvoiceStatus
import `in`.caldevex.neolite.common.payloads.OrderCancelRequest
import `in`.caldevex.neolite.common.payloads.OrderDetail
import `in`.caldevex.neolite.common.payloads.OrderStatus
import `in`.caldevex.neolite.common.payloads.OrdersResponse
import `in`.caldevex.neolite.common.payloads.PaymentModes
import `in`.caldevex.neolite.common.payloads.Result
import `in`.caldevex.neolite.common.payloads.ResultDetail
import `in`.caldevex.neolite.common.payloads.TaxesApplied
import `in`.caldevex.neolite.stub.Catalogue.Companion.round2
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.math.abs
import `in`.caldevex.neolite.common.payloads.Invoice as InvoiceSummary
import `in`.caldevex.neolite.common.payloads.Order as OrderSummary

class Orders(server: StandInServer) : StandInServer.Area(server) {

    /** A day of the data files: [daysAgo] days before today, else day [day] of [monthsAgo] months back. */
    interface Dated {
        val daysAgo: Long?
        val monthsAgo: Long
        val day: Int
        val date: LocalDate
            get() = daysAgo?.let { LocalDate.now().minusDays(it) }
                ?: LocalDate.now().minusMonths(monthsAgo).withDayOfMonth(day)
    }

    data class Line(val itemCode: String, val quantity: Int, val batchNo: String = "", val expiry: LocalDate? = null)

    class Invoice(
        val invoiceNumber: String,
        val items: List<Line>,
        override val daysAgo: Long? = null,
        override val monthsAgo: Long = 0,
        override val day: Int = 1,
    ) : Dated {
        lateinit var calculated: CalculatedOrder
        val amount get() = calculated.finalInvoiceAmountIncludingTax
    }

    class Order(
        val mobileNumber: String,
        val orderNumber: String,
        var status: OrderStatus,
        val paymentMode: PaymentModes,
        val items: List<Line>,
        val invoice: Invoice? = null,
        override val daysAgo: Long? = null,
        override val monthsAgo: Long = 0,
        override val day: Int = 1,
    ) : Dated {
        /** The order's totals at the prices of the day it was placed. */
        lateinit var calculated: CalculatedOrder

        /** What the payment mode settles: the invoice amount, less a discount for paying online. */
        var amount = 0.0
    }

    private data class Data(val orders: List<Order>)

    private val book = server.mapper.readValue<Data>(server.dataFile("orders.json")).orders.onEach { order ->
        order.calculated = calculate(order.items)
        order.amount = order.calculated.finalInvoiceAmountIncludingTax
        order.invoice?.let { it.calculated = calculate(it.items) }
    }.toMutableList()
    private var lastNumber = 240100

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        ("POST" to "/order/create") to ::create,
        ("GET" to "/orders/{orderId}") to { exchange -> ok(detail(orderOf(exchange.caller(), exchange.path("orderId")))) },
        ("GET" to "/api/orders/{orderId}") to { exchange -> ok(detail(orderOf(exchange.caller(), exchange.path("orderId")))) },
        ("GET" to "/api/orders") to ::list,
        ("POST" to "/api/orders/cancel") to ::cancel,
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

    private fun calculate(lines: List<Line>) =
        server.cart.calculate(lines.map { (server.catalogue.product(it.itemCode) ?: error("No product ${it.itemCode}")) to it.quantity })!!

    /** The merchant's orders, the newest first. */
    fun ordersOf(mobileNumber: String) = book.withIndex().filter { it.value.mobileNumber == mobileNumber }
        .sortedWith(compareByDescending<IndexedValue<Order>> { it.value.date }.thenByDescending { it.index }).map { it.value }

    fun orderOf(mobileNumber: String, orderNumber: String) =
        book.firstOrNull { it.orderNumber == orderNumber && it.mobileNumber == mobileNumber }
            ?: throw StandInServer.Failure(404, "No order has the number $orderNumber")

    /** The merchant's invoice of this number, with its order. */
    fun invoiceOf(mobileNumber: String, invoiceNumber: String): Order =
        book.firstOrNull { it.mobileNumber == mobileNumber && it.invoice?.invoiceNumber == invoiceNumber }
            ?: throw StandInServer.Failure(404, "No invoice has the number $invoiceNumber")

    /** Placed orders on a credit line that are not invoiced yet. */
    fun uninvoiced(mobileNumber: String, mode: PaymentModes) = book.filter {
        it.mobileNumber == mobileNumber && it.paymentMode == mode && it.invoice == null &&
            it.status != OrderStatus.Cancelled && it.status != OrderStatus.Incomplete
    }

    /** An invoice is due on delivery, or after the merchant's credit days when it is on his credit. */
    fun dueDate(order: Order): LocalDate {
        val invoice = order.invoice!!
        if (order.paymentMode != PaymentModes.CreditLimit) return invoice.date
        return invoice.date.plusDays(server.accounts.accountOf(order.mobileNumber).ownCredit?.creditDays?.toLong() ?: 0)
    }

    fun invoiceStatus(order: Order): InvoiceStatus = when {
        server.ledger.balanceOf(order) < 0.005 -> InvoiceStatus.Paid
        !dueDate(order).isAfter(LocalDate.now()) -> InvoiceStatus.Due
        else -> InvoiceStatus.Upcoming
    }

    /**
     * A page of the caller's orders, the newest first; given an invoice number, a batch number, an
     * order status or an invoice status ("due", "upcoming", "closed"), those that have it.
     */
    private fun list(exchange: HttpExchange): StandInServer.Reply {
        val invoiceNumber = exchange.query("invoiceNumber").orEmpty()
        val batchNumber = exchange.query("batchNumber").orEmpty()
        val orderStatus = exchange.query("orderStatus")
        val invoiceStatus = exchange.query("invoiceStatus")?.let {
            InvoiceStatus.fromValue(it) ?: throw StandInServer.Failure(400, "Unknown invoice status $it", "invoiceStatus")
        }
        val orders = ordersOf(exchange.caller()).filter { order ->
            (invoiceNumber.isEmpty() || order.invoice?.invoiceNumber?.contains(invoiceNumber, ignoreCase = true) == true) &&
                (batchNumber.isEmpty() || order.invoice?.items?.any { it.batchNo.equals(batchNumber, ignoreCase = true) } == true) &&
                (orderStatus == null || server.mapper.convertValue(order.status, String::class.java) == orderStatus) &&
                (invoiceStatus == null || (order.invoice != null && invoiceStatus(order) == invoiceStatus))
        }
        val limit = exchange.query("limit")?.toIntOrNull() ?: 20
        val offset = exchange.query("offset")?.toIntOrNull() ?: 0
        return ok(OrdersResponse(limit, offset, orders.drop(offset).take(limit).map(::summary), orders.size))
    }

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
            mobileNumber, "SO${++lastNumber}", if (placed) OrderStatus.Processing else OrderStatus.Incomplete, mode,
            order.items.map { Line(it.code, it.quantity) }, daysAgo = 0
        )
        entry.calculated = order
        entry.amount = amount
        book += entry
        if (placed) server.cart.clear(mobileNumber)
        return ok(order.copy(orderNumber = entry.orderNumber))
    }

    /** Cancels a placed order that has not been dispatched yet. */
    private fun cancel(exchange: HttpExchange): StandInServer.Reply {
        val order = orderOf(exchange.caller(), exchange.body<OrderCancelRequest>().orderId)
        val refusal = when {
            order.status == OrderStatus.Cancelled -> "Order ${order.orderNumber} is already cancelled"
            order.status == OrderStatus.Incomplete -> "Order ${order.orderNumber} is awaiting its payment and can't be cancelled"
            order.status != OrderStatus.Processing || order.invoice != null ->
                "Order ${order.orderNumber} has been dispatched and can no longer be cancelled"
            else -> null
        }
        refusal?.let { throw StandInServer.Failure(400, it) }
        order.status = OrderStatus.Cancelled
        return ok(detail(order))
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

    /**
     * An order's or an invoice's items, with the batch numbers and expiry dates that an invoice
     * gives; an item that depends on none carries sequence "0".
     */
    private fun items(calculated: CalculatedOrder, lines: List<Line>) = calculated.items.zip(lines) { it, line ->
        BaseItem(
            it.code, it.dependentOnSeq?.ifBlank { "0" }, it.discountedPtrExcludingTax, it.discounts, it.itemInvoiceAmountIncludingTax,
            it.manufacturerName, it.name, it.itemOriginalPtrExcludingTax, it.quantity, it.originalAmtExcludingTax,
            it.totalItemTaxableAmount, it.seq, line.batchNo, date(line.expiry ?: server.catalogue.product(it.code)!!.earliestExpiry),
            it.taxesApplied?.map { tax -> TaxesApplied(tax.amount, tax.type) }
        )
    }

    private fun totalTax(calculated: CalculatedOrder) = round2(calculated.totalTaxesApplied.orEmpty().sumOf { it.amount })

    private fun summary(order: Order) = with(order.calculated) {
        Result(
            invoice = order.invoice?.let { invoice ->
                InvoiceSummary(
                    balanceAmount = server.ledger.balanceOf(order),
                    discountedAmountExcludingTax = invoice.calculated.discountedPtrExcludingTax,
                    finalAmountIncludingTax = invoice.amount,
                    invoiceDate = date(invoice.date),
                    invoiceDueDate = date(dueDate(order)),
                    invoiceNumber = invoice.invoiceNumber,
                    invoiceStatus = invoiceStatus(order),
                    itemCount = invoice.calculated.itemCount,
                    originalAmountExcludingTax = invoice.calculated.originalPtrExcludingTax,
                    totalDiscountAmount = invoice.calculated.totalDiscountAmount,
                    totalTax = totalTax(invoice.calculated),
                    items = items(invoice.calculated, invoice.items)
                )
            },
            order = OrderSummary(
                discountedPtrExcludingTax, order.amount, itemCount, date(order.date), order.orderNumber, order.status,
                originalPtrExcludingTax, round2(totalDiscountAmount + finalInvoiceAmountIncludingTax - order.amount), totalTax(this)
            )
        )
    }

    private fun detail(order: Order) = with(order.calculated) {
        ResultDetail(
            invoice = order.invoice?.let { invoice ->
                InvoiceDetail(
                    items = items(invoice.calculated, invoice.items),
                    taxesApplied = invoice.calculated.totalTaxesApplied?.map { TaxesApplied(it.amount, it.type) },
                    balanceAmount = server.ledger.balanceOf(order),
                    discountedAmountExcludingTax = invoice.calculated.discountedPtrExcludingTax,
                    finalAmountIncludingTax = invoice.amount,
                    invoiceDate = date(invoice.date),
                    invoiceDueDate = date(dueDate(order)),
                    invoiceNumber = invoice.invoiceNumber,
                    invoiceStatus = invoiceStatus(order),
                    itemCount = invoice.calculated.itemCount,
                    originalAmountExcludingTax = invoice.calculated.originalPtrExcludingTax,
                    totalDiscountAmount = invoice.calculated.totalDiscountAmount,
                    totalTax = totalTax(invoice.calculated)
                )
            },
            order = OrderDetail(
                items = items(this, order.items),
                taxesApplied = totalTaxesApplied?.map { TaxesApplied(it.amount, it.type) },
                discountedAmountExcludingTax = discountedPtrExcludingTax,
                finalAmountIncludingTax = order.amount,
                itemCount = itemCount,
                orderDate = date(order.date),
                orderNumber = order.orderNumber,
                orderStatus = order.status,
                originalAmountExcludingTax = originalPtrExcludingTax,
                totalDiscountAmount = round2(totalDiscountAmount + finalInvoiceAmountIncludingTax - order.amount),
                totalTax = totalTax(this)
            )
        )
    }

    companion object {
        fun date(day: LocalDate): Date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())
    }
}
