/*
 * Lists the app's screen identifiers and makes them Parcelable by writing only the constant's
 * name. createFromParcel turns that name back into a constant with valueOf, and describeContents
 * returns 0 because nothing special is written.
 */
package `in`.caldevex.neolite.b2bordering.util

import android.os.Parcel
import android.os.Parcelable

enum class Screen:Parcelable {
    PLP,
    HOMEPAGE,
    SECONDARY_HOMEPAGE,
    SEARCH_RESULT,
    PDP,
    MENU,
    CART,
    UNKNOWN;
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
    companion object CREATOR : Parcelable.Creator<Screen> {
        override fun createFromParcel(parcel: Parcel): Screen {
            // The !! throws if the string read is null, and valueOf throws if the string names no
            // constant.
            return Screen.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Screen?> {
            return arrayOfNulls(size)
        }
    }
}
