/*
 * Names the two kinds of order search: by invoice or by batch.
 */
package `in`.caldevex.neolite.b2bordering.returns

enum class OrderSearchType {
    INVOICE, BATCH
}
