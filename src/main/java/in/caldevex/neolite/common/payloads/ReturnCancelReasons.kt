/*
 * List of return-cancellation reasons, plus a shared OTHERS code constant.
 */
package `in`.caldevex.neolite.common.payloads

data class ReturnCancelReasons(val returnCancellationReasons: List<ReturnCancelReason>) {
    companion object {
        const val OTHERS = "OTHERS"
    }
}
