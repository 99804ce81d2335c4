package com.taltanix.sdk.callback

/**
 * 标记：承担初始化（启动）职责的 Activity
 */
interface IInitialization
