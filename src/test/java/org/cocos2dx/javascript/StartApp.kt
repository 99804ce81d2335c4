package org.cocos2dx.javascript

import android.os.Looper
import androidx.transition.TransitionBridge
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The README's start command: the app under Robolectric (the Android host), with the stand-in
 * servers up. Each line of standard input goes to TransitionBridge.sendToNative; each message the
 * SDK sends to the script is printed. Ends a few seconds after standard input closes.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        AppHost.start()
        val lines = LinkedBlockingQueue<String>()
        val eof = "\u0000eof"
        thread(isDaemon = true) {
            System.`in`.bufferedReader().forEachLine { lines.add(it) }
            lines.add(eof)
        }
        var closedAt = 0L
        while (closedAt == 0L || System.currentTimeMillis() - closedAt < 3000) {
            val line = lines.poll(50, TimeUnit.MILLISECONDS)
            if (line == eof) closedAt = System.currentTimeMillis()
            else if (!line.isNullOrBlank()) TransitionBridge.sendToNative(line.trim())
            shadowOf(Looper.getMainLooper()).idle()
            while (true) println(Cocos2dxJavascriptJavaBridge.evaluated.poll() ?: break)
        }
    }

    companion object {
        /** The stand-ins are up before Robolectric creates the Application (its onCreate calls them). */
        @BeforeClass
        @JvmStatic
        fun standIns() {
            standin.StandInServer.start()
            standin.ChannelRoutes.install()
            standin.HubRoutes.install()
            standin.WebPayRoutes.install()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            System.exit(if (JUnitCore.runClasses(StartApp::class.java).wasSuccessful()) 0 else 1)
        }
    }
}
