/*
 * Holds one voucher read by Gson and turns its money text into a Double, giving 0.0 for null,
 * empty or non-numeric text.
 */
package org.belvonix.ting37.pro.playing.pop

import com.google.gson.annotations.SerializedName

data class VouchersItem(@SerializedName("vname") val name:String? = "",
                        @SerializedName("vouchersid") val id:String? = "",
                        @SerializedName("vmoney") val vmoney:String? = "")
{
    fun getMoney():Double
    {
       return getPayParamMoney(vmoney?:"")
    }
    private fun isNumberOrDotOnly(input: String): Boolean
    {
        val regex = "^(?=.*\\d)[0-9.]+$".toRegex()
        return regex.matches(input)
    }

     fun getPayParamMoney(s:String):Double
    {
        if (isNumberOrDotOnly(s)){
            try {
                return s.toDouble()
            }catch (e:Exception){
                return 0.0
            }

        }
        return 0.0
    }
}
