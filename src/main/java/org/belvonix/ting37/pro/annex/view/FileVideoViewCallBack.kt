/*
 * Same shape as the image callback, but onResult takes List<*>.
 */
package org.belvonix.ting37.pro.annex.view

/** 视频附件：开始上传、上传后的地址 */
interface FileVideoViewCallBack {
    fun onShowLoading()
    fun onResult(urls: List<*>)
}
