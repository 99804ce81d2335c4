/*
 * Mutable event settings for the calendar action; startTimestamp defaults to the moment the object
 * is constructed.
 */
package com.taltanix.sdk.common.android.tools.calendar

/**
 * 日历事件参数：未传的字段保持默认值（从现在开始、持续一小时、不提前提醒）
 */
class CalendarEventInfo {
    var title: String? = null
    var startTimestamp: Long = System.currentTimeMillis()
    /**
     * Stays null until endTimestamp is set. Until then, the end is derived from the current start,
     * e.g. a start of 0 gives 3,600,000 ms.
     */
    private var end: Long? = null
    /** 未传时为开始时间后一小时 */
    var endTimestamp: Long
        get() = end ?: startTimestamp + 60 * 60 * 1000L
        set(value) { end = value }
    var description: String? = null
    var previousMinutes: Int = 0
}
