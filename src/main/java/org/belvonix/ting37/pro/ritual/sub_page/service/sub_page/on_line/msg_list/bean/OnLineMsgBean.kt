/*
 * Models each chat row as an OnLineMsgBean that holds the shared ChatListBean payload and an
 * itemType code. Each message kind has a subclass that fixes the code through its companion's
 * onItemType: service text, question list, emoji, image and video take 1 to 5, and user text,
 * image and video take 6 to 8. modelList holds one default instance of each subclass, so a cached
 * row's itemType can be matched back to its class. The base class defaults itemType to 0, which
 * none of these subclasses uses.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean

import org.belvonix.ting37.pro.bas.recy.multi.DiversityItemEntity
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.bean.ChatListBean

/**
 * 聊天列表的一行：itemType 决定用哪个 provider 显示，也随 JSON 缓存（LitePalHelper 按它还原子类）
 */
open class OnLineMsgBean(override var itemType: Int = 0, var mChatModel: ChatListBean? = null) : DiversityItemEntity {
    /**
     * This builds new instances on every call. The eight codes are distinct, so a lookup by
     * itemType finds at most one sample.
     */
    companion object {
        /** 每种消息一个样例，用于按 itemType 找回子类 */
        @JvmStatic
        fun modelList(): List<OnLineMsgBean> = listOf(
            ServiceMsgBean(), ServiceMoreMsgBean(), ServiceMsgEmjBean(), ServiceMsgImgBean(),
            ServiceMsgVideoBean(), UserMsgBean(), UserMsgImgBean(), UserVideoBean()
        )
    }
}

/** 客服文字 */
class ServiceMsgBean(m: ChatListBean? = null) : OnLineMsgBean(onItemType(), m) {
    companion object { @JvmStatic fun onItemType() = 1 }
}

/** 客服的问题列表（点开看更多） */
class ServiceMoreMsgBean(m: ChatListBean? = null) : OnLineMsgBean(onItemType(), m) {
    companion object { @JvmStatic fun onItemType() = 2 }
}

/** 客服表情 */
class ServiceMsgEmjBean(m: ChatListBean? = null) : OnLineMsgBean(onItemType(), m) {
    companion object { @JvmStatic fun onItemType() = 3 }
}

/** 客服图片 */
class ServiceMsgImgBean(m: ChatListBean? = null) : OnLineMsgBean(onItemType(), m) {
    companion object { @JvmStatic fun onItemType() = 4 }
}

/** 客服视频 */
class ServiceMsgVideoBean(m: ChatListBean? = null) : OnLineMsgBean(onItemType(), m) {
    companion object { @JvmStatic fun onItemType() = 5 }
}

/** 用户文字 */
class UserMsgBean(m: ChatListBean? = null) : OnLineMsgBean(onItemType(), m) {
    companion object { @JvmStatic fun onItemType() = 6 }
}

/** 用户图片 */
class UserMsgImgBean(m: ChatListBean? = null) : OnLineMsgBean(onItemType(), m) {
    companion object { @JvmStatic fun onItemType() = 7 }
}

/** 用户视频 */
class UserVideoBean(m: ChatListBean? = null) : OnLineMsgBean(onItemType(), m) {
    companion object { @JvmStatic fun onItemType() = 8 }
}
