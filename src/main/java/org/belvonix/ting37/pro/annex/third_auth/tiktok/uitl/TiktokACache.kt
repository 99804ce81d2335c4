/*
 * Lazily created singleton that wraps one disk cache named after the app package, for storing
 * strings that expire. Callers read with getAsString and write with put.
 */
package org.belvonix.ting37.pro.annex.third_auth.tiktok.uitl

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskUtils

class TiktokACache private constructor() {

    private val mCacheDiskUtils: CacheDiskUtils =
        CacheDiskUtils.getInstance(AppUtils.getAppPackageName() + "_TiktokACache")

    companion object {

        private var mInStance: TiktokACache? = null

        // The instance is created on the first access and then reused. No locking is used.
        val instance: TiktokACache
            get() {
                if (mInStance != null) {
                    return mInStance as TiktokACache
                }
                mInStance = TiktokACache()
                return (mInStance as TiktokACache)
            }
    }

    /**
     * Returns an empty string when the key is absent or its entry has expired.
     */
    fun getAsString(key: String): String {
        return mCacheDiskUtils.getString(key,"")
    }

    /**
     * saveTime is in seconds, 60 by default. A null key is stored under the empty key, so every
     * null-key put overwrites the same entry.
     */
    fun put(key: String?, value: String, saveTime: Int = 60) {
        mCacheDiskUtils.put(key ?: "", value, saveTime)
    }

}
