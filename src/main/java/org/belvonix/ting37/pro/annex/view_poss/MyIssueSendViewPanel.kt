/*
 * Shows a horizontal row of three image slots that the user fills one picture at a time from the
 * album picker, then uploads their paths. The adapter starts with three null items. Each null
 * renders as an empty slot, and each AlbumFile shows its local image. mCurrentAlbumFiles mirrors
 * the placed files so one file cannot occupy two slots. attachFragment provides both the album
 * host and the coroutine scope used by uploadImg.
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

class MyIssueSendViewPanel constructor(
  context: Context, mParentView: ViewGroup
) : AbsViewPanel(context, mParentView), OnItemChildClickListener {

  private var mImageLs: RecyclerView? = null

  private var mAdapter: RecyclerQuickAdapter<AlbumFile>? = null

  /**
   * Files currently in slots. It rejects duplicate picks, and an entry leaves when its slot is
   * overwritten.
   */
  private val mCurrentAlbumFiles: MutableSet<AlbumFile> = mutableSetOf()

  var attachFragment: SupportSubFragment? = null

  //图片最大上传数量
  private fun picMaxPicItemItem(): Int {
    return 3
  }

  /**
   * Slots still free, e.g. 3 - 1 = 2 with one picture placed. It is 0 once all three are filled,
   * which blocks further picks.
   */
  private fun currentAvailableCount(): Int {
    val x = picMaxPicItemItem()
    return (x - getImgSize()).absoluteValue
  }

  /**
   * First null position, or -1 if every slot is filled or the adapter is not yet created.
   */
  private fun nullIndex(): Int {
    (0 until (mAdapter?.itemCount ?: 0)).forEach { index ->
      val albumFile = mAdapter?.getItem(index)
      if (albumFile == null) return index
    }
    return -1
  }

  private fun onItemConvert(helper: RecyclerViewHolder?, item: AlbumFile?) {
    helper ?: return
    helper.setJsVisible(R.id.mPic, item != null)?.apply {
      setImageLocalUrl(R.id.mPic, item?.path)
    }
  }

  /**
   * Resets tracking and the adapter, leaving exactly one empty slot instead of three.
   */
  fun clear() {
    mCurrentAlbumFiles.clear()
    mAdapter?.clears()
    mAdapter?.addData(null)
  }

  /**
   * Number of filled slots; null placeholders are skipped.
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
    return R.layout.let_ting_chanel_my_issue_send_view_holder
  }

  override fun initView() {
    mImageLs = mContentView?.findViewById(R.id.mImageLs)
    mImageLs?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    mImageLs?.setHasFixedSize(true)
    mAdapter = object : RecyclerQuickAdapter<AlbumFile>(R.layout.let_ting_chanel_my_issue_send_fragment_item_album) {
      override fun convert(helper: RecyclerViewHolder?, item: AlbumFile?) {
        super.convert(helper, item)
        onItemConvert(helper, item)
      }
    }

    // Three null placeholders, so three empty slots are visible before anything is picked.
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
      // The panel spans the parent's width and takes only the height its row of slots needs.
      height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    return layoutParams
  }

  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    when (view.id) {
      R.id.mDelete -> {
      }
      R.id.my_send_issue_pic -> {
        // Ignores rapid repeat taps and taps made while no slot is free.
        if (DebouncingUtils.isValid(view) && currentAvailableCount() > 0) {
          Album.getInstance().multipleImageAlbum(false).setMaxSelectCount(1).onSuccess { results ->
            results ?: return@onSuccess
            results.forEach { albumFile ->
              if (mCurrentAlbumFiles.add(albumFile)) {
                // A filled tapped slot is replaced in place. Otherwise the picture goes to the
                // first empty slot: with slot 0 filled, tapping slot 2 fills slot 1.
                when {
                  mAdapter?.getItem(position) != null -> {
                    mAdapter?.getItem(position)?.apply {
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
   * Uploads the paths of filled slots in order, with an empty string for a null path.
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

    UploadImgUtil.getInstance().onUploadImg(mContext, tmp, attachFragment?.lifecycleScope) {
      // A partial result, with fewer items than were sent, reaches the caller as an empty list.
      if (it.size >= tmp.size) {
        res(it)
      } else {
        res.invoke(listOf())
      }
    }
  }

}
