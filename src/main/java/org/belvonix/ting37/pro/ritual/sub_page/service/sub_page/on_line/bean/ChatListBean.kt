package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.bean

/**
 * 在线客服的一条消息内容（客服或用户发出）
 */
class ChatListBean(
    var title: String? = null,
    var content: String? = null,
    var serviceNick: String? = null,
    var dateStr: String? = null,
    var description: String? = null,
    var avatarImages: String? = null,
    var questionId: String? = null,
    var video: String? = null,
    var isReadContent: String? = null,
) {
    /** 列表中的位置，只在界面使用 */
    @Transient
    var uiPos: Int = 0
}
