/*
 * Answers a game-info query by sending identifiers from GameInfo to the script side. subGameId and
 * flavor are always sent; other identifiers and the extra map are added only when they hold a
 * value. Before that, a stored dynamic config is merged into extra.
 */
package com.taltanix.sdk.design.channel.action

import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.model.api.MoshiHelper
import com.taltanix.sdk.base.util.BaseSpUtils
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.game.bean.GameInfo
import com.taltanix.sdk.design.game.parse.SendResult
import com.squareup.moshi.Types
import org.json.JSONObject

object GameInfoAction : BaseAction() {
    override fun action(params: JSONObject?) {
        TransitionBridge.sendToScript(data)
    }

    val data: String
        get() {
            val temp = hashMapOf<String, Any?>(
                "subGameId" to GameInfo.SUB_GAME_ID,
                "flavor" to GameInfo.FLAVOR
            )
            // Empty optional identifiers are left out, so the script sees a key only when it has a
            // value.
            if (!GameInfo.CHANNEL_ID.isNullOrEmpty()) {
                temp["channelId"] = GameInfo.CHANNEL_ID
            }
            if (GameInfo.PACKAGE_ID.isNotEmpty()) {
                temp["packageId"] = GameInfo.PACKAGE_ID
            }
            if (GameInfo.SDK_VERSION.isNotEmpty()) {
                temp["sdkVersion"] = GameInfo.SDK_VERSION
            }
            if (!GameInfo.GAME_ID.isNullOrEmpty()) {
                temp["gameId"] = GameInfo.GAME_ID
            }
            BaseSpUtils.dynamicConfig?.let { config ->
                MoshiHelper.moshi.adapter<Map<String, Any>>(
                    Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                ).fromJson(config)?.let {
                    // Config keys go into the shared GameInfo.EXTRA itself and overwrite
                    // same-named entries; nothing merges when EXTRA is null or the parse yields
                    // null.
                    GameInfo.EXTRA?.putAll(it)
                }
            }
            if (GameInfo.EXTRA?.isNotEmpty() == true) {
                temp["extra"] = GameInfo.EXTRA
            }
            return SendResult.obtain(
                action = Actions.ACTION_GAMEINFO.action,
                data = temp
            ).toJson()
        }
}
