/*
 * Answers connectivity queries from the system ConnectivityManager and fans default-network
 * changes out to registered listeners. One system callback is registered when the first listener
 * arrives and unregistered when the last one leaves. Its events are posted to the main thread and
 * delivered to a snapshot of the listeners, taken under the same lock that guards registration.
 */
package com.taltanix.sdk.base.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.taltanix.sdk.design.android.AppGlobal

/**
 * 网络状态：是否连接、网络类型，以及连接变化的监听
 */
object NetworkUtils {
    enum class NetworkType(val type: String) {
        NETWORK_ETHERNET("ethernet"), NETWORK_WIFI("wifi"), NETWORK_MOBILE("mobile"),
        NETWORK_UNKNOWN("unknown"), NETWORK_NO("none")
    }

    interface OnNetworkStatusChangedListener {
        fun onDisconnected()
        fun onConnected(networkType: NetworkType)
    }

    private val cm get() = AppGlobal.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // 同一类的监听只保留一个，重复创建的实例不会重复回调
    private val listeners = LinkedHashMap<Class<*>, OnNetworkStatusChangedListener>()
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = cm.activeNetworkInfo?.isConnected == true

    @JvmStatic
    fun getNetworkType(): NetworkType {
        // No active network returns NETWORK_NO before any capabilities are read.
        if (!isConnected()) return NetworkType.NETWORK_NO
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetworkType.NETWORK_UNKNOWN
        return when {
            // The checks run in this order, so a network reporting both Wi-Fi and cellular
            // transports counts as NETWORK_WIFI.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_ETHERNET
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.NETWORK_MOBILE
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }

    @JvmStatic
    fun registerNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        synchronized(listeners) {
            if (listeners.isEmpty()) cm.registerDefaultNetworkCallback(callback)
            // Keyed by the listener's class: a second instance of the same class replaces the
            // first, and only the newer one is called.
            listeners[listener.javaClass] = listener
        }
    }

    @JvmStatic
    fun unregisterNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        synchronized(listeners) {
            // A listener that is not the instance currently stored for its class is ignored, so a
            // replaced older instance cannot remove the newer one.
            if (listeners[listener.javaClass] !== listener) return
            listeners.remove(listener.javaClass)
            if (listeners.isEmpty()) cm.unregisterNetworkCallback(callback)
        }
    }

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // getNetworkType runs on the main thread, once per listener, when the posted delivery
        // executes.
        override fun onAvailable(network: Network) = notify { it.onConnected(getNetworkType()) }
        override fun onLost(network: Network) = notify { it.onDisconnected() }
    }

    private fun notify(f: (OnNetworkStatusChangedListener) -> Unit) {
        // The copied list lets a listener register or unregister from inside its callback without
        // disturbing this loop.
        main.post { synchronized(listeners) { listeners.values.toList() }.forEach(f) }
    }
}
