/*
 * Holds the amount paid through each mode, zero by default; third-party credit is a nested object.
 */
package `in`.caldevex.neolite.common.payloads

data class Payments(
    val creditLimit: Double = 0.0,
    val online: Double = 0.0,
    val jioOnePayment: Double = 0.0,
    val cashOnDelivery: Double = 0.0,
    val thirdPartyCredit  : ThirdPartyCreditPayment? = null,
)
