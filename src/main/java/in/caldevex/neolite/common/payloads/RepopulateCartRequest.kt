/*
 * Request that wraps a list of cart modification requests.
 */
package `in`.caldevex.neolite.common.payloads

data class RepopulateCartRequest(val items: List<ModifyCartRequest>)
