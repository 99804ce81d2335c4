/*
 * A single-layout list adapter whose convert binds nothing, so subclasses must fill the rows.
 * clears empties the live data list and then redraws every row.
 */
package org.belvonix.ting37.pro.bas.recy.ls;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** 单一布局的列表适配器（允许空项作占位） */
public class RecyclerQuickAdapter<T> extends BaseQuickAdapter<T, RecyclerViewHolder> {

    public RecyclerQuickAdapter(@LayoutRes int layoutId) {
        super(layoutId, null);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, T item) {}

    public void clears() {
        getData().clear();
        notifyDataSetChanged();
    }
}
