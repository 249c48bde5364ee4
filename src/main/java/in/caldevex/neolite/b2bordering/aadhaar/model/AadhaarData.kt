/*
 * Holds a person's identity record with their email and share code, as a Parcelable so it can
 * travel in Intents or Bundles. The write and read paths must keep the same field order and types.
 */
package `in`.caldevex.neolite.b2bordering.aadhaar.model

import android.os.Parcel
import android.os.Parcelable

data class AadhaarData(
    val fullName: String,
    val photo: String,
    val xmlFile: String,
    val number: String,
    val gender: String,
    var emailId: String? = null,
    var shareCode: Int
) : Parcelable {

    /**
     * Writes the seven fields in declaration order, and a null emailId is written as a null
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(photo)
        parcel.writeString(xmlFile)
        parcel.writeString(number)
        parcel.writeString(gender)
        parcel.writeString(emailId)
        parcel.writeInt(shareCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AadhaarData> {
        /**
         * Reads the fields back in write order. The five required strings are forced with !!, so a
         * null there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): AadhaarData {
            return AadhaarData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        /**
         * Returns an all-null array of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<AadhaarData?> {
            return arrayOfNulls(size)
        }
    }

}
