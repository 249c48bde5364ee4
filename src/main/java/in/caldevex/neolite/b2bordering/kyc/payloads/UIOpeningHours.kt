/*
 * Holds opening-hours form state: a per-day on/off list, plus open and lunch time pairs whose ends
 * may be unset.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import java.time.LocalTime

data class UIOpeningHours(
    var selectedDays: List<Boolean> = emptyList(),
    var openHours: Pair<LocalTime?, LocalTime?> = Pair(null, null),
    var lunchHours: Pair<LocalTime?, LocalTime?> = Pair(null, null)
)
