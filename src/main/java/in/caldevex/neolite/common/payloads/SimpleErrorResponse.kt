package `in`.caldevex.neolite.common.payloads

/** An error body that carries one message and no field list. */
data class SimpleErrorResponse(val message: String)
