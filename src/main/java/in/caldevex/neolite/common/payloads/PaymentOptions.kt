/*
 * Holds the optional settings for each payment mode; the last two fields default to null.
 */
package `in`.caldevex.neolite.common.payloads

data class PaymentOptions(
    val creditLimit: CreditLimit?,
    val cashOnDelivery: CashOnDelivery?,
    val onlinePayment: OnlinePayment?,
    val thirdPartyCredit: ThirdPartyCredit? = null,
    val jioOnePayment: JioOnePayment? = null
)
