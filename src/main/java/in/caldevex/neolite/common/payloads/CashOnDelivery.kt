/*
 * Says whether cash on delivery is offered, with an optional change in invoice total.
 */
package `in`.caldevex.neolite.common.payloads

data class CashOnDelivery(
  val isAvailable: Boolean,
  val changeInFinalInvoiceAmountIncludingTax: ChangeInFinalInvoiceAmountIncludingTax? = null
)
