package com.taltanix.sdk.design.callbacks.inter

/**
 * 标记：SDK 自身的 Activity（宿主页面可注入 Fragment）
 */
interface ITaltanix
