/*
 * Fixed gender choices, parcelable so a selection can travel in bundles.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class GenderTypes : Parcelable {
    Male,
    Female,
    Others
}
