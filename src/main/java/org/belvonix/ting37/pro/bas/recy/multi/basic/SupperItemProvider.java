/*
 * Describes one row type of a multi-type list: its view type number, layout, binding, click hooks
 * and the child view ids that should receive clicks. The owning adapter injects itself and a
 * Context through the setters, calls onCreateViewHolder and then convert for rows of this type.
 * Every hook except convert and the two identifiers has a no-op default, so a subclass overrides
 * only what it needs.
 */
package org.belvonix.ting37.pro.bas.recy.multi.basic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.belvonix.ting37.pro.bas.recy.ls.RecyclerViewHolder;
import org.belvonix.ting37.pro.bas.recy.multi.DiversityItemEntity;

/**
 * 多类型列表中一种条目：布局、绑定与点击。由 SupperProviderDiversityAdapter 按 itemViewType 调用
 */
public abstract class SupperItemProvider<T extends DiversityItemEntity, H extends BaseViewHolder> {
    private SupperProviderDiversityAdapter<T, H> adapter;
    private Context context;
    /**
     * Ids accumulate in call order and duplicates are kept; the getters return these same lists,
     * not copies.
     */
    private final ArrayList<Integer> childClickViewIds = new ArrayList<>();
    private final ArrayList<Integer> childLongClickViewIds = new ArrayList<>();

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(H helper, T item);

    public void convert(H helper, T item, List<Object> payloads) {}

    public SupperProviderDiversityAdapter<T, H> getAdapter() { return adapter; }

    public void setAdapter(SupperProviderDiversityAdapter<T, H> adapter) { this.adapter = adapter; }

    public Context getContext() { return context; }

    public void setContext(Context context) { this.context = context; }

    /** 条目用 RecyclerViewHolder */
    @SuppressWarnings("unchecked")
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, so the RecyclerView can attach the view itself. Because of
        // the unchecked cast, H must accept a RecyclerViewHolder unless a subclass overrides this
        // method.
        return (H) new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    public void onViewHolderCreated(H holder, int viewType) {}

    public void onViewAttachedToWindow(H holder) {}

    public void onViewDetachedFromWindow(H holder) {}

    public void onClick(H helper, View view, T data, int position) {}

    /**
     * Returning false leaves the long press unconsumed.
     */
    public boolean onLongClick(H helper, View view, T data, int position) { return false; }

    public void onChildClick(BaseViewHolder helper, View view, T data, int position) {}

    public boolean onChildLongClick(H helper, View view, T data, int position) { return false; }

    public void addChildClickViewIds(Integer... ids) { childClickViewIds.addAll(Arrays.asList(ids)); }

    public void addChildLongClickViewIds(Integer... ids) { childLongClickViewIds.addAll(Arrays.asList(ids)); }

    public ArrayList<Integer> getChildClickViewIds() { return childClickViewIds; }

    public ArrayList<Integer> getChildLongClickViewIds() { return childLongClickViewIds; }
}
