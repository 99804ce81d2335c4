/*
 * Shows the notice_fragment_cmp_dialog layout with the close button hidden and back ignored;
 * tapping confirm passes the tapped view to KillScriptAction and then finishes the activity.
 */
package com.taltanix.sdk.common.notice.cmp

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.taltanix.sdk.common.notice.R
import com.taltanix.widget.view.ConfirmTextView
import com.taltanix.widget.view.TaltanixToolbarLayout

/**
 * 修复完成：提示重启游戏，确认后通知脚本结束游戏
 */
class NoticeCmpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notice_fragment_cmp_dialog)
        findViewById<TaltanixToolbarLayout>(R.id.toolbar)!!.apply {
            // With close hidden and onBackPressed empty, the confirm tap is the way out of this
            // screen.
            setCloseInvisible()
            setTitle(getString(R.string.notice_title_prompt))
        }
        findViewById<TextView>(R.id.tv_info)!!.setText(R.string.notice_cmp)
        findViewById<ConfirmTextView>(R.id.tv_repair)!!.onConfirm {
            KillScriptAction(it)
            finish()
        }
    }

    /** 只能通过确认按钮离开 */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }
}
