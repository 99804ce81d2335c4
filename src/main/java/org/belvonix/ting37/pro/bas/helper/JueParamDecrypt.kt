/*
 * Builds signed request parameters: gameid, time in Unix seconds, uid and token when logged in,
 * then param, whose keys override these. Entries join in key order as k=v&k=v, gameKey is
 * appended, and the MD5 of that goes in sign.
 */
package org.belvonix.ting37.pro.bas.helper

import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.possess.Possess

/**
 * 请求参数编码：补上游戏与用户身份、时间戳，按键排序后加 gameKey 做 MD5 签名
 */
open class JueParamDecrypt {
    open fun onEncrypt(url: String, param: Map<String, String>): Map<String, String> {
        val map = sortedMapOf<String, String>()
        map["gameid"] = Possess.getInstance().gameId
        map["time"] = (System.currentTimeMillis() / 1000).toString()
        if (!AuthInfo.isLoginOut()) {
            map["uid"] = AuthInfo.userid
            map["token"] = AuthInfo.getToken()
        }
        map.putAll(param)
        val text = map.entries.joinToString("&") { "${it.key}=${it.value}" }
        map["sign"] = MD5Aid.toMd5(text + Possess.getInstance().gameKey)
        return map
    }
}
