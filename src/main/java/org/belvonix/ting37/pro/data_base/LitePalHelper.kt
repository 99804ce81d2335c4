/*
 * Persists and restores lists of OnLineMsgBean through LitePal, storing each list as one JSON
 * string in an OnLineMsgBeanWrapper row keyed by indexId. saveOnLineMsg serializes the whole
 * collection with Gson and upserts the row. findOnLineMsg loads that row asynchronously, parses
 * the array and rebuilds each element as the concrete subclass picked by its itemType. Both
 * methods are asynchronous, so a caller gets the restored list only inside the callback it passes
 * to findOnLineMsg.
 */
package org.belvonix.ting37.pro.data_base

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.example.litepal.crud.LitePalSupport
import com.example.litepal.withKotlin.LitePal
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.OnLineMsgBean

class LitePalHelper private constructor() {

    companion object {
        private const val TAG = "LitePalHelper"

        @Volatile
        private var mInstance: LitePalHelper? = null

        /**
         * Synchronized lazy singleton: the first call creates the instance and every later call
         * returns that same one.
         */
        @Synchronized
        fun withLitePalHelper(): LitePalHelper {
            return mInstance ?: LitePalHelper().also {
                mInstance = it
            }
        }
    }

    private fun baseSave(support: LitePalSupport) {
        support.saveOrUpdate()
        support.saveAsync().listen {
            Log.d(TAG, "baseSave: $it")
        }
    }

    /**
     * The listener calls res once with whatever was collected, which is an empty list when no row
     * matches mId or the stored text is not a JSON array. Elements that are not objects, or whose
     * itemType matches no entry of OnLineMsgBean.modelList(), are dropped. A missing itemType or a
     * Gson failure throws inside the try and stops parsing, but beans added before that point are
     * still delivered.
     */
    fun findOnLineMsg(mId: String, res: (List<OnLineMsgBean>) -> Unit) {

        val onLineMsgBeanList: MutableList<OnLineMsgBean> = mutableListOf()
        Log.d(TAG, "findOnLineMsg: mId $mId")
        LitePal.where("indexId = ?", mId)
            .findAsync(OnLineMsgBeanWrapper::class.java).listen {
                Log.d(TAG, "findOnLineMsg: it $it")
                if (it.isNotEmpty()) {
                    val data = it.first().data
                    Log.d(TAG, "findOnLineMsg: $data")
                    try {
                        val parser = JsonParser()
                        val jsonElement = parser.parse(data)
                        if (jsonElement is JsonArray) {
                            jsonElement.forEach { jsonEl ->
                                if (jsonEl is JsonObject) {
                                    val typeJson = jsonEl.get("itemType").asInt

                                    // The last model whose item type matches decides the target class
                                    var basModel: OnLineMsgBean? = null

                                    OnLineMsgBean.modelList().forEach { modelBean ->
                                        if (typeJson == modelBean.itemType) {
                                            basModel = modelBean
                                        }
                                    }

                                    basModel?.let { model ->
                                        val clazz = model.javaClass
                                        if (clazz != null) {
                                            // Serializing the element and parsing it back with the
                                            // matched model's runtime class yields that concrete
                                            // subclass instead of the base type.
                                            val bean = GsonUtils.fromJson(
                                                GsonUtils.toJson(jsonEl),
                                                clazz
                                            ) as OnLineMsgBean
                                            onLineMsgBeanList.add(bean)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                res(onLineMsgBeanList)
            }
    }

    /**
     * The condition updates the row with this indexId when one exists and inserts otherwise, so a
     * save replaces the list stored for mId. Each element needs an itemType in its JSON, or
     * findOnLineMsg cannot restore it.
     */
    fun saveOnLineMsg(mId: String, co: Collection<OnLineMsgBean>) {
        val onLineMsgBeanJson = GsonUtils.toJson(co)
        OnLineMsgBeanWrapper()
            .setIndexId(mId)
            .setData(onLineMsgBeanJson)
            .saveOrUpdateAsync("indexId = ?", mId).listen {
                Log.d(TAG, "saveOnLineMsg: it $it")
            }
    }
}
