/*
 * Holds one payment listener in a lazily created shared instance. onPlayingParam stores the
 * listener, and payingResult or payingEnd delivers one outcome and clears it, so an end that
 * follows a result notifies nobody.
 */
package org.belvonix.ting37.pro.playing.proxy

/***
 * 持有播放回调的单例
 */
class PlayingProxy private constructor(){
    private var mPlayingListener: PlayingListener? = null

    val iPayListener: PlayingListener?
        get() = mPlayingListener

    /**
     * Replaces any listener still waiting, without notifying it; each call returns a new builder.
     */
    fun onPlayingParam(mPlayingListener: PlayingListener?): PlayingParamBuilder {
        this.mPlayingListener = mPlayingListener
        return PlayingParamBuilder()
    }

    companion object{
        private  var mInstance :PlayingProxy? = null
        @JvmStatic
        fun getInstance():PlayingProxy{
            return mInstance ?: PlayingProxy().also {
                mInstance = it
            }
        }
    }
    /**
     * 支付页给出结果：只通知一次，之后 iPayListener 为 null
     */
    fun payingResult(success: Boolean, msg: String) {
        val listener = mPlayingListener ?: return
        mPlayingListener = null
        if (success) listener.success(msg) else listener.error()
    }

    /**
     * 支付结束（支付页关闭）：还没有结果时按失败通知，之后 iPayListener 为 null
     */
    fun payingEnd(){
        payingResult(false, "")
    }
}
