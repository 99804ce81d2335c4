package com.taltanix.sdk.common.android.tools.calendar

/**
 * 日历事件参数：未传的字段保持默认值（从现在开始、持续一小时、不提前提醒）
 */
class CalendarEventInfo {
    var title: String? = null
    var startTimestamp: Long = System.currentTimeMillis()
    var endTimestamp: Long = startTimestamp + 60 * 60 * 1000L
    var description: String? = null
    var previousMinutes: Int = 0
}
