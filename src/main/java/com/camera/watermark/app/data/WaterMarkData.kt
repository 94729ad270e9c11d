/*
 * Describes one watermark (its type, titles, background color and content entries) and flattens it
 * into an Android Parcel and back. writeToParcel and createFromParcel must keep the same field
 * order: type name, title, second title, color, entry count, then each entry. The default
 * background color is read from the application instance when the object is constructed, so that
 * instance must already exist.
 */
package com.camera.watermark.app.data

import android.os.Parcel
import android.os.Parcelable
import com.bs.shui.app.R
import com.camera.watermark.app.base.AppApplication
import unnamed.WaterMarkType

data class WaterMarkData(
    val type: WaterMarkType,
    val title: String? = "",
    var secondTitle: String? = "",
    val bgColor: Int = AppApplication.instance
        .getColor(R.color.color_06c584_80),
    val content: ArrayList<ContentData>
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(title)
        out.writeString(secondTitle)
        out.writeInt(bgColor)
        // The count goes first so the reader knows how many entries to rebuild; for example, 3
        // entries write 3 followed by three ContentData records.
        out.writeInt(content.size)
        content.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterMarkData> {
        override fun createFromParcel(parcel: Parcel): WaterMarkData {
            // Throws if the stored name is null or matches no WaterMarkType constant.
            val type = WaterMarkType.valueOf(parcel.readString()!!)
            val title = parcel.readString()
            val secondTitle = parcel.readString()
            val bgColor = parcel.readInt()
            val size = parcel.readInt()
            val content = ArrayList<ContentData>(size).apply {
                for (i in 0 until size) {
                    add(ContentData.CREATOR.createFromParcel(parcel))
                }
            }
            return WaterMarkData(type, title, secondTitle, bgColor, content)
        }

        override fun newArray(size: Int): Array<WaterMarkData?> {
            return arrayOfNulls(size)
        }
    }
}
