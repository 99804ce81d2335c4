package com.taltanix.sdk.common.title.ui.prompt.pay

import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel

/** 支付提示页 */
class PayPromptVM : TitleBaseViewModel()
