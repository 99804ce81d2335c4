/*
 * Runs the app's start against StandInServer with ChannelRoutes and checks four outcomes. The
 * start chain must fetch /api and /config, reach /adjustEvents and fill the configurator. A
 * refused token must close open screens and log the user out. A token refresh must either update
 * or clear the saved user. A refresh that reports a newer version must show the update dialog.
 * Each test begins with AppHost.start() and then polls with await, because the requests finish
 * away from the test thread.
 */
package org.belvonix.ting37.pro

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.model.AuthUser
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.net_plan.KKThreadProxy
import org.belvonix.ting37.pro.net_plan.onRefreshToken
import org.belvonix.ting37.pro.ritual.receiver.PresentPackListenerReceiver
import org.belvonix.ting37.pro.ritual.receiver.PresentPackReceiver
import org.cocos2dx.javascript.AppHost
import org.cocos2dx.javascript.AppHost.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ChannelRoutes
import standin.StandInServer

/** The start chain and token expiry, and the update prompt, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChannelStartTest {
    /**
     * The server starts and the routes are installed once for the class, so every test shares one
     * StandInServer; the checks look for paths with any or containsAll rather than at exact
     * request counts.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StandInServer.start()
            ChannelRoutes.install()
        }
    }

    @Test
    fun startRunsTheChain() {
        AppHost.start()
        val possess = PritaTix37PlayerSdk.getConfigurator()
        // Waits for both the background config and the /adjustEvents request before any assert, so
        // the values below are already filled from the server's replies.
        await { possess.gameBackground != null && StandInServer.received.any { it.path == "/adjustEvents" } }
        assertEquals("http://127.0.0.1:${StandInServer.PORT}", possess.gameApiUrl?.url)
        assertEquals("http://127.0.0.1:${StandInServer.PORT}/bg/1001.png", possess.gameBackground?.gameBackground)
        assertTrue(StandInServer.received.map { it.path }.containsAll(listOf("/api", "/config")))
    }

    @Test
    fun expiredTokenClosesScreensAndClearsUser() {
        AppHost.start()
        val ctx = PritaTix37PlayerSdk.getContext()
        var closed = false
        // The receiver is registered on the local broadcast manager, and its listener flipping
        // closed is the only sign the test has that screens were told to close.
        LocalBroadcastManager.getInstance(ctx).registerReceiver(PresentPackReceiver().apply {
            setListenerReceiver(object : PresentPackListenerReceiver {
                override fun onListenerReceiver(context: Context?, intent: Intent?) { closed = true }
            })
        }, PresentPackReceiver.getIntentFilter())
        // A saved user whose token the routes are expected to refuse; KKThreadProxy.onConfig is
        // what the test expects to run into that refusal, broadcast the close and log the user
        // out.
        AuthInfo.saveLogInUser(AuthUser(userid = "7", token = "expired-7"))
        KKThreadProxy.onConfig(ctx)
        await { closed }
        assertTrue(AuthInfo.isLoginOut())
    }

    @Test
    fun tokenRefreshKeepsOrClearsTheUser() {
        AppHost.start()
        AuthInfo.saveLogInUser(AuthUser(userid = "8", token = "t8"))
        // With an accepted token the refresh is done once the saved user's version equals
        // ChannelRoutes.tokenVersion, which shows the user was kept and updated rather than
        // cleared.
        onRefreshToken()
        await { AuthInfo.getLogInUser()?.version == ChannelRoutes.tokenVersion }
        AuthInfo.saveLogInUser(AuthUser(userid = "8", token = "expired-8"))
        // Same user with a refused token: this refresh must end with the user logged out.
        onRefreshToken()
        await { AuthInfo.isLoginOut() }
    }

    @Test
    fun refreshedUserSeesUpdatePromptForNewerVersion() {
        // get() returns the started AppActivity, whose shadow records the activity that the update
        // button starts.
        val app = AppHost.start().get()
        // the stand-in's defaults (1, 0) come last
        for ((version, force) in listOf(2 to 1, 2 to 0, 1 to 0)) {
            ChannelRoutes.tokenVersion = version
            ChannelRoutes.tokenForce = force
            // The dialog count before this round; e.g. with 1 dialog shown so far, version 2 must
            // leave 2 and version 1 must leave 1, since only a version above 1 prompts.
            val shown = ShadowDialog.getShownDialogs().size
            AuthInfo.saveLogInUser(AuthUser(userid = "7", token = "t7"))
            onRefreshToken()
            await { AuthInfo.getLogInUser()?.version == version }
            assertEquals(if (version > 1) shown + 1 else shown, ShadowDialog.getShownDialogs().size)
            // Version 1 shows no prompt, so there is no dialog to inspect.
            if (version == 1) continue
            val decor = ShadowDialog.getLatestDialog().window!!.decorView
            // findViewsWithText fills the list with every view under the dialog's decor view whose
            // text matches.
            val find = { text: String -> ArrayList<View>().also { decor.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) } }
            // a hidden button is not found
            assertEquals(force == 0, find("暂不更新").isNotEmpty())
            // The update button must exist exactly once whether forced or not; its click must
            // start an ACTION_VIEW intent for the download URL, read back from the app's shadow.
            find("立即更新").single().performClick()
            val open = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, open.action)
            assertEquals("http://127.0.0.1:${StandInServer.PORT}/download/1001.apk", open.dataString)
        }
    }
}
