package com.taltanix.sdk.common.notice.update

import com.taltanix.sdk.base.base.BaseViewModel

/** 公告弹窗 */
class NoticeViewModel : BaseViewModel()
