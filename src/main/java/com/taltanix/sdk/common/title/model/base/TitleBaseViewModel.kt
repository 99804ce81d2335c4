/*
 * Tracks request progress in submitting and keeps a shown flag. launchN wraps
 * BaseViewModel.launch, raising submitting around the block and keeping the returned Job; onCancel
 * cancels that Job and then clears submitting.
 */
package com.taltanix.sdk.common.title.model.base

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import com.taltanix.sdk.base.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * SDK 页面的 ViewModel：请求中标记 submitting，入场动画只播一次，加载框取消时取消请求
 */
open class TitleBaseViewModel : BaseViewModel() {
    /** 请求进行中（页面据此显示加载、禁用按钮） */
    val submitting = MutableLiveData(false)
    private var showed = false
    private var job: Job? = null

    fun isShowed() = showed

    fun setShowed() {
        showed = true
    }

    /** 加载框被取消：取消正在进行的请求 */
    open fun onCancel(dialog: DialogInterface) {
        job?.cancel()
        submitting.value = false
    }

    /** 带加载标记的请求：isShowLoading 时请求期间 submitting 为 true */
    fun launchN(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend (Exception, Int) -> Unit = { _, _ -> },
        isShowLoading: Boolean = true
    ): Job = launch(block = {
        if (isShowLoading) submitting.value = true
        try {
            block()
        } finally {
            // Runs even when block throws or is cancelled, so the flag is cleared on failure as
            // well as on success.
            if (isShowLoading) submitting.value = false
        }
    }, error = error).also { job = it }
}
