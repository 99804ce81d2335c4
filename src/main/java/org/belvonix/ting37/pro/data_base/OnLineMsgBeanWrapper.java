/*
 * LitePal-persisted record that pairs a unique indexed key with a string payload, both serialized
 * by Gson under the names shown. Setters return the instance so calls can be chained.
 */
package org.belvonix.ting37.pro.data_base;

import com.example.litepal.annotation.Column;
import com.example.litepal.crud.LitePalSupport;
import com.google.gson.annotations.SerializedName;

public class OnLineMsgBeanWrapper extends LitePalSupport {

    /**
     * The unique index means a second row with the same indexId cannot be saved.
     */
    @SerializedName("indexId")
    @Column(index = true, unique = true)
    private String indexId = "";

    @SerializedName("mData")
    private String mData = "";

    public String getData() {
        return mData;
    }

    public String getIndexId() {
        return indexId;
    }

    public OnLineMsgBeanWrapper setData(String data) {
        this.mData = data;
        return this;
    }

    public OnLineMsgBeanWrapper setIndexId(String indexId) {
        this.indexId = indexId;
        return this;
    }

}
