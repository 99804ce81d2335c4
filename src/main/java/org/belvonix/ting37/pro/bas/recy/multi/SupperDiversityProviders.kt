/*
 * Supplies the providers an adapter registers while it is being built; a provider with the same
 * view type as an earlier one replaces it.
 */
package org.belvonix.ting37.pro.bas.recy.multi

import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperItemProvider

interface SupperDiversityProviders<T: DiversityItemEntity, P: SupperItemProvider<T, RecyclerViewHolder>> {
    fun listItemProvider(): List<P>
}
