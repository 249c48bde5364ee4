/*
 * Carries a tax-inclusive final invoice amount, its delta and a nudge text.
 */
package `in`.caldevex.neolite.common.payloads

data class ChangeInFinalInvoiceAmountIncludingTax(
  val finalInvoiceAmountIncludingTax: Double,
  val delta: Double,
  val nudge: String
)
