/*
 * Pairs an opening and a closing DayTime, both defaulting to DayTime(), and is parcelable.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpeningHours(
    val open: DayTime = DayTime(),
    val close: DayTime = DayTime()
) : Parcelable
