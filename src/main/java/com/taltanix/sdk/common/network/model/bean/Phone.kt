/*
 * Parcelable holder of one phone string: writeToParcel writes it, and CREATOR reads it back,
 * turning a null read into an empty string.
 */
package com.taltanix.sdk.common.network.model.bean

import android.os.Parcel
import android.os.Parcelable

data class Phone(var phone: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(phone)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Phone> {
            override fun createFromParcel(source: Parcel) = Phone(source.readString() ?: "")
            override fun newArray(size: Int): Array<Phone?> = arrayOfNulls(size)
        }
    }
}
