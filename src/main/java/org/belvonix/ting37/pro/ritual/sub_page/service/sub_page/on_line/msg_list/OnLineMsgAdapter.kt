/*
 * Wires the online customer-service chat list together. OnLineMsgProviders supplies eight item
 * providers, five for service messages and three for user messages. OnLineMsgAdapter builds its
 * own OnLineMsgProviders when it is constructed and passes them to the generic multi-type adapter,
 * so each adapter instance gets fresh provider objects.
 */
package org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list

import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import org.belvonix.ting37.pro.bas.recy.multi.SupperDiversityAdapter
import org.belvonix.ting37.pro.bas.recy.multi.SupperDiversityProviders
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperItemProvider
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.bean.OnLineMsgBean
import org.belvonix.ting37.pro.ritual.sub_page.service.sub_page.on_line.msg_list.provider.*

private typealias MsgProvider = SupperItemProvider<OnLineMsgBean, RecyclerViewHolder>

/** 在线客服的消息种类：每种 itemType 一个 provider */
class OnLineMsgProviders : SupperDiversityProviders<OnLineMsgBean, MsgProvider> {
    // These are in the same order as the sample beans in OnLineMsgBean.modelList, whose item types
    // run from 1 to 8.
    override fun listItemProvider(): List<MsgProvider> = listOf(
        ServiceMsgProvider(), ServiceMoreMsgProvider(), ServiceMsgEmjProvider(), ServiceMsgImgProvider(),
        ServiceMsgVideoProvider(), UserMsgProvider(), UserMsgImgProvider(), UserMsgVideoProvider()
    )
}

/** 在线客服消息列表 */
class OnLineMsgAdapter : SupperDiversityAdapter<OnLineMsgBean, MsgProvider>(OnLineMsgProviders())
