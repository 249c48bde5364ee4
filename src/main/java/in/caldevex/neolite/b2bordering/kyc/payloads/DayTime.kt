/*
 * Pairs a day number with a time of day. Jackson writes the time as a short string, and a Parcel
 * holds an int followed by the serialized LocalTime.
 */
package `in`.caldevex.neolite.b2bordering.kyc.payloads

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonFormat
import java.time.LocalTime

data class DayTime (
    val day: Int = 0,
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "HHmm")
    var time: LocalTime = LocalTime.MIDNIGHT
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeSerializable(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DayTime> {
        override fun createFromParcel(parcel: Parcel): DayTime {
            // Reads the fields in the order writeToParcel wrote them, day then time, and the cast
            // fails if the serialized value is not a LocalTime.
            return DayTime(parcel.readInt(), parcel.readSerializable() as LocalTime)
        }

        override fun newArray(size: Int): Array<DayTime?> {
            return arrayOfNulls(size)
        }
    }
    }
