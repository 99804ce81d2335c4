/*
 * Parcelable holder for one string, written and read as a single parcel string; a null read
 * becomes an empty string.
 */
package com.taltanix.sdk.common.network.model.bean

import android.os.Parcel
import android.os.Parcelable

data class Pass(var pass: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(pass)

    companion object {
        // Android finds the creator through this static CREATOR field, which @JvmField exposes.
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pass> {
            override fun createFromParcel(source: Parcel) = Pass(source.readString() ?: "")
            override fun newArray(size: Int): Array<Pass?> = arrayOfNulls(size)
        }
    }
}
