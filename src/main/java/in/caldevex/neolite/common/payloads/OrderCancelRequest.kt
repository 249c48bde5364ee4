/*
 * Request naming the order to cancel by id, plus a reason.
 */
package `in`.caldevex.neolite.common.payloads

class OrderCancelRequest(val orderId: String, val reason: String)
