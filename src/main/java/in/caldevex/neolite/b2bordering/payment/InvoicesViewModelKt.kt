/*
 * Sets the selection flag of every invoice in place to the given state.
 */
@file:JvmName("InvoicesViewModelKt")

package `in`.caldevex.neolite.b2bordering.payment

import `in`.caldevex.neolite.common.payloads.Invoice

fun List<Invoice>.applySelectionOnAll(selectedState: Boolean) {
    map { it.isSelected = selectedState }
}
