/*
 * Shows the gift pack page as a start-side drawer that opens on resume and finishes the activity
 * when the menu drawer closes, so closing the drawer is how the page exits. The drawer is locked
 * against swipes and drawn with no shadow or scrim. An int extra picks the fragment page, and the
 * companion's entry helpers set it. A local broadcast receiver lives from onCreate to onDestroy;
 * on an out-of-token action with a true flag it hands off to AuthActivity.outTokenEntry and
 * finishes.
 */
package org.belvonix.ting37.pro.ritual

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.KeyboardUtils
import com.effective.android.panel.utils.hideSoftInput
import kotlin.math.abs
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.ui_base.activity.SupportSubActivity
import org.belvonix.ting37.pro.enroll.AuthActivity
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.ritual.receiver.PresentPackListenerReceiver
import org.belvonix.ting37.pro.ritual.receiver.PresentPackReceiver
import org.belvonix.ting37.pro.ritual.sub_page.PresentPackFrameFragment

/**
 * 礼包页面
 */
class PresentPackActivity : SupportSubActivity(), DrawerLayout.DrawerListener, View.OnClickListener, PresentPackListenerReceiver {
    private var mRootContainer: DrawerLayout? = null

    private var mMenusFrame: View? = null

    /**
     * An existing receiver is unregistered first, so a repeated call never leaves two receivers
     * listening. Registration uses the SDK's context, not the activity.
     */
    private fun onRegisterBroadcast() {
        if (mPresentPackReceiver != null) {
            onUnRegisterBroadcast()
        }
        mPresentPackReceiver = PresentPackReceiver().also { l ->
            l.setListenerReceiver(this)
            LocalBroadcastManager.getInstance(PritaTix37PlayerSdk.getContext())
                .registerReceiver(l, PresentPackReceiver.getIntentFilter())
        }
    }

    /**
     * Detaches this activity as the receiver's callback before unregistering; does nothing when no
     * receiver is registered.
     */
    private fun onUnRegisterBroadcast() {
        mPresentPackReceiver?.also { l ->
            l.setListenerReceiver(null)
            LocalBroadcastManager.getInstance(PritaTix37PlayerSdk.getContext())
                .unregisterReceiver(l)
            mPresentPackReceiver = null
        }
    }

    private var mPresentPackReceiver: PresentPackReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.let_ting_gift_bag_v2_activity)
        mRootContainer = findViewById(R.id.mRootContainer)
        mMenusFrame = findViewById(R.id.mMenusFrame)
        // Falls back to 1 when the extra is absent, as it is with entry and entryForResult.
        val mPageIndex = intent.getIntExtra("mPageIndex", 1)
        loadRootFragment(R.id.mRootGiftContainer, PresentPackFrameFragment.newInstance(mPageIndex))
        mRootContainer?.also { layout ->
            layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            layout.setDrawerShadow(ColorDrawable(Color.TRANSPARENT), Gravity.START)
            layout.setScrimColor(Color.TRANSPARENT)
            layout.setDrawerShadow(ColorDrawable(Color.TRANSPARENT), Gravity.END)
            layout.elevation = 0f
            layout.addDrawerListener(this)
        }

        intArrayOf(R.id.mCloseBackIcon, R.id.mainLayout, R.id.emptyLayout)
            .forEach {
                findViewById<View>(it)?.also { v ->
                    v.setOnClickListener(this)
                }
            }
        onRegisterBroadcast()
    }

    override fun onDestroy() {
        super.onDestroy()
        onUnRegisterBroadcast()
        mRootContainer?.also { layout ->
            layout.removeDrawerListener(this)
        }
    }

    override fun onDrawerStateChanged(newState: Int) {

    }

    /**
     * Only the closing of mMenusFrame, matched by view id, ends the page.
     */
    override fun onDrawerClosed(view: View) {
        if (mMenusFrame?.id == view.id) {
            finish()
        }
    }

    override fun onDrawerOpened(view: View) {

    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }
    /**
     * Time of the previous tap on a blank area, used to detect a double tap.
     */
    private var lastClickTime: Long = 0
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.emptyLayout, R.id.mainLayout -> {
                // 一秒内连续点击两次空白处时收起键盘或关闭抽屉
                val currentTime = System.currentTimeMillis()
                // Example: taps at 5000 ms and 5600 ms differ by 600, which is under 1000, so the
                // second tap acts. A third tap at 6700 ms differs by 1100 and does nothing. abs
                // also counts a backwards clock jump by its size.
                if (abs(currentTime - lastClickTime) < 1000L) {
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        hideSoftInput()
                    } else {
                        mRootContainer?.apply {
                            closeDrawer(Gravity.START, true)
                        }
                    }
                }
                lastClickTime = currentTime
            }
            R.id.mCloseBackIcon->{
                mRootContainer?.apply {
                    // Closing the drawer leads to onDrawerClosed, which finishes the activity when
                    // the closed drawer is mMenusFrame.
                    closeDrawer(Gravity.START, true)
                }
            }
            else -> {

            }
        }
    }

    companion object {
        /**
         * Private; only entryService (index 2) and entryUserCenter (index 4) call it.
         */
        private fun entryPage(mContext: Context, mPageIndex: Int) {
            val intent = Intent(mContext, PresentPackActivity::class.java)
            intent.putExtra("mPageIndex", mPageIndex)
            mContext.startActivity(intent)
        }

        @JvmStatic
        fun entry(mContext: Context) {
            mContext.startActivity(Intent(mContext, PresentPackActivity::class.java))
        }

        @JvmStatic
        fun entryForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, PresentPackActivity::class.java), requestCode)
        }

        @JvmStatic
        fun entryService(mContext: Context) {
            entryPage(mContext, 2)
        }

        @JvmStatic
        fun entryUserCenter(mContext: Context) {
            entryPage(mContext, 4)
        }
    }

    override fun onResume() {
        super.onResume()
        mRootContainer?.also {
            // Opens the drawer on first display and on return from another screen. An already open
            // drawer is left alone, so the open animation does not run again.
            if (!it.isDrawerOpen(Gravity.START)) {
                it.openDrawer(Gravity.START, true)
            }
        }
    }

    override fun onListenerReceiver(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "user_out_of_token" -> {
                // The action and the boolean extra must both match; a false or missing flag leaves
                // the page open.
                if (intent?.getBooleanExtra("GiftBagV2Result", false) == true) {
                    AuthActivity.outTokenEntry(this)
                    finish()
                }
            }
            else -> {

            }
        }
    }
}
