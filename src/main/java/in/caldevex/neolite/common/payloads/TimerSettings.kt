/*
 * Switches a timer on or off, with nullable background and foreground colour strings.
 */
package `in`.caldevex.neolite.common.payloads

data class TimerSettings(
    val timerEnabled: Boolean,
    val timerBgColor: String?,
    val timerFgColor: String?,
)
