/*
 * Groups error messages under one section, which defaults to UNKNOWN but may be null.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Error(
    val section: Section? = Section.UNKNOWN,
    val messages: List<String>
) : Parcelable
