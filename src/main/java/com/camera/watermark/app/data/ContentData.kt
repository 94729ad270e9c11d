/*
 * Holds one content entry with two optional titles, a selection flag and an edit type, and writes
 * it to a Parcel and rebuilds it from one.
 */
package com.camera.watermark.app.data

import android.os.Parcel
import android.os.Parcelable

data class ContentData(
    val title: String? = "",
    var content: String,
    val fakeTitle: String? = "",
    var select:Boolean = true,
    val editType: Int = 0
): Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them. Changing only one side shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()!=0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(fakeTitle)
        // The flag is sent as an int. True writes 1, false writes 0, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if(select) 1 else 0)
        parcel.writeInt(editType)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentData> {
        override fun createFromParcel(parcel: Parcel): ContentData {
            return ContentData(parcel)
        }

        override fun newArray(size: Int): Array<ContentData?> {
            return arrayOfNulls(size)
        }
    }
}
