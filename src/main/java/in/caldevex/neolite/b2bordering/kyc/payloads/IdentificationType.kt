/*
 * Parcelable identity-proof kinds; each name here also appears with the same spelling in ImgType.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class IdentificationType : Parcelable {
    AADHAARXML,
    DRIVINGLICENSE,
    PASSPORT,
    VOTERID,
    CANCELLED_CHEQUE,
}
