/*
 * Holds a store's KYC application details and passes them between Android components as a
 * Parcelable, with a Jackson key override for opening hours. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order and use one encoding: each
 * nullable number or list gets a leading 1/0 presence flag, while strings rely on the parcel's own
 * null handling.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class StoreReq(
    val storeApplicationId: String,
    var gstin: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var cityId: Int?,
    var cityName: String? = null,
    var gstStateCode: Int?,
    var pinCode: String? = null,
    var countryName: String?,
    var gstStateName: String? = null,
    var storeName: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var drugLicenses: List<DrugLicenseReq>? = null,
    var images: List<ImageReq>?,
    @JsonProperty("opening_hours")
    val openingHours: List<OpeningHours>
) : Parcelable {

    /**
     * The order of writes here is the order of reads in createFromParcel, so adding or reordering
     * a write without matching the reader shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeApplicationId)
        parcel.writeString(gstin)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        // The else block runs before the outer writeInt, so a cityId of 7 writes 1 then 7, while
        // null writes only 0.
        parcel.writeInt(if (cityId == null) 0 else { parcel.writeInt(1); cityId!! })
        parcel.writeString(cityName)
        parcel.writeInt(if (gstStateCode == null) 0 else { parcel.writeInt(1); gstStateCode!! })
        parcel.writeString(pinCode)
        parcel.writeString(countryName)
        parcel.writeString(gstStateName)
        parcel.writeString(storeName)
        // Here the flag and the double are written inside the branch, because a double cannot pass
        // through the outer writeInt.
        if (lat == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(lat!!) }
        if (lng == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(lng!!) }
        // A non-null list writes 1, its size, then each element, and null writes only 0, so an
        // empty list (1, 0) reads back as empty, not null.
        parcel.writeInt(if (drugLicenses == null) 0 else { parcel.writeInt(1); drugLicenses!!.size })
        drugLicenses?.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (images == null) 0 else { parcel.writeInt(1); images!!.size })
        images?.forEach { it.writeToParcel(parcel, flags) }
        // openingHours cannot be null, so it gets no presence flag, only its size.
        parcel.writeInt(openingHours.size)
        openingHours.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<StoreReq> {
            // Reads back in write order, and the !! throws if the first string was written as
            // null.
            override fun createFromParcel(p: Parcel) = StoreReq(
                p.readString()!!, // storeApplicationId
                p.readString(),   // gstin
                p.readString(),   // addressLine1
                p.readString(),   // addressLine2
                if (p.readInt() == 0) null else p.readInt(),//cityId
                p.readString(),   // cityName
                if (p.readInt() == 0) null else p.readInt(),//gstStateCode
                p.readString(),   // pinCode
                p.readString(),   // countryName
                p.readString(),   // gstStateName
                p.readString(),   // storeName
                if (p.readInt() == 0) null else p.readDouble(),//lat
                if (p.readInt() == 0) null else p.readDouble(),//lng
                if (p.readInt() == 0) null else List(p.readInt()) { DrugLicenseReq.CREATOR.createFromParcel(p) },
                if (p.readInt() == 0) null else List(p.readInt()) { parcelableCreator<ImageReq>().createFromParcel(p) },
                List(p.readInt()) { parcelableCreator<OpeningHours>().createFromParcel(p) }
            )
            override fun newArray(size: Int) = arrayOfNulls<StoreReq>(size)
        }
    }
}
