// Stand-in for the merchant-account part of the app's backend, not the real one: each merchant's
// profile, payment modes, his own credit line (lender code RRL, with its credit limit and credit
// days) and a third-party lender's credit line, from stubs/server/accounts.json. What is in use of
// a credit line comes from the ledger; the cart's payment options are worked out here.
package `in`.caldevex.neolite.stub

import com.fasterxml.jackson.module.kotlin.readValue
import com.sun.net.httpserver.HttpExchange
import `in`.caldevex.neolite.b2bordering.util.Utils
import `in`.caldevex.neolite.common.payloads.CalculatedOrder
import `in`.caldevex.neolite.common.payloads.CashOnDelivery
import `in`.caldevex.neolite.common.payloads.ChangeInFinalInvoiceAmountIncludingTax
import `in`.caldevex.neolite.common.payloads.CreditLimit
import `in`.caldevex.neolite.common.payloads.CreditLineResponseV2
import `in`.caldevex.neolite.common.payloads.JioOnePayment
import `in`.caldevex.neolite.common.payloads.LenderCreditLineStatus
import `in`.caldevex.neolite.common.payloads.MerchantDetail
import `in`.caldevex.neolite.common.payloads.OnlinePayment
import `in`.caldevex.neolite.common.payloads.PaymentAccount
import `in`.caldevex.neolite.common.payloads.PaymentModes
import `in`.caldevex.neolite.common.payloads.PaymentOptions
import `in`.caldevex.neolite.common.payloads.ThirdPartyCredit
import `in`.caldevex.neolite.stub.Catalogue.Companion.round2

class Accounts(server: StandInServer) : StandInServer.Area(server) {

    /** A credit line: the distributor's own (RRL) or a third-party lender's. */
    data class Line(
        val lenderCode: String,
        val lenderName: String,
        val status: LenderCreditLineStatus,
        var creditLimit: Double,
        val creditDays: Int,
        val paymentAccount: PaymentAccount? = null,
    )

    data class Account(
        val mobileNumber: String,
        val paymentModes: List<PaymentModes>,
        val ownCredit: Line? = null,
        val thirdPartyCredit: Line? = null,
        val profile: MerchantDetail? = null,
    )

    private data class Data(val onlinePaymentDiscountPercent: Double, val accounts: List<Account>)

    private val data: Data = server.mapper.readValue(server.dataFile("accounts.json"))

    override val routes: Map<Pair<String, String>, (HttpExchange) -> StandInServer.Reply> = mapOf(
        // A merchant without a third-party line may apply for one; 204 when there is nothing to show
        ("GET" to "/api/third-party-credit/status") to { exchange ->
            creditApplicationUrl(exchange.caller())?.let { ok(CreditLineResponseV2(emptyList(), it)) } ?: StandInServer.Reply(204, null)
        },
        ("GET" to "/profile") to { exchange ->
            ok(accountOf(exchange.caller()).profile ?: throw StandInServer.Failure(404, "No profile has been set up for this account"))
        },
    )

    /** Where a merchant without a lender's credit line, who may have one, applies for it. */
    fun creditApplicationUrl(mobileNumber: String) = accountOf(mobileNumber)
        .takeIf { it.thirdPartyCredit == null && PaymentModes.ThirdPartyCreditLimit in it.paymentModes }
        ?.let { "${server.url}gateway/credit-application" }

    fun accountOf(mobileNumber: String): Account =
        data.accounts.firstOrNull { it.mobileNumber == mobileNumber } ?: Account(mobileNumber, emptyList())

    /** The distributor revises a merchant's own credit limit. */
    fun setCreditLimit(mobileNumber: String, creditLimit: Double) {
        accountOf(mobileNumber).ownCredit?.creditLimit = creditLimit
    }

    /** What is left of a credit line once the orders placed on it are taken off. */
    fun available(mobileNumber: String, mode: PaymentModes): Double {
        val account = accountOf(mobileNumber)
        val line = (if (mode == PaymentModes.CreditLimit) account.ownCredit else account.thirdPartyCredit)
            ?.takeIf { it.status == LenderCreditLineStatus.ACCEPTED && mode in account.paymentModes } ?: return 0.0
        return round2(maxOf(0.0, line.creditLimit - server.ledger.inUse(mobileNumber, mode)))
    }

    /**
     * The payment modes the merchant may pay an order of this amount with. Paying online (or
     * through JioOnePay, where the app supports it) takes a discount off the invoice; with
     * [preCalculate] each mode carries the invoice amount it leads to.
     */
    fun paymentOptions(mobileNumber: String, order: CalculatedOrder, preCalculate: Boolean, supportsJioOnePay: Boolean): PaymentOptions {
        val account = accountOf(mobileNumber)
        val amount = order.finalInvoiceAmountIncludingTax
        val online = round2(amount * data.onlinePaymentDiscountPercent / 100)
        val onlineChange = ChangeInFinalInvoiceAmountIncludingTax(
            round2(amount - online), -online, "Save ${Utils.formatCurrency(online)} by paying online"
        ).takeIf { preCalculate && online > 0 }
        val unchanged = ChangeInFinalInvoiceAmountIncludingTax(amount, 0.0, "").takeIf { preCalculate }
        return PaymentOptions(
            creditLimit = account.ownCredit?.takeIf { PaymentModes.CreditLimit in account.paymentModes }?.let {
                CreditLimit(available(mobileNumber, PaymentModes.CreditLimit), it.creditLimit, unchanged)
            },
            cashOnDelivery = CashOnDelivery(PaymentModes.CashOnDelivery in account.paymentModes, unchanged),
            onlinePayment = OnlinePayment(PaymentModes.OnlinePayment in account.paymentModes, onlineChange),
            thirdPartyCredit = account.thirdPartyCredit
                ?.takeIf { it.status == LenderCreditLineStatus.ACCEPTED && PaymentModes.ThirdPartyCreditLimit in account.paymentModes }
                ?.let {
                    ThirdPartyCredit(
                        it.lenderCode, it.lenderName, "Pay later with ${it.lenderName}",
                        available(mobileNumber, PaymentModes.ThirdPartyCreditLimit), it.creditLimit, unchanged
                    )
                },
            jioOnePayment = JioOnePayment(supportsJioOnePay && PaymentModes.JioOnePayment in account.paymentModes, onlineChange)
        )
    }
}
