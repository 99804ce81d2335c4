/*
 * Gson wrapper for the voucher reply; a missing list stays null.
 */
package org.belvonix.ting37.pro.playing.pop

import com.google.gson.annotations.SerializedName

data class VouchersWrapper(@SerializedName("list") val list: List<VouchersItem>? = null)
