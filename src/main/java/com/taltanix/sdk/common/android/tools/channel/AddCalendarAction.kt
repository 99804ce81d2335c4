/*
 * Turns a script-side request into a calendar event with a reminder. action copies the JSON fields
 * into a CalendarEventInfo. It then registers a permission callback with CallbackManager and sends
 * a native requestPermission message for calendar write and read access. When permission is
 * granted, insertCalendarEvent finds or creates a calendar and reuses a matching event or inserts
 * a new one. It then adds an alert reminder and reports the outcome through a ResultReporter keyed
 * by the action string. A denial or rationale sends a failure message straight back to the script.
 */
package com.taltanix.sdk.common.android.tools.channel

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import androidx.transition.TransitionBridge
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.common.android.tools.calendar.CalendarErrorCodes
import com.taltanix.sdk.common.android.tools.calendar.CalendarEventInfo
import com.taltanix.sdk.common.android.tools.calendar.CalendarHelper
import com.taltanix.sdk.common.android.tools.intent.ResultReporter
import com.taltanix.sdk.design.callbacks.BaseAction
import com.taltanix.sdk.design.callbacks.CODES
import com.taltanix.sdk.design.callbacks.JSONObjectPool
import java.util.TimeZone
import org.json.JSONObject

object AddCalendarAction: BaseAction()  {

    /**
     * A null object sends nothing at all, neither a permission request nor a result.
     */
    override fun action(action: String, `object`: JSONObject?) {

        `object`?.let {

            val calendarEventInfo: CalendarEventInfo = CalendarEventInfo()
            // Fields that are absent or JSON null keep the CalendarEventInfo defaults.
            if(!it.isNull("name"))
                calendarEventInfo.title = it.getString("name")
            // "title" is read after "name", so when both are present title wins: name "A" with
            // title "B" stores "B".
            if(!it.isNull("title"))
                calendarEventInfo.title = it.getString("title")
            if(!it.isNull("startTimestamp"))
                calendarEventInfo.startTimestamp = it.getLong("startTimestamp")
            if(!it.isNull("endTimestamp"))
                calendarEventInfo.endTimestamp = it.getLong("endTimestamp")
            if(!it.isNull("description"))
                calendarEventInfo.description = it.getString("description")
            if(!it.isNull("previousMinutes"))
                calendarEventInfo.previousMinutes = it.getInt("previousMinutes")

            CallbackManager.registerCallback(object: ICallback {

                // The callback name is the current time in milliseconds as a string.
                override val name = System.currentTimeMillis().toString()

                override val isPermission = true

                override fun permissionGrant(permissions: String) {
                    // The action string is passed on so the reporter tags its result with the
                    // action that triggered it.
                    insertCalendarEvent(calendarEventInfo,action)
                }

                override fun permissionDeny(permissions: List<String>) {
                    // A denial reports CODE_CANCELD, while a rationale reports CODE_ERROR, yet
                    // both carry the message "permissionDeny".
                    TransitionBridge.sendToScript(JSONObjectPool.toJson(JSONObjectPool.obtain(CODES.CODE_CANCELD.code,"permissionDeny",action)))
                }

                override fun permissionRationale(permissions: List<String>) {
                    TransitionBridge.sendToScript(JSONObjectPool.toJson(JSONObjectPool.obtain(CODES.CODE_ERROR.code,"permissionDeny",action)))
                }

            })

            // Code 0 with null message fields; the map keys "1" and "2" carry the two calendar
            // permissions to request.
            TransitionBridge.sendToNative(JSONObjectPool.toJson(JSONObjectPool.obtainFromMap(0,null,
                ActionsTools.ACTION_REQUESTPERMISSION.action, null,null,null,
                mapOf(Pair("1",Manifest.permission.WRITE_CALENDAR),
                    Pair("2",Manifest.permission.READ_CALENDAR)))))
        }
    }

    /**
     * 插入日历事件，结果通过reporter回调
     */
    private fun insertCalendarEvent(eventInfo: CalendarEventInfo, action: String) {

        // This value 1 is reused as the flag value for visible, sync_events and hasAlarm.
        val REMIND_ID = 1
        val eventTitle = eventInfo.title.toString()
        val reporter: ResultReporter = ResultReporter(action)

        // A negative id means no usable calendar was found.
        var calId = CalendarHelper.findCalendarId(activity)// 获取日历账户的id

        if (calId < 0) { // 获取账户id失败，先添加日历账户
            val timeZone = TimeZone.getDefault()

            // 首先向日历表中插入一个日历账户
            val calvalues = ContentValues()
            calvalues.put("name", "smartTime")
            calvalues.put("account_name",
                "smartTime@smartTime.com")
            calvalues.put("account_type",
                "com.zg.smartTime")
            calvalues.put("calendar_displayName", "smartTime账号")
            calvalues.put("visible", REMIND_ID)
            calvalues.put("calendar_color", Color.BLUE)
            calvalues.put("calendar_access_level",
                CalendarContract.Calendars.CAL_ACCESS_OWNER)
            calvalues.put("sync_events", REMIND_ID)
            calvalues.put("calendar_timezone", timeZone.id)
            calvalues.put("ownerAccount", "smartTime@smartTime.com")
            calvalues.put("canOrganizerRespond", 0)
            var calendarAccUri = Uri.parse(CalendarHelper.CALENDARS_URI)
            // The calendar provider accepts inserts into the calendars table only from a sync
            // adapter, so the URI marks the caller as one and names the account.
            calendarAccUri = calendarAccUri.buildUpon()
                .appendQueryParameter(
                    CalendarContract.CALLER_IS_SYNCADAPTER,
                    "true"
                )
                .appendQueryParameter(
                    "account_name",
                    "smartTime@smartTime.com"
                )
                .appendQueryParameter(
                    "account_type", "com.zg.smartTime"
                )
                .build()
            val result: Uri? = activity.contentResolver.insert(calendarAccUri, calvalues)
            // The new row id is parsed from the returned URI, and a null insert result becomes -1.
            val accid = result?.let {
                ContentUris.parseId(it)
            } ?: -1L

            // After a successful insert the id is looked up again through findCalendarId rather
            // than taken from accid.
            calId = if (accid >= 0) {
                CalendarHelper.findCalendarId(activity)
            } else {
                -1
            }
        }

        if (calId < 0) {
            // Reaching here means both the lookup and the account creation failed, so no event is
            // written.
            reporter.report(CalendarErrorCodes._CALENDAR_ERROR)
            return
        }

        //判断事件是否存在（标题，描述，日历与开始时间相同视为相同事件）
        var eventId = ""

        // Instances are queried by time range: start 1000 and end 5000 produce an instances URI
        // ending in /1000/5000, listing instances overlapping that window.
        val builder: Uri.Builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
        ContentUris.appendId(builder,eventInfo.startTimestamp)
        ContentUris.appendId(builder,eventInfo.endTimestamp)
        val cursor: Cursor = activity.contentResolver
            .query(
                builder.build(),
                null,
                null,
                null,
                null
            )!!
        cursor.use {
            if (it.moveToFirst()) {
                do {
                    val title = it.getString(it.getColumnIndex("title"))
                    val description = it.getString(it.getColumnIndex("description"))
                    val calId1 = it.getLong(it.getColumnIndex("calendar_id"))
                    val dtstart = it.getLong(it.getColumnIndex("dtstart"))
                    // All four must match; TextUtils.equals treats two nulls as equal, so a
                    // missing description matches a null one.
                    if (TextUtils.equals(eventTitle, title)
                        && TextUtils.equals(eventInfo.description, description)
                        && calId.toLong() == calId1
                        && dtstart == eventInfo.startTimestamp
                    ) {
                        // The instance's event_id identifies the existing event, so no duplicate
                        // event is inserted, though a further reminder is still added below.
                        eventId = it.getString(it.getColumnIndex("event_id"))
                        break
                    }
                } while (it.moveToNext())
            }
        }

        // 添加事件
        if (TextUtils.isEmpty(eventId)) {
            val values = ContentValues()
            values.put("title", eventTitle)
            values.put("description", eventInfo.description)
            values.put("calendar_id", calId.toLong())
            values.put("dtstart", eventInfo.startTimestamp)
            values.put("dtend", eventInfo.endTimestamp)
            values.put(
                "hasAlarm",
                REMIND_ID
            ) // 设置有闹钟提醒
            values.put(
                "eventTimezone",
                TimeZone.getDefault().id
            )

            // The event is written with the device's default time zone and the alarm flag set.
            val eventUri: Uri? = activity.contentResolver.insert(
                Uri.parse(CalendarHelper.EVENTS_URI),
                values
            )
            eventUri?.let {
                eventId =  "${ContentUris.parseId(it)}"
            } ?: let {
                reporter.report(CalendarErrorCodes._EVENT_ERROR)
                return
            }
        }

        // 事件提醒的设定
        val values = ContentValues()
        // The reminder is tied to the event by event_id, whether the event is reused or newly
        // inserted.
        values.put("event_id", eventId)
        // For example, previousMinutes 10 makes the alert fire ten minutes before dtstart.
        values.put(
            "minutes",
            eventInfo.previousMinutes
        ) // 设置提前minutes分钟有提醒
        values.put(
            "method",
            CalendarContract.Reminders.METHOD_ALERT
        ) // 设置提醒方式

        val uri: Uri? = activity.contentResolver.insert(
            Uri.parse(CalendarHelper.REMINDERS_URI),
            values
        )

        if (uri == null) { // 添加闹钟提醒失败直接返回
            reporter.report(CalendarErrorCodes._REMIND_ERROR)
            return
        }

        // The reporter is called with no error code only after the calendar, event and reminder
        // all succeed.
        reporter.report()
    }
}
