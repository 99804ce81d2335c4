/*
 * Lets the user pick one image through Album, uploads it and hands the first upload result to the
 * registered callback. A debounced click on the inflated upload view opens the picker. Both the
 * picker and the upload take the attached fragment, which stays null until setAttachFragment is
 * called. onShowLoading is signalled before each upload starts.
 */
package org.belvonix.ting37.pro.annex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DebouncingUtils
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.album.Album
import org.belvonix.ting37.pro.annex.aid.UploadImgUtil
import org.belvonix.ting37.pro.bas.helper.inflate
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment

class FileImageView :FrameLayout {

    private var attachFragment: SupportSubFragment? = null

    constructor(context: Context) : this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(this,R.layout.let_ting_chanel_file_image_view,true)

        findViewById<View>(R.id.july_up_load_img_v1)?.setOnClickListener {
            // isValid rejects a repeat click on the same view that comes too soon after the last
            // accepted one, so one tap opens one picker.
            if(DebouncingUtils.isValid(it)){
                selectImg()
            }
        }
    }

    private fun selectImg(){
        Album.getInstance()
            .singleImage(false)
            .onSuccess { albumFileLs ->
                val albumFile = albumFileLs
                if(albumFile.isNotEmpty()){

                    // Only the first picked file is used; a null path is passed on as an empty
                    // string.
                    sendImgMsg(albumFile[0].path?:"")
                }
            }.execute(attachFragment)
    }

    private fun sendImgMsg(path: String){
        mCallBack?.onShowLoading()
        // onResult gets a one-element list with the first upload result; an empty result list
        // produces no callback.
        UploadImgUtil.getInstance().onUploadImg(context, listOf(path),attachFragment?.lifecycleScope){ aBack ->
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

    private var mCallBack:FileImageViewCallback? = null

    fun setCallBack(callBack: FileImageViewCallback?){
        mCallBack = callBack
    }

    companion object {
        private const val TAG = "FileImageView"
    }
}
