/*
 * Holds an access token string and two long values, accessExpire and refreshAfter, and writes them
 * to a Parcel and reads them back in a fixed order.
 */
package com.camera.watermark.app.data

import android.os.Parcel
import android.os.Parcelable

data class JwtToken(
    val accessToken: String,
    val accessExpire:Long,
    val refreshAfter:Long
):Parcelable{
    /**
     * The token string is read with !!, so a null string at that position throws instead of
     * building a token.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeLong(accessExpire)
        parcel.writeLong(refreshAfter)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<JwtToken> {
        override fun createFromParcel(parcel: Parcel): JwtToken {
            return JwtToken(parcel)
        }

        override fun newArray(size: Int): Array<JwtToken?> {
            return arrayOfNulls(size)
        }
    }
}
