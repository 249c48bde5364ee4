/*
 * Lists licence form types, each with a display label in value. Jackson reads and writes the
 * shorter code from each JsonProperty, while Parcels carry the constant name, so one type has
 * three different string forms.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

enum class DlType(val value: String): Parcelable {
    /**
     * For example, FORM20 is "20" in JSON, "FORM20" in a Parcel and "Form 20" as value, so
     * changing one of these forms leaves the other two unchanged.
     */
    @JsonProperty("20")
    FORM20("Form 20"),
    @JsonProperty("21")
    FORM21("Form 21"),
    @JsonProperty("20B")
    FORM20B("Form 20B"),
    @JsonProperty("21B")
    FORM21B("Form 21B"),
    @JsonProperty("20D")
    FORM20D("Form 20D"),
    @JsonProperty("20C")
    FORM20C("Form 20C"),
    @JsonProperty("FSSAI-Central")
    FSSAI_CENTRAL("FSSAI-Central"),
    @JsonProperty("INSECTICIDE")
    INCECTICIDE("INSECTICIDE"),
    @JsonProperty("FSSAI-State")
    FSSAI_STATE("FSSAI-State");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DlType> {
        override fun createFromParcel(parcel: Parcel): DlType {
            val name = parcel.readString()
            // valueOf needs the exact constant name written by writeToParcel, and a null or
            // unrecognised string throws.
            return valueOf(name!!)
        }

        override fun newArray(size: Int): Array<DlType?> {
            return arrayOfNulls(size)
        }
    }
}
