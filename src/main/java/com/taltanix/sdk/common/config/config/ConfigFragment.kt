/*
 * A headless fragment that starts configuration fetches through its view model and passes one
 * shared callback object to them. A fetch starts when a network connection is reported and when a
 * "startInit" event carrying true arrives. The same callback is registered in lazyLoadData and
 * unregistered in onDestroy. injectIfNeededIn adds the fragment to an activity only once, keyed by
 * its class name.
 */
package com.taltanix.sdk.common.config.config

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.taltanix.sdk.base.base.BaseVmFragment
import com.taltanix.sdk.base.ext.Otherwise
import com.taltanix.sdk.base.ext.TransferData
import com.taltanix.sdk.base.util.NetworkUtils
import com.taltanix.sdk.callback.CallbackManager
import com.taltanix.sdk.callback.ICallback
import com.taltanix.sdk.config.databinding.ConfigFragmentConfigBinding
import com.taltanix.sdk.livebus.LiveEventBus
import java.util.concurrent.atomic.AtomicInteger

@Suppress("unused")
class ConfigFragment : BaseVmFragment<ConfigFragmentConfigBinding, ConfigViewModel>() {
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        // Each reported connection calls configs again, so a fetch can run more than once during
        // the fragment's lifetime.
        mViewModel.configs(callback)
    }

    override fun onDisconnected() {
    }

    override fun lazyLoadData() {
        // This call is paired with the unregister call in onDestroy, and both must be given the
        // same callback instance.
        CallbackManager.registerCallback(callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        CallbackManager.unRegisterCallback(callback)
    }

    /**
     * Created once per fragment, so the registry and every configs call receive the same params
     * map and the same initialized counter, which starts at 0.
     */
    private val callback = object : ICallback {
        override fun getTitle() = "ninthpalace"

        override val name: String
            get() = "init_taltanix"

        override fun isInitialized() = true

        override val params: HashMap<String, Any> = hashMapOf()

        override val initialized: AtomicInteger = AtomicInteger(0)

        override fun onScript(params: String) {
            // The string is handed to parse with a completion lambda that ignores both of its
            // arguments.
            parse(params) { _, _ -> }
        }

    }

    override fun observe() {
        // 收到开始初始化的粘性消息后拉取配置
        LiveEventBus.get("startInit", Boolean::class.java).observeSticky(this, Observer<Boolean> { flag ->
            if (flag) {
                // Only a true flag starts a fetch; a false flag does nothing.
                mViewModel.configs(callback)
                TransferData(Unit)
            } else {
                Otherwise
            }
        })
    }

    companion object {
        private val TAG = ConfigFragment::class.java.name

        /**
         * 仅限Activity使用 作为配置拉取Fragment引入
         */
        @JvmStatic
        fun injectIfNeededIn(
            activity: FragmentActivity,
            bundle: Bundle? = Bundle.EMPTY
        ): ConfigFragment {
            // An existing fragment under the same tag is reused, so repeated calls add no
            // further instance.
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            (fragmentManager.findFragmentByTag(TAG) as? ConfigFragment)?.let { return it }
            // 创建用于拉取配置的 Fragment
            val requestFragment = ConfigFragment().apply {
                // Arguments are set only on a newly created instance, so a fragment reused by tag
                // keeps its original arguments and the bundle passed here is ignored.
                arguments = bundle
            }
            Log.d(TAG, "injectIfNeededIn: ConfigFragment")
            fragmentManager.beginTransaction()
                .add(requestFragment, TAG)
                .commitAllowingStateLoss()
            // Skips the immediate flush when the manager is already destroyed and returns the
            // fragment whose add was only committed.
            if (fragmentManager.isDestroyed) {//严谨性判断：当该fragmentManager被其他地方提前回收时,就没有必要再操作了
                return requestFragment
            }
            //强制刷新事务队列中的所有事务
            fragmentManager.executePendingTransactions()
            return requestFragment
        }
    }

}
