/*
 * Holds an error message and an optional field; asString adds a "field : " prefix only when field
 * is neither null nor empty.
 */
package `in`.caldevex.neolite.common.payloads

data class ErrorDetails(
    val field: String? = "",
    val message: String
){
    fun asString() : String{
        return "${if(field.isNullOrEmpty())"" else ("$field : ")}$message"
    }
}
