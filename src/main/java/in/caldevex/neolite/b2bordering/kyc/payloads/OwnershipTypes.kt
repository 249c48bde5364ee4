/*
 * Lists business ownership types, each with a readable label in value, and moves them across
 * Android parcels by constant name. The nested Creator, exposed as CREATOR, turns that name back
 * into the constant.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * For JSON, the annotated names are used, and they match the constant names; value is only a
 * label.
 */
public enum class OwnershipTypes(val value: String): Parcelable {
    @JsonProperty("SOLE_PROP")
    SOLE_PROP("Sole Proprietorship"),

    @JsonProperty("PARTNERSHIP")
    PARTNERSHIP("Partnership"),

    @JsonProperty("LIMITED_LIABILITY_PARTNERSHIP")
    LIMITED_LIABILITY_PARTNERSHIP("Limited Liability Partnership"),

    @JsonProperty("ONE_PERSON_COMP",)
    ONE_PERSON_COMP("One Person Company"),

    @JsonProperty("PVT_LTD")
    PVT_LTD("Private Limited"),

    @JsonProperty("PUB_LTD")
    PUB_LTD("Public Limited"),

    @JsonProperty("HINDU_UNDIVIDED_FAMILY_BUSINESS")
    HINDU_UNDIVIDED_FAMILY_BUSINESS("Hindu Undivided Family Business");


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, not value, so createFromParcel must read exactly one string.
        parcel.writeString(name);
    }

    public class Creator: Parcelable.Creator<OwnershipTypes> {

        override fun createFromParcel(parcel: Parcel): OwnershipTypes {
            // valueOf throws IllegalArgumentException for an unknown name, and !! throws if the
            // string is null.
            return OwnershipTypes.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OwnershipTypes?> {
            return arrayOfNulls<OwnershipTypes>(size)
        }
    }

    public companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<OwnershipTypes> = Creator()
    }
}
