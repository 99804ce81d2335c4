/*
 * Holds an update answer and makes it Parcelable so it can travel in an Intent extra.
 * writeToParcel and createFromParcel must keep the same field order: info, updateState, url.
 */
package com.taltanix.sdk.common.update.model.resp

import android.os.Parcel
import android.os.Parcelable

data class AppUpdateResp(
    val info: String?,
    val updateState: Int,
    val url: String
) : Parcelable {
    fun hasUpdate(): Boolean {
        // Only state 1 counts as an update, so 0 or any other value returns false.
        return updateState == 1
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(info)
        dest.writeInt(updateState)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppUpdateResp> = AppUpdateRespCreator()
    }

    class AppUpdateRespCreator : Parcelable.Creator<AppUpdateResp> {
        override fun createFromParcel(parcel: Parcel) =
            AppUpdateResp(parcel.readString(), parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<AppUpdateResp?> {
            return arrayOfNulls(size)
        }
    }
}
