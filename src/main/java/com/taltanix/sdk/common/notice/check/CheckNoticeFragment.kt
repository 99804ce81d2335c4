/*
 * Subscribes to two event-bus channels for as long as the fragment's lifecycle lasts. An
 * "APP_NOTICE" event opens NoticeDialogActivity with the notice in the "params" extra. A sticky
 * "startInit" flag starts the view model when it is true.
 */
package com.taltanix.sdk.common.notice.check

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.taltanix.sdk.base.ext.Otherwise
import com.taltanix.sdk.base.ext.TransferData
import com.taltanix.sdk.common.notice.databinding.NoticeFragmentCheckBinding
import com.taltanix.sdk.common.notice.model.resp.AppNoticeResp
import com.taltanix.sdk.common.notice.update.NoticeDialogActivity
import com.taltanix.sdk.common.title.ui.base.TitleFragment
import com.taltanix.sdk.livebus.LiveEventBus

class CheckNoticeFragment : TitleFragment<NoticeFragmentCheckBinding, CheckNoticeViewModel>() {

    override fun initTitle() {}

    override fun initViews() {}

    override fun observer() {
        LiveEventBus.get("APP_NOTICE", AppNoticeResp::class.java).observe(this, Observer {
            // requireActivity throws if the fragment is not attached when the event arrives.
            val context: Context = requireActivity()
            val intent = Intent(context, NoticeDialogActivity::class.java)
            intent.putExtra("params", it)
            context.startActivity(intent)
        })
        //应用初始化
        LiveEventBus.get("startInit", Boolean::class.javaObjectType).observeSticky(this, Observer {
            if (it){
                mViewModel.start()
                TransferData(Unit)
            }else Otherwise
        })
    }

    override fun interceptTouch(): Boolean = false

    companion object {
        @JvmField
        val TAG = CheckNoticeFragment::class.java.name
    }
}
