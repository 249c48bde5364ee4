/*
 * Extension returning the nullable Double itself, or 0.0 when null.
 */
package `in`.caldevex.neolite.b2bordering.util

fun Double?.getDoubleOrZero(): Double = this ?: 0.00
