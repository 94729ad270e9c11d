/*
 * Holds a place as an optional latitude and longitude plus five required strings, and moves it
 * through a Parcel. Each nullable double is preceded by an int flag that tells the reader whether
 * a value follows. The constructor must read the flags, doubles and strings in the same order
 * writeToParcel writes them.
 */
package com.camera.watermark.app.data

import android.os.Parcel
import android.os.Parcelable

data class CustomLocationData(
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var province: String,
    var city: String,
    var district: String,
    var address: String,
    var poiName: String
): Parcelable {
    /**
     * Example: a null latitude writes only the int 0. This reads that 0, skips readDouble, and
     * takes the next int as the longitude flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var property to a local lets the null check and the write use the same
        // value.
        val latitude = this.latitude
        if (latitude == null) {
            parcel.writeInt(0) // 表示null
        } else {
            parcel.writeInt(1) // 表示非null
            parcel.writeDouble(latitude) // 写入实际的double值
        }
        val longitude = this.longitude
        if (longitude == null) {
            parcel.writeInt(0) // 表示null
        } else {
            parcel.writeInt(1) // 表示非null
            parcel.writeDouble(longitude) // 写入实际的double值
        }
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(address)
        parcel.writeString(poiName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomLocationData> {
        override fun createFromParcel(parcel: Parcel): CustomLocationData {
            return CustomLocationData(parcel)
        }

        override fun newArray(size: Int): Array<CustomLocationData?> {
            return arrayOfNulls(size)
        }
    }
}
