/*
 * Login screen that stacks authentication panels in a ViewPanelRootView over a looping Lottie
 * background. onCreate copies the launch intent's type into the SDK's shared user event. It then
 * shows the account switch panel when saved accounts exist and the type is not auth_login, and the
 * regular auth panel otherwise. The activity finishes when a panel removes everything, when the
 * auth-finish local broadcast reaches it through AuthFinishReceiver, or when mZone is tapped, and
 * back presses pop nested panels first. It also requests the game API address while the
 * configurator has none, and ends the login when destroyed.
 */
package org.belvonix.ting37.pro.enroll

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.helper.callback.CallbackManager
import org.belvonix.ting37.pro.bas.model.AuthInfo
import org.belvonix.ting37.pro.bas.ui_base.activity.SupportSubActivity
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelProxy
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelRootView
import org.belvonix.ting37.pro.bas.widgets.loading_layout.LoadingLayout
import org.belvonix.ting37.pro.enroll.receiver.AuthFinishListenerReceiver
import org.belvonix.ting37.pro.enroll.receiver.AuthFinishReceiver
import org.belvonix.ting37.pro.enroll.user_account_switch.TokenAuthViewPanel
import org.belvonix.ting37.pro.enroll.view_panel.AuthViewPanel
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.net_plan.KKThreadProxy
import java.lang.ref.WeakReference

class AuthActivity : SupportSubActivity(),
    ViewPanelProxy, AuthEventProxy, AuthFinishListenerReceiver {

    companion object {
        const val TAG = "AuthActivity"

        const val auth_login = "auth_login"
        const val out_token = "out_token"
        /**
         * 登录页面入口
         */
        fun entry(context: Context) {
            // A non-Activity context cannot start an activity inside an existing task, so NEW_TASK
            // is set. From an Activity, CLEAR_TOP reuses an AuthActivity already in the task and
            // clears the activities above it.
            if (context is Activity) {
                val intent = Intent(context, AuthActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(intent)
            } else {
                val intent = Intent(context, AuthActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        /**
         * Marks the launch as out_token, which onCreate copies into mLoginType, whereas entry
         * passes no type and leaves it empty.
         */
        fun outTokenEntry(context: Context) {
            val intent = Intent(context, AuthActivity::class.java)
            intent.putExtra("type", out_token)
            context.startActivity(intent)
        }
    }

    override fun getEvent(): String = PritaTix37PlayerSdk.userEvent().mLoginType
    override fun isAuthLogin(): Boolean = auth_login == PritaTix37PlayerSdk.userEvent().mLoginType
    override fun isUserIdealAgree(): Boolean = mUserIdealAgree

    /**
     * Starts as true and changes only when a panel reports through onUserIdealAgree.
     */
    private var mUserIdealAgree = true
    private var lottie_view: LottieAnimationView? = null
    private var mRootContainer: ViewPanelRootView? = null
    private var mLoading: LoadingLayout? = null

    override fun onBackPressedSupport() {
        // When the top panel was pushed over another (mPreView is set), back removes just that
        // panel; only the first panel lets the activity handle back itself.
        val lastView = mRootContainer?.getLastViewHolderContentView()
        if (lastView?.mPreView != null) {
            lastView.mCurrentProxy?.removeFromParent()
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before any panel is built, because getEvent and isAuthLogin read it from the
        // shared user event.
        PritaTix37PlayerSdk.userEvent().mLoginType = intent.getStringExtra("type") ?: ""
        setContentView(R.layout.let_ting_july_login_frame)
        mRootContainer = findViewById(R.id.mRootContainer)
        lottie_view = findViewById(R.id.lottie_view)
        mLoading = findViewById(R.id.mLoading)
        mLoading?.showContent()

        lottie_view?.setAnimation(R.raw.let_ting_indentify_bg)
        lottie_view?.playAnimation()

        onHandle()

        // The callback holds only a weak reference and skips a destroyed activity, so a late
        // GameApi callback neither keeps this screen in memory nor runs onHandle on it after
        // destruction.
        val activityRef = WeakReference(this)
        CallbackManager.getInstance().addCallback("GameApi") {
            activityRef.get()?.takeUnless { it.isDestroyed }?.onHandle()
        }

        // Saved accounts without an auth login show the account switch panel only
        if (AuthInfo.getAccountList().isNotEmpty() && !isAuthLogin()) {
            // Returning here skips the mZone click listener and the broadcast registration below,
            // so on this path the auth-finish broadcast does not close the activity.
            mRootContainer?.let {
                mRootContainer?.addViewHolder(this, TokenAuthViewPanel(this, it))
            }
            return
        }

        mRootContainer?.let {
            mRootContainer?.addViewHolder(this, AuthViewPanel(this, it))
        }

        findViewById<View>(R.id.mZone)?.setOnClickListener { finish() }

        onRegisterBroadcast()
    }

    override fun removeAllFromParent() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the Lottie animation and the receiver, then ends the login on the shared user
        // event. Unregistering does nothing when no receiver was registered.
        lottie_view?.pauseAnimation()
        lottie_view?.cancelAnimation()
        onUnRegisterBroadcast()
        PritaTix37PlayerSdk.userEvent().endLogin()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // Applied only after the enter transition, so the backdrop appears once the window has
        // finished animating in.
        findViewById<View>(R.id.mZone)?.setBackgroundResource(R.color.let_ting_black_06)
    }

    /**
     * Asks KKThreadProxy to fetch the game API address only while the configurator has none; the
     * GameApi callback registered in onCreate runs this check again.
     */
    private fun onHandle() {
        val configurator = PritaTix37PlayerSdk.getConfigurator()
        val gameApiUrl = configurator.gameApiUrl
        if (gameApiUrl == null){
            KKThreadProxy.getGameApi(this@AuthActivity)
        }
    }

    private var mAuthFinishReceiver: AuthFinishReceiver? = null

    private fun onRegisterBroadcast() {
        // Unregistering any existing receiver first keeps at most one receiver registered.
        if (mAuthFinishReceiver != null) {
            onUnRegisterBroadcast()
        }
        mAuthFinishReceiver = AuthFinishReceiver().also {
            it.setListenerReceiver(this)
        }
        mAuthFinishReceiver?.let {
            val localBroadcastManager = LocalBroadcastManager.getInstance(PritaTix37PlayerSdk.getContext())
            localBroadcastManager.registerReceiver(it, AuthFinishReceiver.intentFilter)
        }
    }

    private fun onUnRegisterBroadcast() {
        mAuthFinishReceiver?.let {
            // The listener is cleared before unregistering and the field is nulled, so a repeated
            // call does nothing.
            it.setListenerReceiver(null)
            val localBroadcastManager = LocalBroadcastManager.getInstance(PritaTix37PlayerSdk.getContext())
            localBroadcastManager.unregisterReceiver(it)
            mAuthFinishReceiver = null
        }

    }

    /**
     * Reached through the listener set on AuthFinishReceiver when the auth-finish broadcast
     * arrives.
     */
    override fun onLogInFinish() {
        finish()
    }


    override fun onUserIdealAgree(mUserIdealAgree: Boolean) {
        this.mUserIdealAgree = mUserIdealAgree
    }
}
