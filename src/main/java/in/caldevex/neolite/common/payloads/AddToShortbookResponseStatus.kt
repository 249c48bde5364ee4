/*
 * The two outcomes of adding a shortbook item: newly added or already present.
 */
package `in`.caldevex.neolite.common.payloads

enum class AddToShortbookResponseStatus {
    ADDED, ALREADY_PRESENT
}
