/*
 * Implementers receive the uploaded addresses as a list of strings.
 */
package org.belvonix.ting37.pro.annex.view

/** 图片附件：开始上传、上传后的地址 */
interface FileImageViewCallback {
    fun onShowLoading()
    fun onResult(urls: List<String>)
}
