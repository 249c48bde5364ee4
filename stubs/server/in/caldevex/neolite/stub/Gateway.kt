// Stand-in for the payment gateways (the online payment page, the JioOnePay form and a lender's
// drawdown, repayment and credit-application pages), which are billing services and are not
// rebuilt here: no payment can be made through it. It keeps the payment intents that the backend
// opens and serves a plain page for each, whose only link cancels the payment and returns to the
// app. An intent stays pending until then, and is failed once the page is left; only a test's own
// call to [markPaid] reports an intent paid. Nothing in the app, a setting or the start marks a
// payment paid.
package `in`.caldevex.neolite.stub

import com.sun.net.httpserver.HttpExchange
import `in`.caldevex.neolite.common.payloads.GetPaymentStatusResponse
import `in`.caldevex.neolite.common.payloads.PaymentStatus
import `in`.caldevex.neolite.common.payloads.product.GetJioOnePaymentStatusResponse
import `in`.caldevex.neolite.common.payloads.product.JioOnePaymentStatus
import java.net.URLEncoder
import java.time.LocalDateTime

class Gateway(server: StandInServer) : StandInServer.Area(server) {

    enum class Kind { ONLINE, JIO_ONE_PAY, LENDER }

    /**
     * A payment the backend asked for. [settle] tells the backend its end: true once paid, false
     * once failed.
     */
    class Intent(
        val id: String,
        val mobileNumber: String,
        val kind: Kind,
        val amount: Double,
        val returnLink: String?,
        val settle: (Boolean) -> Unit,
    ) {
        var status = PaymentStatus.PENDING
        val created: LocalDateTime = LocalDateTime.now()
    }

    private val intents = mutableMapOf<String, Intent>()
    private var lastId = 7000

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        ("GET" to "/api/GetPaymentStatus") to { exchange ->
            val intent = intentOf(exchange, Kind.ONLINE)
            val failed = intent.status == PaymentStatus.FAILED
            ok(
                GetPaymentStatusResponse(
                    amount = intent.amount,
                    paymentMode = "ONLINE",
                    txnNo = if (intent.status == PaymentStatus.PAID) "TXN${intent.id}" else null,
                    txnDate = intent.created,
                    status = intent.status.value,
                    errorCode = if (failed) "PAYMENT_NOT_COMPLETED" else null,
                    errorDescription = if (failed) "The payment was cancelled before it was completed" else null
                )
            )
        },
        ("GET" to "/api/GetJioOnePaymentStatus") to { exchange ->
            val intent = intentOf(exchange, Kind.JIO_ONE_PAY)
            val (status, message) = when (intent.status) {
                PaymentStatus.PAID -> JioOnePaymentStatus.SUCCESS to "Payment received"
                PaymentStatus.PENDING -> JioOnePaymentStatus.PENDING to "Payment not completed yet"
                PaymentStatus.FAILED -> JioOnePaymentStatus.FAILED to "The payment was cancelled before it was completed"
            }
            ok(GetJioOnePaymentStatusResponse(intent.id, status, intent.amount, message))
        },
        ("GET" to "/gateway/credit-application") to { exchange ->
            page(
                "Credit application (stand-in)",
                "This stands in for a lender's credit application, which can't be made here.",
                exchange.query("redirectUrl")
            )
        },
        ("GET" to "/gateway/repayment") to { exchange ->
            page(
                "Repayment to ${exchange.query("lender")} (stand-in)",
                "This stands in for the lender's repayment page: no payment can be made here.",
                exchange.query("redirectUrl")
            )
        },
        ("GET" to "/gateway/{intentId}") to { exchange ->
            val intent = intents[exchange.path("intentId")] ?: throw StandInServer.Failure(404, "No such payment")
            val back = exchange.query("onCompleteDeepLink") ?: exchange.query("redirectUrl") ?: intent.returnLink
            page(
                "Payment of ₹%.2f (stand-in)".format(intent.amount),
                "This stands in for the payment gateway: no payment can be made here.",
                "${server.url}gateway/${intent.id}/return" + (back?.let { "?to=" + URLEncoder.encode(it, Charsets.UTF_8) } ?: "")
            )
        },
        ("GET" to "/gateway/{intentId}/return") to { exchange ->
            val intent = intents[exchange.path("intentId")] ?: throw StandInServer.Failure(404, "No such payment")
            settle(intent, false)
            exchange.query("to")?.let { exchange.responseHeaders.add("Location", it) }
            StandInServer.Reply(if (exchange.query("to") != null) 302 else 204, null)
        },
    )

    /** Opens a pending payment of the merchant's and returns it. */
    fun open(mobileNumber: String, kind: Kind, amount: Double, returnLink: String? = null, settle: (Boolean) -> Unit): Intent =
        Intent("PI${++lastId}", mobileNumber, kind, amount, returnLink, settle).also { intents[it.id] = it }

    /** The page of an intent, where the app sends the merchant to pay it. */
    fun pageUrl(intent: Intent) = "${server.url}gateway/${intent.id}"

    /** JioOnePay's form: the app shows it, and it opens the intent's page. */
    fun jioOnePayForm(intent: Intent) = """
        <html><body onload="document.forms[0].submit()">
        <form method="get" action="${pageUrl(intent)}"><input type="submit" value="Pay ₹%.2f"/></form>
        </body></html>
    """.trimIndent().format(intent.amount)

    /** Only a test calls this: the gateway reports the pending intent paid. */
    fun markPaid(intentId: String) = synchronized(server) {
        settle(intents[intentId] ?: error("No such payment: $intentId"), true)
    }

    private fun settle(intent: Intent, paid: Boolean) {
        if (intent.status != PaymentStatus.PENDING) return
        intent.status = if (paid) PaymentStatus.PAID else PaymentStatus.FAILED
        intent.settle(paid)
    }

    private fun intentOf(exchange: HttpExchange, kind: Kind): Intent {
        val id = exchange.query("paymentIntentId")
        return intents[id]?.takeIf { it.kind == kind && it.mobileNumber == exchange.caller() }
            ?: throw StandInServer.Failure(404, "No payment has the id $id")
    }

    private fun page(title: String, text: String, link: String?) = StandInServer.Reply(
        200,
        "<html><body><h3>$title</h3><p>$text</p>" +
            (link?.let { "<a id=\"return\" href=\"$it\">Cancel and return to the app</a>" } ?: "") + "</body></html>",
        "text/html; charset=utf-8"
    )
}
