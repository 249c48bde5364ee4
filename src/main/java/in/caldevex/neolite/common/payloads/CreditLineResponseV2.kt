/*
 * Lists lenders, which may itself be null, plus an optional application initiation URL.
 */
package `in`.caldevex.neolite.common.payloads

data class CreditLineResponseV2(
    val lenders: List<Lender>?,
    val applicationInitiationUrl: String? = null
)
