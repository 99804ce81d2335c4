package com.taltanix.sdk.common.android.tools.calendar

/**
 * 添加日历事件失败的原因，code 与 msg 原样回传给脚本
 */
enum class CalendarErrorCodes(val code: Int, val msg: String) {
    _CALENDAR_ERROR(501, "calendar account unavailable"),//日历账户获取/创建失败
    _EVENT_ERROR(502, "insert calendar event failed"),//插入事件失败
    _REMIND_ERROR(503, "insert event reminder failed")//插入提醒失败
}
