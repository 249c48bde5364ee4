/*
 * Lists the states an application can be in. Each state goes into a Parcel as its constant name
 * string and is read back with valueOf.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcel
import android.os.Parcelable

enum class ApplicationStatus : Parcelable {
    CREATED,
    INCOMPLETE,
    PENDING,
    ONHOLD,
    REJECTED,
    RESUBMITTED,
    ACCEPTED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ApplicationStatus> {
        override fun createFromParcel(parcel: Parcel): ApplicationStatus {
            val name = parcel.readString()
            // valueOf needs the exact constant name, so a null or unknown string from the Parcel
            // throws here.
            return valueOf(name!!)
        }

        override fun newArray(size: Int): Array<ApplicationStatus?> {
            return arrayOfNulls(size)
        }
    }
}
