/*
 * Checks the native tool actions the game script sends over TransitionBridge: calendar events with
 * permission handling, saving images, installing and opening apps or URLs, overlay views and the
 * screenshot toggle. Each test starts a fresh AppActivity. send() delivers one action and runs the
 * main looper; script() then drains and decodes everything sent back to the script, so replies
 * appear in the order the sends happened. Calendar and media contents go to the Rows provider,
 * registered under the authority each test writes to.
 */
package com.taltanix.sdk.tools

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.transition.TransitionBridge
import com.taltanix.sdk.base.ext.requestPermission
import com.taltanix.sdk.design.android.AppGlobal
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppHost
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ToolsJobsTest {
    /**
     * The activity started anew by start() before each test.
     */
    private lateinit var act: AppActivity
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // FileProvider keeps its roots statically: drop the previous test's files dir
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        act = AppHost.start().get()
        // Drops messages sent while the host started, so script() returns only replies to the
        // test's own sends.
        Cocos2dxJavascriptJavaBridge.evaluated.clear()
    }

    private fun send(action: String, data: String) {
        TransitionBridge.sendToNative("""{"action":"$action","data":$data}""")
        // Idling runs the main-thread work the action posts, so any immediate reply is queued by
        // the time send returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** 发往脚本的消息 */
    private fun script(): List<JSONObject> {
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null poll. The regex replaces each pair of
        // backslashes followed by a character with that character, before the JSON is parsed.
        return generateSequence { Cocos2dxJavascriptJavaBridge.evaluated.poll() }
            .map { JSONObject(Regex("""\\\\(.)""").replace(it.removePrefix("JsBridge.onNative('").removeSuffix("')")) { m -> m.groupValues[1] }) }.toList()
    }

    /**
     * Answers the pending calendar request. The assertion pins that write and read are asked for
     * together, in that order.
     */
    private fun answer(results: IntArray) {
        val req = shadowOf(act).lastRequestedPermission
        assertEquals(listOf(WRITE_CALENDAR, READ_CALENDAR), req.requestedPermissions.toList())
        // Calling the activity's callback by hand stands in for the system dialog. 0 means granted
        // and -1 denied, as in PackageManager.
        act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results)
    }

    /**
     * Explicit start and end, plus a reminder 5 minutes before; shared by the calendar tests.
     */
    private val event = """{"title":"Raid","description":"boss","startTimestamp":1000,"endTimestamp":2000,"previousMinutes":5}"""

    @Test
    fun calendarEventAfterPermission() {
        // Registered under the calendar authority, so the code's inserts into calendars, events
        // and reminders all land in cal.rows.
        val cal = Robolectric.setupContentProvider(Rows::class.java, "com.android.calendar")
        send("addCalendar", event)
        // Until the permission is answered, nothing reaches the script.
        assertEquals(listOf<JSONObject>(), script())
        // The shadow grant comes before the callback, so any permission check made after the
        // callback sees the calendar permissions held.
        shadowOf(app).grantPermissions(WRITE_CALENDAR, READ_CALENDAR)
        answer(intArrayOf(0, 0))
        assertEquals(200, script().single().getInt("code"))
        assertEquals("smartTime", cal.rows["calendars"]!!.single().getAsString("name"))
        assertEquals("Raid", cal.rows["events"]!!.single().getAsString("title"))
        assertEquals(5, cal.rows["reminders"]!!.single().getAsInteger("minutes"))
        // 已授权：不再请求，同一事件沿用，只加提醒
        send("addCalendar", event)
        // Counts after the second add: events stays at 1, reminders goes from 1 to 2.
        assertEquals("addCalendar", script().single().getString("action"))
        assertEquals(1, cal.rows["events"]!!.size)
        assertEquals(2, cal.rows["reminders"]!!.size)
        // 只给开始时间：结束在开始后一小时
        val later = System.currentTimeMillis() + 86_400_000L
        send("addCalendar", """{"title":"Later","startTimestamp":$later}""")
        assertEquals(later + 3_600_000L, cal.rows["events"]!!.last().getAsLong("dtend"))
    }

    @Test
    fun permissionAskedOnceResumed() {
        // the screen is already resumed: a request made now still registers and gets its answer
        var allowed: Boolean? = null
        act.requestPermission(CAMERA) { allowed = it }
        val req = shadowOf(act).lastRequestedPermission
        // A single 0 result is a grant, so the callback receives true.
        act.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(0))
        assertEquals(true, allowed)
    }

    @Test
    fun calendarPermissionRefused() {
        send("addCalendar", event)
        answer(intArrayOf(-1, -1))
        val r = script().single()
        // A refusal answers with code -1, msg permissionDeny, and the action name echoed.
        assertEquals(listOf(-1, "permissionDeny", "addCalendar"), listOf(r.getInt("code"), r.getString("msg"), r.getString("action")))
    }

    /**
     * Native graphics mode gives real bitmaps under Robolectric, so the written file can be
     * decoded as an image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun saveImageToLibrary() {
        val png = File(app.filesDir, "shot.png").apply { writeBytes(android.util.Base64.decode(PNG, 0)) }
        send("saveImageToLibrary", """{"path":"$png"}""")
        assertEquals(200, script().single().getInt("code"))
        // Exactly one insert into the external images URI and no deletes; the display name is
        // taken from the file's name.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals(listOf<Any>(), shadowOf(app.contentResolver).deleteStatements)
        assertEquals("shot.png", insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        send("saveImageToLibrary", """{"path":"/nope.png"}""")
        // A missing file is reported with its path in msg.
        assertEquals("Not found file:/nope.png", script().single().getString("msg"))
    }

    @Test
    fun installAndOpen() {
        // Only the path matters here; the file's content is not read as a package by the test.
        val apk = File(app.filesDir, "game.apk").apply { writeText("apk") }
        send("install", """{"path":"$apk"}""")
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // Data is a FileProvider content URI under the "files" root for filesDir; this relies on
        // the cache cleared in start().
        assertEquals("content://org.cocos2dx.javascript.fileprovider/files/game.apk", install.data.toString())
        send("install", """{"path":"/missing.apk"}""")
        // A missing APK starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
        send("openWebUrl", """{"url":"https://example.org/a"}""")
        send("openUri", """{"uri":"game://page"}""")
        send("appstore", """{"packageName":"org.game","appstorePackage":"com.android.vending"}""")
        // callNative returns its reply synchronously, not through the script queue, so script()
        // later holds three replies, not four.
        val sync = JSONObject(TransitionBridge.callNative("""{"action":"openSystemBrowser","data":{"url":"https://example.org/b"}}""")!!)
        // nextStartedActivity yields the newest intent first, so the list is reversed to match the
        // send order.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
        assertEquals(listOf("https://example.org/a", "game://page", "market://details?id=org.game", "https://example.org/b"), started.map { it.dataString })
        assertEquals("com.android.vending", started[2].`package`)
        assertEquals(listOf(200, 200, 200), script().map { it.getInt("code") })
        assertEquals(200, sync.getInt("code"))
        // 没有能打开的应用
        shadowOf(app).checkActivities(true)
        send("openUri", """{"uri":"weixin://x"}""")
        send("openWebUrl", """{}""")
        // Both fail with 500: openUri with an empty msg, and openWebUrl with no url gets "url is
        // illegal".
        assertEquals(listOf(500 to "", 500 to "url is illegal"), script().map { it.getInt("code") to it.optString("msg") })
    }

    @Test
    fun joinQqGroup() {
        send("join_qq", """{"uri":"mqqapi://card/show_pslcard?uin=1"}""")
        assertEquals("mqqapi://card/show_pslcard?uin=1", shadowOf(app).nextStartedActivity.dataString)
        assertEquals(200, script().single().getInt("code"))
        // 未装 QQ：转到应用商店，回传失败
        shadowOf(app).checkActivities(true)
        // Only the store's details intent resolves, so join_qq falls back to it and still reports
        // 500.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tencent.mobileqq"))
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        send("join_qq", """{"uri":"mqqapi://card/show_pslcard?uin=1"}""")
        assertEquals(store.data, shadowOf(app).nextStartedActivity.data)
        assertEquals(500, script().single().getInt("code"))
    }

    @Test
    fun overlayViewsAndScreenShot() {
        send("createView", """{"tag":"gift","type":"text","content":"Gift","left":10,"top":20,"clickToRemove":true}""")
        // An overlay's view id is the absolute hashCode of its tag, so the test finds the view
        // from the tag alone.
        val v = act.findViewById<TextView>(Math.abs("gift".hashCode()))!!
        assertEquals("Gift", v.text.toString())
        v.performClick()
        // With clickToRemove, one click sends viewClick and then removeView.
        assertEquals(listOf("viewClick", "removeView"), script().map { it.getString("action") })
        send("removeView", """{"tag":"gift"}""")
        assertNull(act.findViewById(Math.abs("gift".hashCode())))
        send("createView", """{"tag":"pic","type":"image","path":"/nope.png"}""")
        assertEquals("file not found in path:/nope.png", script().single().getString("msg"))
        // 截屏开关
        val media = Robolectric.setupContentProvider(Rows::class.java, "media")
        // Robolectric drops content observers between tests; the listener is a process-wide one
        com.taltanix.sdk.tools.view.provider.InitProvider.newInstance.run { stopListen(); startListen() }
        // With the toggle on, a new media row plus a change notification yields one message
        // carrying that file's path.
        send("screenShotToggle", """{"enable":true}""")
        shoot("/sdcard/Pictures/Screenshots/Screenshot_1.png")
        assertEquals("/sdcard/Pictures/Screenshots/Screenshot_1.png", script().single().getJSONObject("data").getString("path"))
        send("screenShotToggle", """{"enable":false}""")
        // Clearing the rows makes the second shot the only image; with the toggle off, nothing
        // reaches the script.
        media.rows.clear()
        shoot("/sdcard/Pictures/Screenshots/Screenshot_2.png")
        assertEquals(listOf<JSONObject>(), script())
    }

    /** 媒体库新增一张图片，并通知应用所持的 ContentResolver */
    private fun shoot(path: String) = AppGlobal.application.contentResolver.run {
        // Inserts through the application's resolver into the Rows provider registered as media,
        // then notifies observers on the returned URI.
        notifyChange(insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.Images.Media.DATA, path) })!!, null)
    }

    private companion object {
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
    }
}
