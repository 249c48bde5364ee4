/*
 * Names the exception cases an item can carry, each holding a string equal to its name.
 */
package `in`.caldevex.neolite.common.payloads.product

enum class ExceptionScenario(val value: String) {
    OutOfStock("OutOfStock"),
    Error("Error"),
    Other("Other");
}
