/*
 * Enumerates discount kinds, each carrying a string value equal to its constant name.
 */
package `in`.caldevex.neolite.common.payloads.product

enum class DiscountType(val value: String) {
    BASE("BASE"),
    CART("CART"),
    PMODE("PMODE"),
    PRDFLT("PRDFLT"),
    PRDADD("PRDADD"),
    BUYXY("BUYXY"),
    FLASH("FLASH");
}
