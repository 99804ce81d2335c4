package com.taltanix.sdk.common.title.ui.prompt

import com.taltanix.sdk.common.title.model.base.TitleBaseViewModel

/** 提示页 */
class PromptVM : TitleBaseViewModel()
