/*
 * Lists the payment modes; Jackson writes each constant as its exact name by default.
 */
package `in`.caldevex.neolite.common.payloads

enum class PaymentModes {
    CreditLimit,
    CashOnDelivery,
    OnlinePayment,
    ThirdPartyCreditLimit,
    JioOnePayment
}
