/*
 * Builds a pooled JSON result for one action and sends its serialized form to the script side
 * through TransitionBridge.
 */
package com.taltanix.sdk.common.android.tools.intent

import androidx.transition.TransitionBridge
import com.taltanix.sdk.common.android.tools.calendar.CalendarErrorCodes
import com.taltanix.sdk.design.callbacks.JSONObjectPool

/**
 * 以 action 回传处理结果：无错误码为成功，否则回传错误码与原因
 */
class ResultReporter(private val action: String) {
    fun report(error: CalendarErrorCodes? = null) {
        // Success carries only the action. A failure such as _EVENT_ERROR adds code 502 and its
        // message.
        val result = if (error == null) JSONObjectPool.obtain(action = action)
        else JSONObjectPool.obtain(error.code, error.msg, action)
        TransitionBridge.sendToScript(JSONObjectPool.toJson(result))
    }
}
