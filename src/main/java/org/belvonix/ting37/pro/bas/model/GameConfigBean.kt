package org.belvonix.ting37.pro.bas.model

/** /config：游戏在渠道的配置 */
class GameConfigBean(
    val googlePayNews: Int = 0,
    val gameBackground: String? = null,
    val sdkBackGround: String? = null,
    val isTourist_2: Boolean? = null,
    val buttonConfigLs: List<ButtonConfig>? = null,
) {
    /** 用户中心菜单按钮 */
    class ButtonConfig(val id: Int = 0, val isOnHide: Boolean = false)
}
