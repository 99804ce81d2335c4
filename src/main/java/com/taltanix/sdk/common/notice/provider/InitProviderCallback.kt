/*
 * Adds a CheckNoticeFragment under its TAG to the given container unless the FragmentManager is
 * destroyed or that tag is already present; commitAllowingStateLoss lets it commit after state is
 * saved.
 */
package com.taltanix.sdk.common.notice.provider

import androidx.fragment.app.FragmentActivity
import com.taltanix.sdk.common.notice.check.CheckNoticeFragment

/**
 * 引擎 Activity 的容器就绪后加入公告检查页（已有则不再加）
 */
internal object InitProviderCallback : (FragmentActivity, Int) -> Unit {
    override fun invoke(activity: FragmentActivity, containerId: Int) {
        val fm = activity.supportFragmentManager
        if (fm.isDestroyed || fm.findFragmentByTag(CheckNoticeFragment.TAG) != null) return
        fm.beginTransaction().add(containerId, CheckNoticeFragment(), CheckNoticeFragment.TAG).commitAllowingStateLoss()
    }
}
