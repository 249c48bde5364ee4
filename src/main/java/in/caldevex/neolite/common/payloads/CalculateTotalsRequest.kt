/*
 * Request payload listing the items to total, with a flag that is off by default for
 * pre-calculating invoice amounts by payment mode.
 */
package `in`.caldevex.neolite.common.payloads

data class CalculateTotalsRequest(
    val items: List<RequestItem>,
    val preCalculateInvoiceAmountBasedOnPaymentModes: Boolean = false
)
