/*
 * Holds licence data for requests, using ImageReq images. Its Parcel layout matches DrugLicense:
 * number, expiry, type name, an images-present flag, the count, then each image. The read and
 * write order must stay in step.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import `in`.caldevex.neolite.common.CustomDateDeserializer
import `in`.caldevex.neolite.common.CustomDateSerializer
import java.util.Date

data class DrugLicenseReq(
    var number: String?,
    @JsonSerialize(using = CustomDateSerializer::class)
    @JsonDeserialize(using = CustomDateDeserializer::class)
    var expiry: Date?,
    var type: DlType,
    var images: MutableList<ImageReq>?
) :Parcelable{

    /**
     * This property is left out of the constructor, so equals, hashCode, copy and the Parcel all
     * ignore it, and a restored request starts with false.
     */
    @JvmField
    var isSelected: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeSerializable(expiry)
        type.writeToParcel(parcel, flags)
        // Null writes a single 0, while a list writes 1, its size and its items, so an empty list
        // survives the round trip as empty rather than null.
        if(images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images!!.size)
            for(image in images!!) {
                image.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrugLicenseReq> {
        override fun createFromParcel(parcel: Parcel): DrugLicenseReq {
            val number = parcel.readString()
            val expiry = parcel.readSerializable() as Date?
            val type = DlType.CREATOR.createFromParcel(parcel)
            val images = if(parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val tempList = mutableListOf<ImageReq>()
                for(i in 0 until size) {
                    // Gets ImageReq's Parcelable.Creator through kotlinx.parcelize once per image,
                    // so ImageReq's own write layout must match what this reads.
                    tempList.add(parcelableCreator<ImageReq>().createFromParcel(parcel))
                }
                tempList
            }
            return DrugLicenseReq(number, expiry, type, images)
        }

        override fun newArray(size: Int): Array<DrugLicenseReq?> {
            return arrayOfNulls(size)
        }
    }

}
