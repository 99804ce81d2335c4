/*
 * Process-wide map from a string tag to one Callback. Adding with an existing tag replaces the old
 * callback, removing an unknown tag does nothing, and getCallback returns null for unknown tags.
 */
package org.belvonix.ting37.pro.bas.helper.callback

/**
 * SDK 内部按名字登记的回调（如 "GameApi"、"BgView"）
 */
class CallbackManager private constructor() {

    fun interface Callback {
        fun executeCallback(value: Any?)
    }

    private val callbacks = HashMap<String, Callback>()

    fun addCallback(tag: String, callback: Callback) {
        callbacks[tag] = callback
    }

    fun getCallback(tag: String): Callback? = callbacks[tag]

    fun removeCallback(tag: String) {
        callbacks.remove(tag)
    }

    companion object {
        private val INSTANCE by lazy { CallbackManager() }

        @JvmStatic
        fun getInstance(): CallbackManager = INSTANCE
    }
}
