/*
 * Holds a user's id, mobile, nickname and optional uuid, made Parcelable so Android can pass it
 * between components; CREATOR rebuilds it through the Parcel constructor.
 */
package com.camera.watermark.app.data

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val id: Int,
    val mobile: String,
    val nickName: String,
    val uuid: String?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null mobile or nickName makes
     * the !! throw, while uuid may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(mobile)
        parcel.writeString(nickName)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
