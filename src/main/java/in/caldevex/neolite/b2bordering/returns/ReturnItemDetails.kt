/*
 * Records how many units of an item are returned and the reason for returning them.
 */
package `in`.caldevex.neolite.b2bordering.returns

import `in`.caldevex.neolite.common.payloads.Reason

import java.io.Serializable

data class ReturnItemDetails(val returnQuantity: Int,
                             val reason: Reason) : Serializable
