/*
 * Holds the status returned when an item is added to the shortbook.
 */
package `in`.caldevex.neolite.common.payloads

data class AddToShortbookResponse(
    val status: AddToShortbookResponseStatus,
)
