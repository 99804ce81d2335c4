package com.taltanix.sdk.common.android.tools.calendar

import android.content.Context
import android.net.Uri

object CalendarHelper{

    var calendarsUri ="content://com.android.calendar/calendars"
    var eventsUri ="content://com.android.calendar/events"
    var remindersUri ="content://com.android.calendar/reminders"


    /**
     * 按 calendar_access_level 升序排序后取最后一个日历的id，没有则返回 -1
     */
    fun lastCalendarId(context: Context):Int{
        // A null cursor also yields -1.
        val cursor = context.contentResolver.query(Uri.parse(calendarsUri), null, null, null, "calendar_access_level ASC ")?:return -1
        try {
            if (cursor.count <= 0) {
                return -1
            }
            cursor.moveToLast()
            return cursor.getInt(cursor.getColumnIndex("_id"))
        }finally {
            cursor.close()
        }
    }

}
