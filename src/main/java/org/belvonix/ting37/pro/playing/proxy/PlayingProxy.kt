package org.belvonix.ting37.pro.playing.proxy

/***
 * 持有播放回调的单例
 */
class PlayingProxy private constructor(){
    private var mPlayingListener: PlayingListener? = null

    val iPayListener: PlayingListener?
        get() = mPlayingListener

    /**
     * Stores the listener and returns a new builder each time; a later call replaces the earlier
     * listener.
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
     * Clears the listener, so iPayListener reads null until the next onPlayingParam.
     */
    fun payingEnd(){
        mPlayingListener = null
    }
}
