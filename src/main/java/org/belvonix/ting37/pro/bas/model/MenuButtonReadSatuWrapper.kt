/*
 * toMap returns an empty map, not null, when menu is missing.
 */
package org.belvonix.ting37.pro.bas.model

/** /menuRed：菜单页 id 到未读标记 */
class MenuButtonReadSatuWrapper(val menu: Map<String, String>? = null) {
    fun toMap(): Map<String, String> = menu ?: emptyMap()
}
