/*
 * Holds the content URIs of the system calendar provider and looks up a calendar id by querying
 * its calendars table.
 */
package com.taltanix.sdk.common.android.tools.calendar

import android.content.Context
import android.net.Uri

object CalendarHelper{

    const val CALENDARS_URI ="content://com.android.calendar/calendars"
    const val EVENTS_URI ="content://com.android.calendar/events"
    const val REMINDERS_URI ="content://com.android.calendar/reminders"


    /**
     * 按 calendar_access_level 升序排序后取最后一个日历的id，没有则返回 -1
     */
    fun findCalendarId(context: Context):Int{
        val cursor = context.contentResolver.query(Uri.parse(CALENDARS_URI), null, null, null, "calendar_access_level ASC ")?:return -1
        try {
            if (cursor.count <= 0) {
                return -1
            }
            // With rows sorted ascending by access level, the last row has the highest level. For
            // example, rows with levels 200 and 700 return the id of the 700 row.
            cursor.moveToLast()
            return cursor.getInt(cursor.getColumnIndex("_id"))
        }finally {
            cursor.close()
        }
    }

}
