/*
 * Parameters for one log upload: the content plus a log type (2 for info, 4 for crash), an OS type
 * defaulting to Android (2) and a sub-game id defaulting to GameInfo.SUB_GAME_ID.
 */
package com.taltanix.sdk.analytics.taltanix.model.bean

import com.taltanix.sdk.design.game.bean.GameInfo

/**
 * @Description: 日志上传参数
 */
data class LogUpload(val content: String,
               val logType: Int = LOG_TYPE_INFO,
               val osType: Int = OS_TYPE_ANDROID,
               val subGameId: String = GameInfo.SUB_GAME_ID
) {
    companion object {
        const val LOG_TYPE_INFO = 2
        const val LOG_TYPE_CRASH = 4
        const val OS_TYPE_ANDROID = 2
    }
}
