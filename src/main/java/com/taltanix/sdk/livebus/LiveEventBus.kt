/*
 * Keeps one LiveData-backed Observable per string key in a shared map. post may be called from any
 * thread but always sets the value on the main thread. A per-Observable version counter lets
 * observe skip the value already held at subscription time, while observeSticky delivers it.
 */
package com.taltanix.sdk.livebus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 按 key 分发的事件总线（LiveData 实现）：post 可在任意线程调用，observe 只收之后的事件，observeSticky 也收最近一次
 */
object LiveEventBus {
    /**
     * Shared across threads, so every access goes through synchronized on this map.
     */
    private val buses = HashMap<String, Observable<*>>()

    /**
     * The first get for a key creates its Observable; later calls with any type return that same
     * instance, cast without a check.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, type: Class<T>): Observable<T> =
        synchronized(buses) { buses.getOrPut(key) { Observable<T>() } as Observable<T> }

    @JvmStatic
    fun get(key: String): Observable<Any> = get(key, Any::class.java)

    class Observable<T> {
        private val data = MutableLiveData<T>()
        // Counts set calls; it is read and written only on the main thread, because set runs only
        // there.
        private var version = 0
        // Bound to the main looper, so a post from a background thread is queued and delivered on
        // the main thread.
        private val main = Handler(Looper.getMainLooper())

        fun post(value: T) {
            // On the main thread the value is set at once; otherwise it is queued, which keeps the
            // order of posts made from one thread.
            if (Looper.myLooper() == Looper.getMainLooper()) set(value) else main.post { set(value) }
        }

        private fun set(value: T) {
            version++
            data.value = value
        }

        // LiveData hands the latest value to a new observer once its owner is active, so this
        // observer also receives the last event posted before it subscribed.
        fun observeSticky(owner: LifecycleOwner, observer: Observer<T>) = data.observe(owner, observer)

        // Suppresses the sticky delivery. If version is 3 at subscription and no post happens
        // before the first callback, that callback is the old value: it is swallowed and seen
        // becomes true. The next post raises version to 4 and is delivered. A post made before the
        // owner became active raises version above since, so that first callback passes through.
        fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            val since = version
            var seen = false
            data.observe(owner) { if (seen || version > since) observer.onChanged(it) else seen = true }
        }
    }
}
