package `in`.caldevex.neolite.common

/**
 * Exactly ten ASCII digits, with no country code, spaces or separators.
 */
fun String.isMobileValid(): Boolean = "^[0-9]{10}$".toRegex().matches(this)

fun String.isOtpValid(): Boolean = "^[0-9]{4}$".toRegex().matches(this)

/**
 * Needs at least 8 characters, including an uppercase letter, a lowercase letter, a digit and a
 * non-alphanumeric character.
 */
fun String.isPasswordValid(): Boolean = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*?[^A-Za-z0-9]).{8,}$".toRegex().matches(this)

/**
 * Provides a convenient way to check whether an Enum contains certain value by its name
 */
inline fun <reified T : Enum<T>> enumContains(name: String): Boolean {
    return T::class.java.enumConstants.any { it.name == name }
}
