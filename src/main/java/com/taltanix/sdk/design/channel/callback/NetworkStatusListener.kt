/*
 * Forwards network changes to the script as ACTION_NETWORK messages carrying the type's type
 * string under network. A disconnect reports CODE_NETWORK_UNCONNECTED with NETWORK_NO, and a
 * connect reports CODE_SUCCESS with the new type.
 */
package com.taltanix.sdk.design.channel.callback

import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.code.CODES
import com.taltanix.sdk.base.util.NetworkUtils
import com.taltanix.sdk.design.channel.action.Actions
import com.taltanix.sdk.design.game.parse.SendResult

/**
 * 网络变化通知脚本：{"action":"network","data":{"network":"wifi"}}，断网为 10001
 */
class NetworkStatusListener : NetworkUtils.OnNetworkStatusChangedListener {
    override fun onDisconnected() = send(CODES.CODE_NETWORK_UNCONNECTED.code, NetworkUtils.NetworkType.NETWORK_NO)

    override fun onConnected(networkType: NetworkUtils.NetworkType) = send(CODES.CODE_SUCCESS.code, networkType)

    /**
     * Both callbacks go through send so the message shape stays the same.
     */
    private fun send(code: Int, type: NetworkUtils.NetworkType) = TransitionBridge.sendToScript(
        SendResult.obtain(code = code, action = Actions.ACTION_NETWORK.action, data = mapOf("network" to type.type)).toJson()
    )
}
