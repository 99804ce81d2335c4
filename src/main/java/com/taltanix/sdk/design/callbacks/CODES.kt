/*
 * Maps numeric result codes to named constants, with a reverse lookup that falls back to
 * CODE_UNKNOWN.
 */
package com.taltanix.sdk.design.callbacks

/**
 * 描述：表示结果code
 */
enum class CODES(code: Int) {

    /**
     * 网络未连接
     */
    CODE_NETWORK_UNCONNECTED(10001),
    /**
     * 代码成功
     */
    CODE_SUCCESS(200),
    /**
     * 编码错误
     */
    CODE_ERROR(500),

    /**
     * 编码已取消
     */
    CODE_CANCELD(-1),

    /**
     * 代码错误未知
     */
    CODE_UNKNOWN(-1000);

    /**
     * 结果码
     */
    val code: Int

    init {
        this.code = code
    }

    companion object {

        /**
         * 根据[code]查找对应的[CODES]，找不到返回[CODE_UNKNOWN]
         *
         * @param code 代码
         * @return [CODES]
         */
        fun code(code: Int): CODES {
            // Scans every constant in turn; code(-1) gives CODE_CANCELD, while an unlisted value
            // such as 404 leaves contect null and returns CODE_UNKNOWN.
            val values = values()
            var contect: CODES? = null
            for (codes in values) {
                if (codes.code == code) {
                    contect = codes
                    break
                }
            }
            return contect ?: CODE_UNKNOWN
        }
    }
}
