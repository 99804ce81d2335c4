/*
 * Sends each row of a list adapter to an item provider chosen by view type. Providers sit in a
 * SparseArray keyed by itemViewType, and getDefItemViewType asks the subclass for each position's
 * type. Holder creation, binding, attach and detach go to the matching provider. Click, long click
 * and child click events go to the provider only when no adapter-level listener of that kind is
 * set. Providers must be added before the first holder is created, and a fragment reference can be
 * attached and read back through attachFragment.
 */
package org.belvonix.ting37.pro.bas.recy.multi.basic

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.belvonix.ting37.pro.bas.recy.multi.DiversityItemEntity
import org.belvonix.ting37.pro.bas.ui_base.fragment.SupportSubFragment

/**
 * multi 管理类
 */
abstract class SupperProviderDiversityAdapter<T : DiversityItemEntity, H : BaseViewHolder>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, H>(0, data), LoadMoreModule {

    /**
     * Created on first use without locking, so it is not synchronized across threads; it holds one
     * provider per view type.
     */
    protected open val mItemProviders: SparseArray<SupperItemProvider<T, H>> by lazy(mode = LazyThreadSafetyMode.NONE) {
        SparseArray()
    }

    /**
     * Fragment引用
     */
    private var fragment: SupportSubFragment? = null

    open fun attachFragment(fragment: SupportSubFragment?) {
        this.fragment = fragment
    }

    /**
     * Clears the reference, so attachFragment returns null afterwards.
     */
    fun detachFragment() {
        this.fragment = null
    }

    val attachFragment get() = fragment

    protected abstract fun getItemType(data: List<T>, position: Int): Int

    open fun getItemProvider(viewType: Int): SupperItemProvider<T, H>? {
        return mItemProviders[viewType]
    }

    /**
     * Gives the provider a back reference to this adapter and then stores it; a second provider
     * with the same itemViewType replaces the first.
     */
    fun addItemProvider(provider: SupperItemProvider<T, H>) {
        provider.adapter = this
        mItemProviders.put(provider.itemViewType, provider)
    }


    override fun getDefItemViewType(position: Int): Int {
        return getItemType(data, position)
    }


    /**
     * The base class sets up adapter-level listeners first; bindClick and bindChildClick then fall
     * back to provider callbacks for each listener kind that is still unset.
     */
    override fun bindViewClickListener(viewHolder: H, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        bindClick(viewHolder)
        bindChildClick(viewHolder, viewType)
    }

    protected open fun bindClick(viewHolder: H) {
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener { v ->
                val position = viewHolder.adapterPosition
                // NO_POSITION means the holder is being removed or is not laid out yet, so the
                // click is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // Adapter positions include header rows, so the header count is subtracted before
                // indexing data; with one header, adapter position 3 maps to data[2].
                val adapterPosition = position - headerLayoutCount
                val itemViewType = viewHolder.itemViewType
                val itemProvider = mItemProviders[itemViewType]
                itemProvider.onClick(viewHolder, v, data[adapterPosition], adapterPosition)
            }
        }
        if (getOnItemLongClickListener() == null) {
            viewHolder.itemView.setOnLongClickListener { v ->
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnLongClickListener false
                }
                val adapterPosition = position - headerLayoutCount
                val itemViewType = viewHolder.itemViewType
                val itemProvider = mItemProviders[itemViewType]
                itemProvider.onLongClick(viewHolder, v, data[adapterPosition], adapterPosition)
            }
        }
    }

    protected open fun bindChildClick(viewHolder: H, viewType: Int) {
        if (getOnItemChildClickListener() == null) {
            // If no provider exists for this view type, the method returns here, so neither child
            // click nor child long click listeners are set.
            val itemProvider = getItemProvider(viewType) ?: return
            val childClickViewIds = itemProvider.childClickViewIds
            itemProvider.adapter = this
            childClickViewIds.forEach { id ->
                val view: View? = viewHolder.itemView.findViewById(id)
                view?.let {
                    if (!it.isClickable) {
                        it.isClickable = true
                    }
                    it.setOnClickListener { v ->
                        val bindingPosition = viewHolder.bindingAdapterPosition
                        if (bindingPosition == RecyclerView.NO_POSITION) {
                            return@setOnClickListener
                        }
                        val position = bindingPosition - headerLayoutCount
                        itemProvider.onChildClick(viewHolder, v, data[position], position)
                    }
                }
            }
        }
        if (getOnItemChildLongClickListener() == null) {
            val itemProvider = getItemProvider(viewType) ?: return
            val childViewIds = itemProvider.childLongClickViewIds
            childViewIds.forEach { id ->
                val childView: View? = viewHolder.itemView.findViewById(id)
                childView?.let { view ->
                    if (!view.isLongClickable) {
                        view.isLongClickable = true
                    }
                    view.setOnLongClickListener { v ->
                        val position = viewHolder.adapterPosition
                        if (position == RecyclerView.NO_POSITION) {
                            return@setOnLongClickListener false
                        }
                        val adapterPosition = position - headerLayoutCount
                        itemProvider.onChildLongClick(viewHolder, v, data[adapterPosition], adapterPosition)
                    }
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): H {
        // A view type with no registered provider is a setup error and fails at once with this
        // message.
        val itemProvider: SupperItemProvider<T, H> = getItemProvider(viewType)
            ?: throw java.lang.IllegalStateException("ViewType: $viewType no such provider found，please use addItemProvider() first!")
        // Context is set before onCreateViewHolder so the provider can inflate with the parent's
        // context; onViewHolderCreated then runs once for each new holder.
        itemProvider.context = parent.context
        val viewHolder: H = itemProvider.onCreateViewHolder(parent, viewType)
        itemProvider.onViewHolderCreated(viewHolder, viewType)
        return viewHolder
    }

    override fun convert(holder: H, item: T) {
         // Holders exist only for view types that passed onCreateDefViewHolder, which already
         // required a provider, hence the non-null assertion.
         getItemProvider(holder.itemViewType)!!.convert(holder, item)
    }

    /**
     * Payload variant, used for partial rebinds when an item change carries a payload.
     */
    override fun convert(holder: H, item: T, payloads: List<Any>) {
        getItemProvider(holder.itemViewType)!!.convert(holder, item, payloads)
    }

    override fun onViewAttachedToWindow(holder: H) {
        super.onViewAttachedToWindow(holder)
        // A view type without a provider is skipped here instead of throwing.
        getItemProvider(holder.itemViewType)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: H) {
        super.onViewDetachedFromWindow(holder)
        getItemProvider(holder.itemViewType)?.onViewDetachedFromWindow(holder)
    }
}
