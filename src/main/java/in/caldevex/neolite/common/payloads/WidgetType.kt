/*
 * Holds compile-time strings that name widget subtypes in JSON and constructors.
 */
package `in`.caldevex.neolite.common.payloads

object WidgetType {
    const val Banner = "Banner"
    const val Product = "Product"
}
