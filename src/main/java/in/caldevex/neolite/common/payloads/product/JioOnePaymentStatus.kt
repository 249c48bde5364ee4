/*
 * Gives the three states a payment status response can report: success, pending or failed.
 */
package `in`.caldevex.neolite.common.payloads.product

enum class JioOnePaymentStatus {
    SUCCESS, PENDING, FAILED;
}
