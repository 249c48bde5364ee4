/*
 * Holds one image entry: its ImgType, a sequence number, a URL and an MD5 checksum. It writes and
 * reads these fields as a parcel through its nested Creator.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

public data class ResponseImageSchema(
        public val type: ImgType,
        public var seq: Int,
        public var imgUrl: String,
        public var imgMd5Checksum: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Fields are written as type, seq, imgUrl, then imgMd5Checksum, and createFromParcel reads
     * them in that same order, so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeInt(seq)
        parcel.writeString(imgUrl)
        parcel.writeString(imgMd5Checksum)
    }

    class Creator : Parcelable.Creator<ResponseImageSchema> {

        override fun createFromParcel(parcel: Parcel): ResponseImageSchema {
            return ResponseImageSchema(
                    parcelableCreator<ImgType>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResponseImageSchema?> {
            return arrayOfNulls<ResponseImageSchema>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseImageSchema> = Creator()
    }
}
