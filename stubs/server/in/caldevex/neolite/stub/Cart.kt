// Stand-in for the cart part of the app's backend, not the real one: a cart per merchant, in
// memory, whose items and quantities follow the catalogue's stock and order-quantity rules, and
// whose totals are computed from the catalogue's prices, schemes and GST, with the merchant's payment
// options.
package `in`.caldevex.neolite.stub

import com.sun.net.httpserver.HttpExchange
import `in`.caldevex.neolite.common.payloads.CalculatedOrder
import `in`.caldevex.neolite.common.payloads.CartItemDTO
import `in`.caldevex.neolite.common.payloads.CartResponse
import `in`.caldevex.neolite.common.payloads.GetCartItemsResponse
import `in`.caldevex.neolite.common.payloads.Item
import `in`.caldevex.neolite.common.payloads.ModifyCartRequest
import `in`.caldevex.neolite.common.payloads.Nudges
import `in`.caldevex.neolite.common.payloads.PaymentModes
import `in`.caldevex.neolite.common.payloads.RepopulateCartRequest
import `in`.caldevex.neolite.common.payloads.TotalTaxesApplied
import `in`.caldevex.neolite.stub.Catalogue.Companion.round2

class Cart(server: StandInServer) : StandInServer.Area(server) {

    /** Each merchant's item codes and quantities, in the order they were added. */
    private val carts = mutableMapOf<String, LinkedHashMap<String, Int>>()

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        ("GET" to "/api/cart") to { exchange -> ok(items(exchange.caller())) },
        ("GET" to "/api/calculateTotals") to { exchange ->
            ok(
                totals(
                    exchange.caller(),
                    exchange.query("preCalculateInvoiceAmountBasedOnPaymentModes") == "true",
                    exchange.requestHeaders.getFirst("X-App-Supports-JioOne-Payment") == "true"
                )
            )
        },
        ("POST" to "/api/cart/modify") to { exchange -> ok(items(modify(exchange))) },
        ("POST" to "/api/cart/modify-calculate") to { exchange -> ok(totals(modify(exchange))) },
        ("POST" to "/api/cart/repopulate") to ::repopulate,
    )

    fun quantityOf(mobileNumber: String, itemCode: String) = carts[mobileNumber]?.get(itemCode) ?: 0

    /** Empties the merchant's cart once his order is placed. */
    fun clear(mobileNumber: String) = carts.remove(mobileNumber)

    /** Why a quantity of a product can't be in a cart, or null when it can. */
    private fun refusal(product: Catalogue.Product, quantity: Int) = when {
        quantity == 0 -> null
        quantity < 0 -> "Please enter a valid quantity"
        !product.inStock -> "${product.itemName} is out of stock"
        quantity < product.minQty -> "At least ${product.minQty} of ${product.itemName} must be ordered"
        quantity > product.maxQty -> "Only ${product.maxQty} of ${product.itemName} can be ordered"
        else -> null
    }

    /**
     * Sets an item's quantity in the caller's cart, 0 taking it out. A quantity that the stock or
     * the product's order limits don't allow is refused and the cart stays as it was. Returns the
     * caller.
     */
    private fun modify(exchange: HttpExchange): String {
        val mobileNumber = exchange.caller()
        val request = exchange.body<ModifyCartRequest>()
        val product = server.catalogue.product(request.itemCode)
            ?: throw StandInServer.Failure(404, "No product has the code ${request.itemCode}")
        val cart = carts.getOrPut(mobileNumber) { LinkedHashMap() }
        refusal(product, request.quantity)?.let { throw StandInServer.Failure(422, it) }
        if (request.quantity == 0) cart.remove(product.itemCode) else cart[product.itemCode] = request.quantity
        return mobileNumber
    }

    /**
     * Puts the items that the app kept on the device into the caller's cart; those whose product
     * or quantity can't be had are left out.
     */
    private fun repopulate(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val cart = carts.getOrPut(mobileNumber) { LinkedHashMap() }
        exchange.body<RepopulateCartRequest>().items.forEach { item ->
            val product = server.catalogue.product(item.itemCode)
            if (product != null && item.quantity > 0 && refusal(product, item.quantity) == null) cart[product.itemCode] = item.quantity
        }
        return ok(items(mobileNumber))
    }

    private fun lines(mobileNumber: String) =
        carts[mobileNumber].orEmpty().mapNotNull { (code, quantity) -> server.catalogue.product(code)?.let { it to quantity } }

    private fun items(mobileNumber: String) =
        GetCartItemsResponse(lines(mobileNumber).map { (product, quantity) -> CartItemDTO(product.itemCode, product.itemName, quantity) })

    /**
     * The caller's cart with its totals. Each item's taxable amount is its quantity at the PTR less
     * its schemes' discounts, with half its GST as CGST and half as SGST; the invoice amount is the
     * taxable amount and the taxes. An invoice below the minimum order value can't be checked out.
     * The totals carry the merchant's available credit and his payment options; with
     * [preCalculate], the invoice amount of each payment mode.
     */
    fun totals(mobileNumber: String, preCalculate: Boolean = false, supportsJioOnePay: Boolean = false): CartResponse {
        val order = calculate(lines(mobileNumber))?.copy(availableCreditLimit = server.accounts.available(mobileNumber, PaymentModes.CreditLimit))
            ?: return CartResponse.Empty
        return CartResponse.WithItems(order.copy(paymentOptions = server.accounts.paymentOptions(mobileNumber, order, preCalculate, supportsJioOnePay)))
    }

    /** The totals of quantities of products, as an order or an invoice of them comes to; null for none. */
    fun calculate(lines: List<Pair<Catalogue.Product, Int>>): CalculatedOrder? {
        val items = lines.mapIndexed { index, (product, quantity) ->
            val taxable = round2(product.discountedPtr * quantity)
            val taxes = listOf("CGST", "SGST").map { Item.TaxesApplied(round2(taxable * product.gstPercent / 200), product.gstPercent / 2, it) }
            Item(
                code = product.itemCode,
                discountedPtrExcludingTax = product.discountedPtr,
                discounts = product.discountsFor(quantity),
                itemInvoiceAmountIncludingTax = round2(taxable + taxes.sumOf { it.amount }),
                manufacturerName = product.manufacturerName,
                name = product.itemName,
                itemOriginalPtrExcludingTax = product.ptr,
                quantity = quantity,
                minQty = product.minQty,
                maxQty = product.maxQty,
                defaultQty = product.defaultQty,
                originalAmtExcludingTax = round2(product.ptr * quantity),
                totalItemTaxableAmount = taxable,
                seq = "${index + 1}",
                taxesApplied = taxes,
                coldStorage = product.coldStorage,
                nonReturnable = product.nonReturnable
            )
        }
        if (items.isEmpty()) return null
        val invoiceAmount = round2(items.sumOf { it.itemInvoiceAmountIncludingTax })
        return CalculatedOrder(
            availableCreditLimit = 0.0,
            discountedPtrExcludingTax = round2(items.sumOf { it.totalItemTaxableAmount }),
            finalInvoiceAmountIncludingTax = invoiceAmount,
            itemCount = items.size,
            items = items,
            nudges = Nudges(),
            originalPtrExcludingTax = round2(items.sumOf { it.originalAmtExcludingTax }),
            paymentOptions = null,
            totalTaxesApplied = items.flatMap { it.taxesApplied.orEmpty() }.groupBy { it.type }
                .map { (type, taxes) -> TotalTaxesApplied(round2(taxes.sumOf { it.amount }), type) },
            totalDiscountAmount = round2(items.sumOf { item -> item.discounts.orEmpty().sumOf { it.amount } }),
            mov = server.catalogue.minimumOrderValue,
            checkoutDisabled = invoiceAmount < server.catalogue.minimumOrderValue
        )
    }
}
