package androidx.transition

import com.taltanix.sdk.callback.CallbackManager

/**
 * 脚本与 Java 侧的桥：脚本（及 SDK 自身）发来的指令、同步询问，以及发往脚本的结果。
 * 每条消息都是 SendResult 形状的 JSON 字符串。
 */
object TransitionBridge {
    /** 脚本指令：交给每个已注册回调的 onScript */
    @JvmStatic
    fun sendToNative(params: String) {
        CallbackManager.onScript(params)
    }

    /** 同步询问：第一个非空回答，没有回答则为 null */
    @JvmStatic
    fun callNative(params: String): String? = CallbackManager.onScriptSync(params)

    /** 发往脚本：引擎回调交给 JsBridge.onNative，managers 回调转为 Java 监听 */
    @JvmStatic
    fun sendToScript(params: String) {
        CallbackManager.sendToScript(params)
    }
}
