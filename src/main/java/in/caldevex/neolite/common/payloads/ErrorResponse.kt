/*
 * Groups a list of error details with an optional follow-up action.
 */
package `in`.caldevex.neolite.common.payloads

data class ErrorResponse(
    val errors: List<ErrorDetails>,
    val action: ErrorAction? = null
) {
    companion object {
        @JvmStatic
        fun getExceptionResponse(message: String?): ErrorResponse {
            // A null message falls back to "Invalid Request" as a single error with no field.
            return ErrorResponse(errors = listOf(ErrorDetails(message = message ?: "Invalid Request")))
        }
    }
}
