/*
 * Screen that hosts a PaymentViewPanel built from a PlayingParam passed in the launch intent.
 * entry starts it, and onCreate inflates the frame and attaches the panel to the root container.
 * Tapping the outside zone, or removal through ViewPanelProxy, finishes the activity. Destruction
 * always tells the player SDK that paying has ended.
 */
package org.belvonix.ting37.pro.playing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.bas.model.deal_param.PlayingParam
import org.belvonix.ting37.pro.bas.ui_base.activity.SupportSubActivity
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelProxy
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.ViewPanelRootView
import org.belvonix.ting37.pro.joint.PritaTix37PlayerSdk
import org.belvonix.ting37.pro.playing.view_panel.PaymentViewPanel

class PaymentActivity: SupportSubActivity(), ViewPanelProxy {

    private var mRootContainer: ViewPanelRootView? = null

    companion object{
        @JvmStatic
        fun entry(mActivity: Activity, mParam:PlayingParam) {
            //跳转到充值页面
            val intent = Intent(mActivity, PaymentActivity::class.java)
            // This key must match the one read in onCreate.
            intent.putExtra("mParam", mParam)
            mActivity.startActivity(intent)
        }
    }

    override fun onBackPressedSupport() {
        // Back is ignored while the last content view reports a non-null preview. Otherwise the
        // default back handling runs.
        when(mRootContainer?.getLastViewHolderContentView()?.getMPreView() != null) {
            true -> return
            false -> super.onBackPressedSupport()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.let_ting_july_pay_activity_frame)

        // The cast requires the extra to be present, so the activity must be launched through
        // entry or with the same key.
        val param = intent.getSerializableExtra("mParam") as PlayingParam

        mRootContainer = findViewById(R.id.mPayingContainer)

        if (mRootContainer != null) {
            PaymentViewPanel(this, mRootContainer!!).apply {
                setParam(param)
                addToParent(this@PaymentActivity)
            }
        }

        findViewById<View>(R.id.mPayingZone)?.setOnClickListener {
            this@PaymentActivity.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PritaTix37PlayerSdk.onPaying().payingEnd()
    }

    override fun removeAllFromParent() {
        finish()
    }
}
