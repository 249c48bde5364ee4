/*
 * Reply to a shortbook removal, carrying only the outcome status.
 */
package `in`.caldevex.neolite.common.payloads

data class RemoveFromShortbookResponse(val status: RemoveFromShortbookResponseStatus)
