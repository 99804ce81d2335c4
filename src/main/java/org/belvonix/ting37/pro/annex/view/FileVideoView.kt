/*
 * Lets the user pick one mp4 video below 100 MB through Album, uploads it and hands the first
 * upload result to the registered callback. A debounced click opens the picker, whose size and
 * type filters return true for files to reject. The chosen path goes to
 * UploadImgUtil.onUpLoadVideo in the attached fragment's lifecycleScope. The flow otherwise
 * matches FileImageView, including onShowLoading before the upload and no callback for an empty
 * result.
 */
package org.belvonix.ting37.pro.annex.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DebouncingUtils
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.album.Album
import org.belvonix.ting37.pro.annex.aid.UploadImgUtil
import org.belvonix.ting37.pro.bas.helper.inflate
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment

class FileVideoView :FrameLayout {

    private var attachFragment: SupportSubFragment? = null

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(this, R.layout.let_ting_chanel_file_video_view, true)

        findViewById<View>(R.id.july_up_load_video_v1)?.setOnClickListener {
            if(DebouncingUtils.isValid(it)){
                selectVide()
            }
        }
    }

    private fun selectVide(){
        Album.getInstance()
            .singleVideo()
            .filterVisibility(false)
            // Filters out videos of 100 MB or more
            .videoMaxSizeFilter { aLong ->
                Log.d(TAG, "upLoadVideo: mSize $aLong")
                // The limit is 104857600 (100 * 1024 * 1024); a size exactly equal to it already
                // returns true and is rejected, while 104857599 passes.
                Log.d(TAG, "upLoadVideo: mSize ${aLong >=  100 * 1024 * 1024}")
                return@videoMaxSizeFilter aLong >=  100 * 1024 * 1024
            }
            // Only mp4 videos pass
            .videoTypeFilter { type ->
                val fileTypeE = "ex$type"
                Log.d(TAG, "upLoadVideo: mVideoType $type")
                // endsWith ignores case, so "mp4", "MP4" or "video/mp4" pass while "mov" returns
                // true and is rejected; the "ex" prefix keeps the checked string non-empty.
                return@videoTypeFilter !fileTypeE.endsWith("mp4",true)
            }
            .onSuccess { albumFileLs ->
                val albumFile = albumFileLs
                if(albumFile.isNotEmpty()){
                    // Only the first picked file is used; a null path becomes an empty string.
                    sendVideoMsg(albumFile[0].path?:"")
                }
            }.execute(attachFragment)
    }

    private fun sendVideoMsg(path: String){
        mCallBack?.onShowLoading()

        UploadImgUtil.getInstance().onUpLoadVideo(listOf(path),attachFragment?.lifecycleScope){ aBack ->
            if(aBack.isNotEmpty()){
                mCallBack?.onResult(listOf(aBack[0]))
            }
        }
    }

    fun getAttachFragment(): SupportSubFragment? {
        return attachFragment
    }

    fun setAttachFragment(attachFragment: SupportSubFragment?) {
        this.attachFragment = attachFragment
    }

    private var mCallBack: FileVideoViewCallBack? = null

    fun setCallBack(callBack: FileVideoViewCallBack?){
        mCallBack = callBack
    }


    companion object {
        private const val TAG = "FileVideoView"
    }
}
