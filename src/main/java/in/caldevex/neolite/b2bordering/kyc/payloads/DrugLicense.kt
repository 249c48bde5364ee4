/*
 * Models a drug licence with its number, expiry date, form type and images. Jackson handles expiry
 * through custom date serializers, and a hand-written Parcel format stores everything else.
 * writeToParcel and createFromParcel must keep the same field order: number, expiry, type name, an
 * images-present flag, the count, then each image.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import `in`.caldevex.neolite.common.CustomDateDeserializer
import `in`.caldevex.neolite.common.CustomDateSerializer
import java.util.Date

data class DrugLicense(
    var number: String?,
    @JsonSerialize(using = CustomDateSerializer::class)
    @JsonDeserialize(using = CustomDateDeserializer::class)
    var expiry: Date?,
    var type: DlType,
    var images: MutableList<ResponseImageSchema>?
) : Parcelable{

    /**
     * This property sits outside the constructor, so equals, hashCode, copy and the Parcel all
     * ignore it, and a restored licence always starts unselected.
     */
    @JvmField
    var isSelected: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeSerializable(expiry)
        type.writeToParcel(parcel, flags)
        // The 0/1 flag keeps a null list apart from an empty one: null writes only 0, while an
        // empty list writes 1 and then a size of 0.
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

    companion object CREATOR : Parcelable.Creator<DrugLicense> {
        override fun createFromParcel(parcel: Parcel): DrugLicense {
            val number = parcel.readString()
            val expiry = parcel.readSerializable() as Date?
            val type = DlType.CREATOR.createFromParcel(parcel)
            // Mirrors the flag written above. A list of two images reads 1, then 2, then two
            // ResponseImageSchema records in sequence.
            val images = if(parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val tempList = mutableListOf<ResponseImageSchema>()
                for(i in 0 until size) {
                    tempList.add(ResponseImageSchema.CREATOR.createFromParcel(parcel))
                }
                tempList
            }
            return DrugLicense(number, expiry, type, images)
        }

        override fun newArray(size: Int): Array<DrugLicense?> {
            return arrayOfNulls(size)
        }
    }
}
