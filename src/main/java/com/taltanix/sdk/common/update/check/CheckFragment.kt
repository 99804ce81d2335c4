/*
 * Listens on the event bus from inside a host activity. A sticky true on startInit makes the view
 * model run its update check. Each AppUpdateResp posted on APP_UPDATE opens UpdateDialogActivity,
 * with that response in the params extra. Title and view setup are left empty.
 */
package com.taltanix.sdk.common.update.check

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.taltanix.sdk.base.ext.Otherwise
import com.taltanix.sdk.base.ext.TransferData
import com.taltanix.sdk.common.title.ui.base.TitleFragment
import com.taltanix.sdk.common.update.model.resp.AppUpdateResp
import com.taltanix.sdk.common.update.update.UpdateDialogActivity
import com.taltanix.sdk.livebus.LiveEventBus
import com.taltanix.sdk.update.databinding.UpdateFragmentCheckBinding

internal class CheckFragment :
    TitleFragment<UpdateFragmentCheckBinding, CheckViewModel>() {

    override fun initTitle() {
    }

    override fun observer() {
        LiveEventBus.get("APP_UPDATE", AppUpdateResp::class.java).observe(this, Observer {
            val context: Context = requireActivity()
            val intent = Intent(context, UpdateDialogActivity::class.java)
            // AppUpdateResp is Parcelable, so it can travel under the params key that
            // UpdateDialogActivity reads back in initData.
            intent.putExtra("params", it)
            context.startActivity(intent)
        })
        // observeSticky also delivers the last value posted before this fragment started
        // observing, so a startInit sent earlier still triggers the check.
        LiveEventBus.get("startInit", Boolean::class.javaObjectType).observeSticky(this, Observer {
            // Check for an update once initialisation has started
            if (it) {
                mViewModel.update()
                TransferData(Unit)
            } else {
                Otherwise
            }
        })
    }

    override fun initViews() {

    }

    override fun interceptTouch(): Boolean {
        return false
    }

    companion object CheckLauncher {
        /**
         * InitProvider uses this as the fragment tag when it adds the fragment.
         */
        @JvmField
        val CLASS_NAME: String = CheckFragment::class.java.name

    }
}
