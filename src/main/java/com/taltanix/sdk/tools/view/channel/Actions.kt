/*
 * Maps script action strings to enum values for the view tools module.
 */
package com.taltanix.sdk.tools.view.channel

/**
 * 脚本创建视图相关的指令，字符串即脚本侧的 action
 */
enum class Actions(val action: String) {
    ACTION_CREATE_VIEW("createView"),//创建视图
    ACTION_REMOVE_VIEW("removeView"),//移除视图（点击移除时也通知脚本）
    ACTION_CLICK("viewClick"),//视图被点击
    ACTION_LONG_CLICK("viewLongClick"),//视图被长按
    ACTION_SCREEN_SHOT_TOGGLE("screenShotToggle"),//截屏监听开关
    ACTION_SCREEN_SHOT("screenShot"),//监听到截屏
    ACTION_UNDEFINED("undefined");

    companion object {
        /**
         * Exact, case-sensitive match; an unknown string gives ACTION_UNDEFINED, so callers fall
         * through to their else branch.
         */
        fun action(action: String) = values().firstOrNull { it.action == action } ?: ACTION_UNDEFINED
    }
}
