/*
 * The two outcomes of a shortbook removal: item removed, or not present.
 */
package `in`.caldevex.neolite.common.payloads

enum class RemoveFromShortbookResponseStatus {
    REMOVED, NOT_PRESENT
}
