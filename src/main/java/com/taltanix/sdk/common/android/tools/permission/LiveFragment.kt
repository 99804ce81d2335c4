/*
 * Attaches a headless, retained fragment to an activity and turns permission results into a
 * LiveData state that callers can observe. injectIfNeededIn reuses the fragment found under its
 * tag, or adds a new one and registers a callback that forwards activity permission results into
 * it. onRequestPermissionsResult sorts the denied permissions into rationale and denied lists,
 * then posts Granted, Rationale or Denied.
 */
package com.taltanix.sdk.common.android.tools.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import kotlin.jvm.JvmStatic

@Suppress("unused")
class LiveFragment : Fragment() {
    @JvmField
    var permissionState: MutableLiveData<PermissionState> = MutableLiveData(PermissionState.Pending(2))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Retaining the instance keeps this LiveData, and anything observing it, across
        // configuration changes.
        retainInstance = true
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results with any other request code are ignored and leave the state unchanged.
        if (requestCode == 120) {
            val deniedList = ArrayList<String>()
            val rationaleList = ArrayList<String>()
            // Pairs each result with permissions[i] by index; granted entries are skipped.
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // A denied permission for which the system still offers a rationale goes to
                    // rationaleList; one with no rationale, typically a permanent denial, goes to
                    // deniedList.
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        rationaleList.add(permissions[i])
                    } else {
                        deniedList.add(permissions[i])
                    }
                }
            }
            when {
                // Rationale wins over Denied when both lists are non-empty: with one permission
                // denied with a rationale and another denied without one, Rationale is posted. An
                // empty grantResults array leaves both lists empty and so posts Granted.
                deniedList.isEmpty() && rationaleList.isEmpty() -> {
                    permissionState.value = PermissionState.Granted
                }
                rationaleList.isNotEmpty() -> {
                    permissionState.value = PermissionState.Rationale(rationaleList)
                }
                deniedList.isNotEmpty() -> {
                    permissionState.value = PermissionState.Denied(deniedList)
                }
            }
        }
    }

    private val permissionList = arrayListOf<String>()

    companion object {
        private val TAG = LiveFragment::class.java.name
        @JvmStatic
        fun injectIfNeededIn(activity: FragmentActivity): LiveFragment {
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            // 查找现有的用于执行权限请求的 Fragment
            val existingFragment = fragmentManager.findFragmentByTag(TAG)
            if (existingFragment == null) {
                Log.d(TAG, "injectIfNeededIn: LiveFragment")
                val newFragment = LiveFragment()
                fragmentManager.beginTransaction()
                    .add(newFragment, TAG)
                    .commitAllowingStateLoss()
                // The callback reports that it needs permission results and passes them straight
                // to the new fragment's own handler.
                CallbackManager.registerCallback(object : ICallback {
                    override val name: String
                        get() = TAG

                    override fun needPermissionResult(): Boolean {
                        return true
                    }

                    override fun onRequestPermissionsResult(
                        activity: Activity,
                        requestCode: Int,
                        permissions: Array<out String>,
                        grantResults: IntArray
                    ) {
                        newFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    }

                })
                if (fragmentManager.isDestroyed) {//严谨性判断：当该fragmentManager被其他地方提前回收时,就没有必要再操作了
                    return newFragment
                }
                //强制刷新事务队列中的所有事务
                fragmentManager.executePendingTransactions()
                return newFragment
            }
            // The cast assumes that any fragment stored under this tag is a LiveFragment.
            return existingFragment as LiveFragment
        }
    }
}
