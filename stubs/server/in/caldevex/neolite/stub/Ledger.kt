// Stand-in for the receivables part of the app's backend, not the real one: the payments received
// from each merchant (against invoices, or on his account) and the credit notes issued to him, from
// stubs/server/ledger.json and those made since. From them come each invoice's balance, the credit
// lines' balances, the payment ledger with its running balance and the list of credit notes.
// Invoices are paid, or money paid on account, through the payment stand-in, and a lender may take
// over the merchant's due invoices; each counts once its payment is settled paid.
package `in`.caldevex.neolite.stub

import com.fasterxml.jackson.module.kotlin.readValue
import com.sun.net.httpserver.HttpExchange
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentInvoiceRequest
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentOnAccountRequest
import `in`.caldevex.neolite.common.payloads.CreatePaymentIntentResponse
import `in`.caldevex.neolite.common.payloads.CreateThirdPartyPaymentIntentResponse
import `in`.caldevex.neolite.common.payloads.CreditLineResponse
import `in`.caldevex.neolite.common.payloads.CreditLineResponseV2
import `in`.caldevex.neolite.common.payloads.CreditNoteResult
import `in`.caldevex.neolite.common.payloads.CreditNotesResponse
import `in`.caldevex.neolite.common.payloads.InvoiceStatus
import `in`.caldevex.neolite.common.payloads.Lender
import `in`.caldevex.neolite.common.payloads.LenderCreditLineStatus
import `in`.caldevex.neolite.common.payloads.OrderStatus
import `in`.caldevex.neolite.common.payloads.PaymentModes
import `in`.caldevex.neolite.common.payloads.RefType
import `in`.caldevex.neolite.stub.Catalogue.Companion.round2
import java.time.LocalDate
import kotlin.math.abs

class Ledger(server: StandInServer) : StandInServer.Area(server) {

    /** A part of a payment applied to an invoice; without an amount, the invoice's whole amount. */
    data class Applied(val invoiceNumber: String, val amount: Double? = null)

    /** A payment received; what it does not apply to invoices stays on the merchant's account. */
    class Receipt(
        val mobileNumber: String,
        val number: String,
        val mode: String,
        val amount: Double? = null,
        val invoices: List<Applied> = emptyList(),
        override val daysAgo: Long? = null,
        override val monthsAgo: Long = 0,
        override val day: Int = 1,
    ) : Orders.Dated

    class CreditNote(
        val mobileNumber: String,
        val number: String,
        val amount: Double,
        val referenceType: RefType,
        val referenceId: String? = null,
        override val daysAgo: Long? = null,
        override val monthsAgo: Long = 0,
        override val day: Int = 1,
    ) : Orders.Dated

    /** A line of the payment ledger: what the merchant owes rises by a debit, falls by a credit. */
    data class Entry(val date: LocalDate, val particulars: String, val reference: String, val debit: Double, val credit: Double, var balance: Double = 0.0)

    private data class Data(val receipts: List<Receipt>, val creditNotes: List<CreditNote>)

    private val data: Data = server.mapper.readValue(server.dataFile("ledger.json"))
    private val receipts = data.receipts.toMutableList()
    private val creditNotes = data.creditNotes

    /** What lenders paid for merchants' due invoices that they took over. */
    private val transferred = mutableMapOf<String, Double>()
    private var lastReceipt = 240100

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        ("GET" to "/api/merchants/credit-line/v2") to { exchange -> ok(creditLines(exchange.caller())) },
        ("GET" to "/api/credit-notes") to ::listCreditNotes,
        ("POST" to "/api/CreatePaymentIntentInvoice") to ::payInvoices,
        ("POST" to "/api/CreatePaymentIntentOnAccount") to { exchange ->
            val mobileNumber = exchange.caller()
            val amount = round2(exchange.body<CreatePaymentIntentOnAccountRequest>().totalAmount)
            if (amount <= 0) throw StandInServer.Failure(400, "Please enter an amount to pay", "totalAmount")
            val intent = server.gateway.open(mobileNumber, Gateway.Kind.ONLINE, amount) { paid ->
                if (paid) receipts += Receipt(mobileNumber, "RCPT${++lastReceipt}", "Online", amount, daysAgo = 0)
            }
            ok(CreatePaymentIntentResponse(intent.id, server.gateway.pageUrl(intent)))
        },
        ("GET" to "/api/invoice-transfer-check") to { exchange ->
            StandInServer.Reply(if (transferable(exchange.caller()) != null) 200 else 204, null)
        },
        ("POST" to "/api/Transfer-Outstanding-to-Supermoney-request") to ::transfer,
    )

    fun receiptsOf(mobileNumber: String) = receipts.filter { it.mobileNumber == mobileNumber }

    fun creditNotesOf(mobileNumber: String) = creditNotes.filter { it.mobileNumber == mobileNumber }

    fun creditNote(mobileNumber: String, number: String) = creditNotesOf(mobileNumber).firstOrNull { it.number == number }
        ?: throw StandInServer.Failure(404, "No credit note has the number $number")

    private fun applied(applied: Applied, mobileNumber: String) =
        applied.amount ?: server.orders.invoiceOf(mobileNumber, applied.invoiceNumber).invoice!!.amount

    fun total(receipt: Receipt) = receipt.amount ?: round2(receipt.invoices.sumOf { applied(it, receipt.mobileNumber) })

    /** An invoice's amount less the payments applied to it and the credit notes against it. */
    fun balanceOf(order: Orders.Order): Double {
        val invoice = order.invoice ?: return 0.0
        val paid = receiptsOf(order.mobileNumber).flatMap { it.invoices }.filter { it.invoiceNumber == invoice.invoiceNumber }
            .sumOf { applied(it, order.mobileNumber) }
        val credited = creditNotesOf(order.mobileNumber)
            .filter { it.referenceType == RefType.AGAINST_INVOICE && it.referenceId == invoice.invoiceNumber }.sumOf { it.amount }
        return round2(maxOf(0.0, invoice.amount - paid - credited))
    }

    /** Money on the merchant's account that no invoice took: payments on account, credit notes against it. */
    fun unapplied(mobileNumber: String) = round2(
        receiptsOf(mobileNumber).sumOf { total(it) - it.invoices.sumOf { applied -> applied(applied, mobileNumber) } } +
            creditNotesOf(mobileNumber).filter { it.referenceType == RefType.AGAINST_ACCOUNT }.sumOf { it.amount }
    )

    /** The merchant's invoices on his own credit with a balance of this status. */
    private fun balances(mobileNumber: String, status: InvoiceStatus) = round2(
        server.orders.ordersOf(mobileNumber)
            .filter { it.invoice != null && it.paymentMode == PaymentModes.CreditLimit && server.orders.invoiceStatus(it) == status }
            .sumOf { balanceOf(it) }
    )

    /** The part of a credit line in use: balances of its invoices and orders not invoiced yet. */
    fun inUse(mobileNumber: String, mode: PaymentModes): Double = if (mode == PaymentModes.CreditLimit) {
        maxOf(
            0.0,
            balances(mobileNumber, InvoiceStatus.Due) + balances(mobileNumber, InvoiceStatus.Upcoming) +
                server.orders.uninvoiced(mobileNumber, mode).sumOf { it.amount } - unapplied(mobileNumber)
        )
    } else {
        lenderOrders(mobileNumber).sumOf { it.amount } + (transferred[mobileNumber] ?: 0.0)
    }

    private fun lenderOrders(mobileNumber: String) = server.orders.ordersOf(mobileNumber).filter {
        it.paymentMode == PaymentModes.ThirdPartyCreditLimit && it.status != OrderStatus.Cancelled && it.status != OrderStatus.Incomplete
    }

    /**
     * The merchant's credit lines: his own, with what is overdue, due later and paid in advance,
     * and the bank account to pay into; a lender's, with its repayment page.
     */
    fun creditLines(mobileNumber: String): CreditLineResponseV2 {
        val account = server.accounts.accountOf(mobileNumber)
        val lenders = listOfNotNull(account.ownCredit, account.thirdPartyCredit).map { line ->
            val own = line == account.ownCredit
            val mode = if (own) PaymentModes.CreditLimit else PaymentModes.ThirdPartyCreditLimit
            Lender(
                line.lenderCode, line.lenderName, line.status,
                line.takeIf { it.status == LenderCreditLineStatus.ACCEPTED }?.let {
                    val available = server.accounts.available(mobileNumber, mode)
                    if (own) {
                        val overdue = balances(mobileNumber, InvoiceStatus.Due)
                        val later = balances(mobileNumber, InvoiceStatus.Upcoming)
                        val unapplied = unapplied(mobileNumber)
                        CreditLineResponse(it.creditLimit, available, round2(maxOf(0.0, overdue + later - unapplied)), overdue, later, unapplied, it.paymentAccount)
                    } else {
                        val overdue = round2(lenderOrders(mobileNumber).filter { order -> !order.date.plusDays(it.creditDays.toLong()).isAfter(LocalDate.now()) }
                            .sumOf { order -> order.amount })
                        val total = round2(inUse(mobileNumber, mode))
                        CreditLineResponse(
                            it.creditLimit, available, total, overdue, round2(total - overdue), 0.0,
                            paymentUrl = "${server.url}gateway/repayment?lender=${it.lenderCode}"
                        )
                    }
                }
            )
        }
        return CreditLineResponseV2(lenders, server.accounts.creditApplicationUrl(mobileNumber))
    }

    /** The merchant's due invoices that his lender can take over, or null when it can't. */
    private fun transferable(mobileNumber: String): List<Orders.Order>? {
        val lender = server.accounts.accountOf(mobileNumber).thirdPartyCredit?.takeIf { it.status == LenderCreditLineStatus.ACCEPTED }
            ?: return null
        val due = server.orders.ordersOf(mobileNumber).filter {
            it.invoice != null && it.paymentMode == PaymentModes.CreditLimit && server.orders.invoiceStatus(it) == InvoiceStatus.Due
        }
        val amount = due.sumOf { balanceOf(it) }
        return due.takeIf { amount > 0 && amount <= server.accounts.available(mobileNumber, PaymentModes.ThirdPartyCreditLimit) && lender.creditLimit > 0 }
    }

    /** The lender's page where the merchant agrees to its paying his due invoices. */
    private fun transfer(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val due = transferable(mobileNumber) ?: throw StandInServer.Failure(400, "You have no due invoices that your lender can take over")
        val applied = due.map { Applied(it.invoice!!.invoiceNumber, balanceOf(it)) }
        val amount = round2(applied.sumOf { it.amount!! })
        val lender = server.accounts.accountOf(mobileNumber).thirdPartyCredit!!
        val intent = server.gateway.open(mobileNumber, Gateway.Kind.LENDER, amount, exchange.query("redirectUrl")) { paid ->
            if (paid) {
                receipts += Receipt(mobileNumber, "RCPT${++lastReceipt}", lender.lenderName, amount, applied, daysAgo = 0)
                transferred[mobileNumber] = (transferred[mobileNumber] ?: 0.0) + amount
            }
        }
        return ok(CreateThirdPartyPaymentIntentResponse(server.gateway.pageUrl(intent)))
    }

    /** A payment of invoices, each of no more than its balance, through the payment stand-in. */
    private fun payInvoices(exchange: HttpExchange): StandInServer.Reply {
        val mobileNumber = exchange.caller()
        val request = exchange.body<CreatePaymentIntentInvoiceRequest>()
        val applied = request.invoices.map { Applied(it.invoiceNumber, round2(it.invoiceAmount)) }
        applied.forEach {
            val balance = balanceOf(server.orders.invoiceOf(mobileNumber, it.invoiceNumber))
            if (it.amount!! <= 0 || it.amount > balance + 0.005) {
                throw StandInServer.Failure(400, "Invoice ${it.invoiceNumber} has a balance of ₹%.2f to pay".format(balance), "invoices")
            }
        }
        val amount = round2(applied.sumOf { it.amount!! })
        if (applied.isEmpty() || abs(amount - request.totalAmount) > 0.005) {
            throw StandInServer.Failure(400, "The amount to pay is not the invoices' total", "totalAmount")
        }
        val intent = server.gateway.open(mobileNumber, Gateway.Kind.ONLINE, amount) { paid ->
            if (paid) receipts += Receipt(mobileNumber, "RCPT${++lastReceipt}", "Online", amount, applied, daysAgo = 0)
        }
        return ok(CreatePaymentIntentResponse(intent.id, server.gateway.pageUrl(intent)))
    }

    /**
     * The ledger's entries between two days: invoices as debits, payments and credit notes as
     * credits, each with the running balance, after the opening balance that those before give.
     */
    fun entries(mobileNumber: String, from: LocalDate, to: LocalDate): Pair<Double, List<Entry>> {
        val all = server.orders.ordersOf(mobileNumber).mapNotNull { order ->
            order.invoice?.let { Entry(it.date, "Invoice (order ${order.orderNumber})", it.invoiceNumber, it.amount, 0.0) }
        } + receiptsOf(mobileNumber).map { Entry(it.date, "Payment (${it.mode})", it.number, 0.0, total(it)) } +
            creditNotesOf(mobileNumber).map { Entry(it.date, "Credit note" + (it.referenceId?.let { id -> " against $id" } ?: ""), it.number, 0.0, it.amount) }
        val sorted = all.sortedWith(compareBy<Entry> { it.date }.thenBy { if (it.debit > 0) 0 else 1 }.thenBy { it.reference })
        val opening = round2(sorted.filter { it.date.isBefore(from) }.sumOf { it.debit - it.credit })
        var balance = opening
        return opening to sorted.filter { !it.date.isBefore(from) && !it.date.isAfter(to) }.onEach {
            balance = round2(balance + it.debit - it.credit)
            it.balance = balance
        }
    }

    /** A page of the caller's credit notes between two days, the newest first. */
    private fun listCreditNotes(exchange: HttpExchange): StandInServer.Reply {
        val from = exchange.query("fromDate")?.let(LocalDate::parse) ?: LocalDate.MIN
        val to = exchange.query("toDate")?.let(LocalDate::parse) ?: LocalDate.MAX
        val notes = creditNotesOf(exchange.caller()).filter { !it.date.isBefore(from) && !it.date.isAfter(to) }
            .sortedByDescending { it.date }
        val limit = exchange.query("limit")?.toIntOrNull() ?: 20
        val offset = exchange.query("offset")?.toIntOrNull() ?: 0
        return ok(
            CreditNotesResponse(
                limit, offset,
                notes.drop(offset).take(limit).map { CreditNoteResult(it.number, Orders.date(it.date), it.amount, it.referenceType, it.referenceId) },
                notes.size
            )
        )
    }
}
