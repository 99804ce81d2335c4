/*
 * Models payment-method entries read from JSON with Gson. The base type exposes a payment type
 * name, and the list item maps its JSON keys to fields and reports payType as that name.
 */
package org.belvonix.ting37.pro.bas.playing

import com.google.gson.annotations.SerializedName

open class TransactBean {

    companion object{

        // Google Pay  google play
        const val googlePaying = "gopay"

    }

    open val payTypeName:String = ""

    open class NorTransactBeanListItem(
        @SerializedName("payImg") open val payImg:String = "",
        @SerializedName("payName") open val payName:String = "",
        @SerializedName("payType") open val payType:String = "",
        @SerializedName("payIsHalf") open val payIsHalf:String = "",
        @SerializedName("isvouchers") open val isVouchers:String? = ""
    ):TransactBean(){

        override val payTypeName: String
            get() = payType

        /**
         * Only the exact string "1" counts as on, so null, empty or any other value gives false.
         */
        fun isOnVouchers():Boolean = "1" == isVouchers

    }

}
