/*
 * Home page with ID, name, widgets and an optional background colour, null by default.
 */
package `in`.caldevex.neolite.common.payloads

data class HomePage(
    val id: Int,
    val name: String,
    val backgroundColor: String? = null,
    val widgets: List<Widget>,
)
