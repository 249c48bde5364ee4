/*
 * Pairs a tax amount with its type label, and is Java-serializable.
 */
package `in`.caldevex.neolite.common.payloads

import java.io.Serializable

data class TaxesApplied(
    val amount: Double,
    val type: String
) : Serializable
