/*
 * Sends a list of POIData through a Parcel as the element count followed by each element, then
 * reads that count back to rebuild the list.
 */
package com.camera.watermark.app.data

import android.os.Parcel
import android.os.Parcelable

data class POIDataList(
    val list: ArrayList<POIData>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        list.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<POIDataList> {
        override fun createFromParcel(parcel: Parcel): POIDataList {
            // An empty list writes 0, so repeat runs zero times and an empty list comes back.
            val size = parcel.readInt()
            val list = ArrayList<POIData>(size)
            repeat(size) {
                list.add(POIData.CREATOR.createFromParcel(parcel))
            }
            return POIDataList(list)
        }

        override fun newArray(size: Int): Array<POIDataList?> {
            return arrayOfNulls(size)
        }
    }
}
