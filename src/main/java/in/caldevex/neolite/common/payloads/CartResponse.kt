/*
 * Models a cart reply as one of two shapes, an empty cart or a cart carrying a calculated order.
 * In JSON they are told apart by a "type" property whose values come from the companion constants.
 */
package `in`.caldevex.neolite.common.payloads

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
  JsonSubTypes.Type(value = CartResponse.Empty::class, name = CartResponse.TypeEmpty),
  JsonSubTypes.Type(value = CartResponse.WithItems::class, name = CartResponse.TypeWithItems)
)
sealed class CartResponse {

  companion object {
    const val TypeEmpty = "empty"
    const val TypeWithItems = "with_items"
  }

  object Empty : CartResponse() {
    private val type = TypeEmpty
  }

  data class WithItems(val calculatedOrder: CalculatedOrder) : CartResponse() {
    private val type = TypeWithItems
  }

  /**
   * Counts only items not flagged as dependent, and an empty cart gives 0.
   */
  val nonDependentItemCount: Int get() =
      when (this) {
        is WithItems -> this.calculatedOrder.items.count { !it.isDependentItem }
        is Empty -> {
          0
        }
      }
}
