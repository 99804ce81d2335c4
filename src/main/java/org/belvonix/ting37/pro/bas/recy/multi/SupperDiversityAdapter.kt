/*
 * Builds a multi-type adapter whose provider list comes from a delegated SupperDiversityProviders
 * object. While it is being built, each listed provider is registered under its view type. Each
 * row's view type is read from its item's itemType.
 */
package org.belvonix.ting37.pro.bas.recy.multi

import androidx.lifecycle.LifecycleOwner
import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperItemProvider
import org.belvonix.ting37.pro.bas.recy.multi.basic.SupperProviderDiversityAdapter

abstract class SupperDiversityAdapter<T : DiversityItemEntity, P : SupperItemProvider<T, RecyclerViewHolder>>(
    mProviders:SupperDiversityProviders<T,P>,
    mData: MutableList<T>? = null
): SupperProviderDiversityAdapter<T, RecyclerViewHolder>(mData), SupperDiversityProviders<T, P> by mProviders {


    var lifecycleOwner: LifecycleOwner? = null
        private set
    open fun addLifecycleOwner(lifecycleOwner: LifecycleOwner?){
        this.lifecycleOwner = lifecycleOwner
    }

    open val jssRecyclerView get() = super.recyclerView

    open fun clears(){
        data.clear()
        notifyDataSetChanged()
    }


    /**
     * The returned itemType must match a registered provider's itemViewType, or holder creation
     * throws.
     */
    override fun getItemType(data: List<T>, position: Int): Int { return data[position].itemType }

    init {
        for (i in listItemProvider()) {
            addItemProvider(i)
        }
    }
}
