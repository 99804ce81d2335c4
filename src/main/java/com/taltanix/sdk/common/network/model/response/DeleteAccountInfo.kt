/*
 * Parcelable with no state: writeToParcel writes nothing and CREATOR reads nothing, so each
 * unparcelling consumes no parcel bytes and yields a new empty instance.
 */
package com.taltanix.sdk.common.network.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 注销信息：无字段被读取，只随 LoginInfo 传递
 */
class DeleteAccountInfo : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeleteAccountInfo> {
            override fun createFromParcel(source: Parcel) = DeleteAccountInfo()
            override fun newArray(size: Int): Array<DeleteAccountInfo?> = arrayOfNulls(size)
        }
    }
}
