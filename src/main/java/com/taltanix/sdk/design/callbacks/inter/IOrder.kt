package com.taltanix.sdk.design.callbacks.inter

interface IOrder {
    /**
     * 初始化顺序权重
     */
    fun initOrder(): Int {
        // Every implementation that does not override this shares weight 1.
        return 1
    }
}
