package com.taltanix.sdk.common.update.update

import com.taltanix.sdk.base.base.BaseViewModel

/** 更新弹窗 */
class UpdateViewModel : BaseViewModel()
