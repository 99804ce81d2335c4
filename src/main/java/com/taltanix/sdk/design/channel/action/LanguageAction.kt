/*
 * Applies a language change that the script requests through LocalManageUtil.setLocal; null params
 * do nothing.
 */
package com.taltanix.sdk.design.channel.action

import com.taltanix.sdk.base.util.LocalManageUtil
import com.taltanix.sdk.design.callbacks.BaseAction
import org.json.JSONObject

object LanguageAction : BaseAction() {
    override fun action(params: JSONObject?) {
        params?.let {
            if (!it.isNull("languageTag")) {
                val language = it.getString("languageTag")
                // An empty tag, the tag auto and a missing languageTag all call setLocal with an
                // empty tag and true; any other tag passes with false.
                when {
                    language.isNullOrEmpty() -> LocalManageUtil.setLocal(language, true)
                    language == "auto" -> LocalManageUtil.setLocal("", true)
                    else -> LocalManageUtil.setLocal(language, false)
                }
            } else {
                LocalManageUtil.setLocal("", true)
            }
        }
    }
}
