/*
 * Lists the states a section can be in.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

public enum class SectionStatus {
    NOTFILLED, FILLED, REJECTED, DISABLED
}
