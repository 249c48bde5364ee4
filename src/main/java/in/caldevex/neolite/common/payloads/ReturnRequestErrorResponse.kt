/*
 * Holds return errors; getInvalidMessage gives the message of the only seq-less error, else null.
 */
package `in`.caldevex.neolite.common.payloads

data class ReturnRequestErrorResponse(val errors: List<ReturnError>) {
    fun getInvalidMessage() = errors.singleOrNull { it.seq == null}?.message
}
