/*
 * Holds a VIP record of a count, two time strings and optional effective days and paid values,
 * made Parcelable. A Parcel is read strictly in sequence, so writeToParcel and the Parcel
 * constructor must keep the same field order; CREATOR is the entry point Android calls to run that
 * constructor.
 */
package com.camera.watermark.app.data

import android.os.Parcel
import android.os.Parcelable

data class VipInfo(
    val count: Int,
    val time: String?,
    val effectiveDays: Int?,
    val paid: Int?,
    val stopTime: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        // a leading 0/1 marker tells whether the nullable value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(time)
        // A nullable Int has no direct Parcel form, so a marker comes first: effectiveDays = 30
        // writes 1 then 30, while null writes only 0.
        if (effectiveDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(effectiveDays)
        }
        if (paid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paid)
        }
        parcel.writeString(stopTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipInfo> {
        override fun createFromParcel(parcel: Parcel): VipInfo {
            return VipInfo(parcel)
        }

        override fun newArray(size: Int): Array<VipInfo?> {
            return arrayOfNulls(size)
        }
    }
}
