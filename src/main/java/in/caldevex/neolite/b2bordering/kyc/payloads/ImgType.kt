/*
 * Parcelable image categories: every IdentificationType name plus PAN, PROFILEPIC, STORE, UNKNOWN
 * and others.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ImgType : Parcelable {
    AADHAARXML,
    DRIVINGLICENSE,
    PASSPORT,
    VOTERID,
    PAN,
    BOARDRESOLUTION,
    PROFILEPIC,
    STORE,
    DRUGLICENSE,
    UNKNOWN,
    CANCELLED_CHEQUE,
}
