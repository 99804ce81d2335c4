/*
 * Shows a horizontal strip of image slots for up to 20 pictures, lets the user fill them one at a
 * time from the album picker, and uploads the chosen files. initView seeds the adapter with one
 * null item per slot. A null item renders as an empty slot, and an AlbumFile shows its local
 * image. Tapping a slot opens a single-pick album, and the result is written into the adapter
 * while mCurrentAlbumFiles tracks placed files so one file is not shown twice. uploadImg later
 * sends the paths of the filled slots through UploadImgUtil, and attachFragment supplies both the
 * album host and the coroutine scope for the upload.
 */
package org.belvonix.ting37.pro.annex.view_poss

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import kotlin.math.absoluteValue
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.album.Album
import org.belvonix.ting37.pro.album.bean.AlbumFile
import org.belvonix.ting37.pro.album.utils.setImageLocalUrl
import org.belvonix.ting37.pro.annex.aid.UploadImgUtil
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerQuickAdapter
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import org.belvonix.ting37.pro.bas.widgets.abs_view_panel.AbsViewPanel

class ChargeFragmentFooterViewPanel constructor(
        context: Context,
        mParentView: ViewGroup
) : AbsViewPanel(context, mParentView), OnItemChildClickListener {

    private var mImageLs: RecyclerView? = null

    private var mAdapter: RecyclerQuickAdapter<AlbumFile>? = null

    /**
     * Files currently shown in slots. A pick already in this set is ignored, and an entry is
     * removed when its slot is overwritten.
     */
    private val mCurrentAlbumFiles: MutableSet<AlbumFile> = mutableSetOf()

    var attachFragment: SupportSubFragment? = null

    var mCallback: (() -> Unit)? = null

    //图片最大上传数量
    private fun picMaxPicItemItem(): Int {
        return maxPicItem
    }

    /**
     * Free slots left: with 20 slots and 3 filled, 20 - 3 = 17. When every slot is filled it is 0,
     * and taps no longer open the album.
     */
    private fun currentAvailableCount(): Int {
        val x = picMaxPicItemItem()
        return (x - getImgSize()).absoluteValue
    }

    /**
     * Index of the first empty (null) slot, or -1 when all slots are filled or the adapter does
     * not exist yet.
     */
    private fun nullIndex(): Int {
        (0 until (mAdapter?.itemCount ?: 0)).forEach { index ->
            val albumFile = mAdapter?.getItem(index)
            if (albumFile == null) return index
        }
        return -1
    }

    /**
     * Hides the picture view for an empty slot; for a filled one it shows the view and loads the
     * file's local path.
     */
    private fun onItemConvert(helper: RecyclerViewHolder?, item: AlbumFile?) {
        helper ?: return
        helper.setJsVisible(R.id.mPic, item != null)?.apply {
            setImageLocalUrl(R.id.mPic, item?.path)
        }
    }

    /**
     * Drops all tracked files and adapter items, then leaves a single empty slot rather than the
     * initial 20.
     */
    fun clear() {
        mCurrentAlbumFiles.clear()
        mAdapter?.clears()
        mAdapter?.addData(null)
    }

    /**
     * Counts only non-null items, so empty placeholder slots never add to the picture total.
     */
    fun getImgSize(): Int {
        var result = 0
        (0 until (mAdapter?.itemCount ?: 0)).forEach { index ->
            val albumFile = mAdapter?.getItem(index)
            if (albumFile != null) ++result
        }
        return result
    }

    override fun getLayoutId(): Int {
        return R.layout.let_ting_chanel_charge_fragment_footer_view_holder
    }

    override fun initView() {
        mImageLs = mContentView?.findViewById(R.id.mImageLs)
        mImageLs?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mImageLs?.setHasFixedSize(true)
        mAdapter = object : RecyclerQuickAdapter<AlbumFile>(R.layout.let_ting_chanel_charge_fragment_money_type_albun) {
            override fun convert(helper: RecyclerViewHolder?, item: AlbumFile?) {
                super.convert(helper, item)
                onItemConvert(helper, item)
            }
        }

        // One null placeholder per allowed picture, so the strip starts with 20 empty tappable
        // slots.
        for (index in 0 until picMaxPicItemItem()) {
            mAdapter?.addData(null)
        }

        mImageLs?.adapter = mAdapter
        mAdapter?.addChildClickViewIds(R.id.mDelete, R.id.my_send_issue_pic)
        mAdapter?.setOnItemChildClickListener(this)
    }

    override fun layoutParams(): FrameLayout.LayoutParams {
        val layoutParams = super.layoutParams()
        layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        return layoutParams
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.mDelete -> {
            }
            R.id.my_send_issue_pic -> {
                // DebouncingUtils filters rapid repeat taps on the same view, and the count check
                // stops the picker when no slot is free.
                if (DebouncingUtils.isValid(view) && currentAvailableCount() > 0) {
                    Album.getInstance()
                            .multipleImageAlbum(false)
                            .setMaxSelectCount(1)
                            .onSuccess { results ->
                                results ?: return@onSuccess
                                results.forEach { albumFile ->
                                    if (mCurrentAlbumFiles.add(albumFile)) {
                                        // Only a file not yet in mCurrentAlbumFiles reaches here.
                                        // Tapping a filled slot replaces that slot. Tapping an
                                        // empty slot fills the first empty slot instead: with
                                        // slots 0-2 filled, a tap on slot 5 puts the image in slot
                                        // 3.
                                        when {
                                            mAdapter?.getItem(position) != null -> {
                                                mAdapter?.getItem(position)?.apply {
                                                    // Forget the replaced file so it can be picked again
                                                    // later.
                                                    mCurrentAlbumFiles.remove(this)
                                                }
                                                mAdapter?.setData(position, albumFile)
                                            }
                                            nullIndex() >= 0 -> {
                                                mAdapter?.setData(nullIndex(), albumFile)
                                            }
                                            else -> {
                                                mAdapter?.setData(position, albumFile)
                                            }
                                        }
                                    }
                                }
                            }.execute(attachFragment)
                }
            }
        }
    }

    /**
     * Collects the paths of filled slots in display order, using an empty string for a null path,
     * and uploads them in the attached fragment's lifecycle scope.
     */
    fun uploadImg(res: (List<String>) -> Unit) {
        val tmp = arrayListOf<String>()
        (0 until (mAdapter?.itemCount ?: 0)).forEach { index ->
            val albumFile = mAdapter?.getItem(index)
            if (albumFile != null) {
                val path = albumFile.path ?: ""
                tmp.add(path)
            }
        }

        UploadImgUtil.getInstance()
                .onUploadImg(mContext, tmp, attachFragment?.lifecycleScope) {
                    // Results reach the caller only when at least as many come back as were sent.
                    // A shorter result is passed on as an empty list.
                    if (it.size >= tmp.size) {
                        res(it)
                    } else {
                        res.invoke(listOf())
                    }
                }
    }

    companion object {

        private const val maxPicItem = 20

        private const val TAG = "ChargeFragmentFooterVie"

    }

}
