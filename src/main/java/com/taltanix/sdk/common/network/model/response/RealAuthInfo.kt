/*
 * Holds real-name age verification data parsed by Moshi and made Parcelable so it can be passed
 * between Android components.
 */
package com.taltanix.sdk.common.network.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealAuthInfo (
    @Json(name = "age")
    val age: Int,
    @Json(name = "desc")
    val desc: String?,
    @Json(name = "level")
    val level: Int, // 0 大于等于18岁 1 16-18岁 2 8-16岁 3 小于8岁
    @Json(name = "nonage")
    val nonage: Boolean,
    @Json(name = "remainingMinute")
    val remainingMinute: Int
): Parcelable {
    /**
     * Each check matches exactly one level code, so any other level makes all four return false.
     */
    fun ageGe18() = level == 0
    fun age16To18() = level == 1
    fun age8To16() = level == 2
    fun ageLt8() = level == 3
    fun getAntiDesc() = desc ?: ""
}
