/*
 * Response wrapping the item codes as a plain list of strings.
 */
package `in`.caldevex.neolite.common.payloads

data class GetItemCodesResponse(
    val codes: List<String>
)
