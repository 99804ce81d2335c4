/*
 * Pairs a notice response with the gv.json file in the app's files directory, which holds a
 * "gameVersion" string and a "paths" array. The Parcelable code lets the notice travel as an
 * Intent extra. writeToParcel and CREATOR must read and write the fields in the same order.
 */
package com.taltanix.sdk.common.notice.model.resp

import android.os.Parcel
import android.os.Parcelable
import com.taltanix.sdk.base.ext.applicationContext
import com.taltanix.sdk.base.util.FileIOUtils
import java.io.File
import org.json.JSONObject

data class AppNoticeResp(
    val content: String?, //公告内容
    val gameVersion: Set<String>? = HashSet(), //公告版本
    val pathList: Set<String>? = HashSet(), // 公告资源
    val ignoreStatus: String? = "0"// 是否可忽略，1:可忽略，0：不可忽略
) : Parcelable {


    /**
     * Only the exact string "1" counts as ignorable, so null and "0" both return false.
     */
    fun canIgnore() = "1" == ignoreStatus

    /**
     * Returns a new set, for example pathList {a} plus stored ["a","b"] gives {a,b}. If gv.json is
     * missing or fails to parse, the result keeps only what was already added.
     */
    fun getAllPaths(): Set<String> = HashSet<String>().apply {
        pathList?.let {
            it.forEach { path ->
                this.add(path)
            }
        }
        val file = File(applicationContext.filesDir, "gv.json")
        if (file.exists()){
            try {
                val obj = JSONObject(FileIOUtils.readFile2String(file))
                val array = obj.getJSONArray("paths")
                for (index in 0 until array.length()) {
                    this.add(array.getString(index))
                }
            }catch (e : Exception){}
        }
    }

    fun hasNotice(): Boolean {
        val file = File(applicationContext.filesDir, "gv.json")
        val dir = this.gameVersion
        if (!file.exists()) return false
        // Returns false if the file is absent, gameVersion is null, or parsing fails. For example,
        // a stored "3" with gameVersion {"2","3"} returns true.
        return dir != null && try {
            dir.contains(JSONObject(FileIOUtils.readFile2String(file)).getString("gameVersion"))
        }catch (e : Exception){
            false
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        // Each set is written as a flag (0 for null), then its size, then its elements.
        if (gameVersion == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(gameVersion.size)
            gameVersion.forEach {
                out.writeString(it)
            }
        }
        if (pathList == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(pathList.size)
            pathList.forEach {
                out.writeString(it)
            }
        }
        out.writeString(ignoreStatus)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppNoticeResp> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AppNoticeResp = AppNoticeResp(
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    var len = parcel.readInt()
                    // A LinkedHashSet keeps the elements in the order they were written.
                    LinkedHashSet<String?>(len).apply {
                        while (len-- > 0) {
                            this.add(parcel.readString())
                        }
                    } as Set<String>
                },
                if (parcel.readInt() == 0) null else {
                    var len = parcel.readInt()
                    LinkedHashSet<String?>(len).apply {
                        while (len-- > 0) {
                            this.add(parcel.readString())
                        }
                    } as Set<String>
                },
                parcel.readString()
            )
            override fun newArray(size: Int): Array<AppNoticeResp?> = arrayOfNulls(size)
        }
    }
}
