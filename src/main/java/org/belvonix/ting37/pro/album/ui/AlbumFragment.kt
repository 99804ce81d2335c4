/*
 * Album grid page shown inside a panel fragment. It reads the panel's settings bean on every
 * access instead of caching it, queries the media store on a worker thread and publishes the rows
 * through the view's message queue. The selection lives in the bean's checkedFiles list, which the
 * grid cells, the done label and the done action all read. A pick toggles a file, swaps it in when
 * only one may be picked, or is refused when the item is disabled or the limit is reached; done
 * hands a copy of the selection to the success callback after closing the panel.
 */
package org.belvonix.ting37.pro.album.ui

import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.yokeyword.fragmentation.ISupportFragment
import org.belvonix.ting37.pro.R
import org.belvonix.ting37.pro.album.bean.AlbumFile
import org.belvonix.ting37.pro.album.bean.FunctionBean
import org.belvonix.ting37.pro.album.bean.FunctionVideoBean
import org.belvonix.ting37.pro.album.interfaces.AlbumPanelNode
import org.belvonix.ting37.pro.album.utils.setImageLocalUrl
import org.belvonix.ting37.pro.bas.helper.ToastView
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerQuickAdapter
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment
import kotlin.concurrent.thread

/**
 * 相册列表：按面板的设置读取系统媒体库（图片或视频），视频按大小/类型/时长过滤，
 * 点选后“完成”把选中的文件交给 SuccessCallback 并关闭面板
 */
class AlbumFragment : SupportSubFragment() {

    /**
     * Resolved on each access, so it is null when there is no parent or the parent is not an
     * AlbumPanelNode; the handlers below then return early or fall back to defaults.
     */
    private val node: AlbumPanelNode? get() = parentFragment as? AlbumPanelNode
    private val bean: FunctionBean? get() = node?.functionBean
    private var mAdapter: RecyclerQuickAdapter<AlbumFile>? = null
    private var mDone: TextView? = null

    override fun getLayoutId(): Int = R.layout.let_ting_album_fragment

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDone = view.findViewById(R.id.mAlbumDone)
        view.findViewById<View>(R.id.mAlbumBack)!!.setOnClickListener { node?.onBackPressed() }
        mDone?.setOnClickListener { onDone() }
        mAdapter = object : RecyclerQuickAdapter<AlbumFile>(R.layout.let_ting_album_item) {
            override fun convert(helper: RecyclerViewHolder?, item: AlbumFile?) {
                helper ?: return
                // Duration is in milliseconds and shown as minutes:seconds: 125000 gives
                // 125000/60000 = 2 and 125000/1000 % 60 = 5, so "2:05"; images get an empty label.
                // The check mark follows checkedFiles, which matches by path.
                helper.setImageLocalUrl(R.id.mAlbumImg, item?.path)
                    .setViewVisible(R.id.mAlbumMask, item?.isDisable == true)
                    .setViewVisible(R.id.mAlbumCheck, bean?.checkedFiles?.contains(item) == true)
                    .setText(R.id.mAlbumDuration, if (item?.mediaType == AlbumFile.TYPE_VIDEO) "%d:%02d".format(item.duration / 60000, item.duration / 1000 % 60) else "")
            }
        }
        // onPick reads the item back from the adapter by this position.
        mAdapter?.setOnItemClickListener { _, _, position -> onPick(position) }
        view.findViewById<RecyclerView>(R.id.mAlbumList)!!.apply {
            // Four cells per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }
        // Set before loading so the label already counts any files left in the bean's checked
        // list.
        updateDone()
        load()
    }

    /** 后台读取媒体库，读完回到主线程显示 */
    private fun load() {
        // The bean is captured once here, so the worker thread never goes through parentFragment.
        val bean = bean ?: return
        val resolver = requireContext().applicationContext.contentResolver
        // runCatching turns any failure of the query into an empty list plus a failure callback
        // instead of an exception on the worker thread.
        thread {
            val res = runCatching { query(resolver, bean) }
            // Posting returns to the main thread; if the fragment has no view by then, nothing is
            // posted and neither the callback nor the list update runs.
            view?.post {
                res.onFailure { bean.failedCallback?.onFailed(it.message ?: "") }
                // On failure the list is emptied and the empty placeholder is shown.
                val files = res.getOrDefault(emptyList())
                mAdapter?.setList(files)
                view?.findViewById<View>(R.id.mAlbumEmpty)?.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun query(resolver: android.content.ContentResolver, bean: FunctionBean): List<AlbumFile> {
        // Video mode is chosen by the bean's class, not by its MediaType string.
        val video = bean is FunctionVideoBean
        val uri = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION)
        // For images copyOf(3) drops DURATION, so only three columns are queried; the indexes read
        // below follow this projection order, newest first by DATE_ADDED. A null cursor becomes an
        // exception, which load reports through the failed callback.
        val cursor: Cursor = resolver.query(uri, if (video) projection else projection.copyOf(3), null, null,
            MediaStore.MediaColumns.DATE_ADDED + " DESC") ?: throw IllegalStateException("no media store")
        val list = ArrayList<AlbumFile>()
        cursor.use { c ->
            while (c.moveToNext()) {
                // Images get duration 0 and the image type. DATA may be null; AlbumFile accepts
                // that and the grid then shows a cleared image.
                val file = AlbumFile(c.getString(0), c.getString(1), c.getLong(2), if (video) c.getLong(3) else 0L,
                    if (video) AlbumFile.TYPE_VIDEO else AlbumFile.TYPE_IMAGE)
                // Filters run only for video queries, so images are never disabled here.
                if (video && excluded(bean as FunctionVideoBean, file)) {
                    // 不符合条件：filterVisibility 为 true 时仍列出但不可选，否则不列出
                    if (!bean.filterVisibility) continue
                    file.isDisable = true
                }
                list.add(file)
            }
        }
        return list
    }

    /**
     * A filter returning true excludes the file; any one of the three suffices and an absent
     * filter never excludes. A null mime type is passed as an empty string.
     */
    private fun excluded(bean: FunctionVideoBean, file: AlbumFile): Boolean =
        bean.videoSizeFilter?.filter(file.size) == true ||
            bean.videoTypeFilter?.filter(file.mimeType ?: "") == true ||
            bean.videoDurationFilter?.filter(file.duration) == true

    /**
     * The order of cases matters: disabled items are refused first, then a tap on a checked file
     * unchecks it (remove matches by path), then single-pick mode swaps the selection, and only
     * then is the limit checked. With selectCount 3 and two files checked, a third new file is
     * added and a fourth is refused with a hint.
     */
    private fun onPick(position: Int) {
        val bean = bean ?: return
        val file = mAdapter?.getItem(position) ?: return
        val checked = bean.checkedFiles
        when {
            file.isDisable -> ToastView.toastHint(requireContext(), getString(R.string.let_ting_album_not_allowed))
            checked.remove(file) -> Unit
            // A selectCount of 0 or less behaves like 1.
            bean.selectCount <= 1 -> { checked.clear(); checked.add(file) }
            checked.size >= bean.selectCount -> ToastView.toastHint(requireContext(), getString(R.string.let_ting_album_max_count, bean.selectCount))
            else -> checked.add(file)
        }
        // The whole grid is refreshed because a single-pick swap changes two cells.
        mAdapter?.notifyDataSetChanged()
        updateDone()
    }

    private fun updateDone() {
        // Passes the checked count and the limit, with the limit raised to at least 1 (selectCount
        // 0 passes 1); with no bean, 0 and 1 are passed.
        mDone?.text = getString(R.string.let_ting_album_done, bean?.checkedFiles?.size ?: 0, maxOf(bean?.selectCount ?: 1, 1))
    }

    private fun onDone() {
        val bean = bean ?: return
        if (bean.checkedFiles.isEmpty()) {
            ToastView.toastHint(requireContext(), getString(R.string.let_ting_album_pick_one))
            return
        }
        // The list is copied before the shared one is cleared, so the callback gets its own list
        // while the bean's selection empties; the panel is finished before the callback runs.
        val result = ArrayList(bean.checkedFiles)
        bean.checkedFiles.clear()
        node?.finish()
        bean.successCallback?.onResult(result)
    }

    companion object {
        /**
         * Takes no arguments; settings come from the parent panel at runtime.
         */
        @JvmStatic
        fun newInstance(): ISupportFragment = AlbumFragment()
    }
}
