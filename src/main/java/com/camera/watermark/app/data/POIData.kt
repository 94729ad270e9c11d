/*
 * Describes a place by coordinates, distance, region names, POI name and address, plus a mutable
 * collect flag. It writes itself to a Parcel by hand, and createFromParcel must read the same nine
 * fields in the same order, because a Parcel stores no field names.
 */
package com.camera.watermark.app.data

import android.os.Parcel
import android.os.Parcelable

data class POIData(
    val latitude: Double,
    val longitude: Double,
    val distance: Int,
    val provinceName: String,
    val cityName: String,
    val district: String,
    val poiName: String,
    val address: String,
    var collect: Boolean = false // 是否收藏
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeDouble(latitude)
        writeDouble(longitude)
        writeInt(distance)
        writeString(provinceName)
        writeString(cityName)
        writeString(district)
        writeString(poiName)
        writeString(address)
        writeInt(if (collect) 1 else 0) // 布尔值转换为1或0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<POIData> {
        /**
         * Each readString()!! throws a NullPointerException if the parcel holds a null string at
         * that position.
         */
        override fun createFromParcel(parcel: Parcel) = POIData(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<POIData?> = arrayOfNulls(size)
    }
}
