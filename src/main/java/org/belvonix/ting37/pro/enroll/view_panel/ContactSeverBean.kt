package org.belvonix.ting37.pro.enroll.view_panel

/** 客服联系方式：图标与说明（可复制） */
class ContactSeverBean(var images: String? = null, var description: String? = null)

/** /apiNew 返回：联系方式列表与说明文字 */
class ContactSeverBeanWrapper(var list: List<ContactSeverBean>? = null, var content: String? = null)
