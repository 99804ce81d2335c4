package org.belvonix.ting37.pro.annex.analytics

/** /adjustEvents：事件名与其 Adjust 事件 token */
class AdjustTokenBean(val name: String? = null, val token: String? = null)
