/*
 * Holds an evaluation count and a pop count, and passes both through a Parcel as two ints.
 */
package com.camera.watermark.app.data

import android.os.Parcel
import android.os.Parcelable

data class EvaluationCountData(
    val evaluationCount: Int,
    val popCount: Int
): Parcelable {
    /**
     * Reads evaluationCount and then popCount, matching writeToParcel. Swapping the order on one
     * side only would exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(evaluationCount)
        parcel.writeInt(popCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluationCountData> {
        override fun createFromParcel(parcel: Parcel): EvaluationCountData {
            return EvaluationCountData(parcel)
        }

        override fun newArray(size: Int): Array<EvaluationCountData?> {
            return arrayOfNulls(size)
        }
    }
}
