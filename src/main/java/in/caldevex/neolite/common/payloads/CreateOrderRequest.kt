/*
 * Order request body holding items, amount, payments and a device id that may be null.
 */
package `in`.caldevex.neolite.common.payloads

data class CreateOrderRequest(
  val items: List<RequestItem>,
  val amount: Double,
  val payments: Payments,
  val deviceId: String?
)
