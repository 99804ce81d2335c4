/*
 * An XGridLayout adapter that inflates one layout per item and passes each view to convert with
 * its item and position.
 */
package org.belvonix.ting37.pro.bas.widgets.xview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/** 单一布局的 XGridLayout 适配器 */
public abstract class CommAdapter<T> extends XBaseAdapter {
    protected final Context mContext;
    private final int layoutId;
    protected final List<T> mData = new ArrayList<>();

    public CommAdapter(Context context, @LayoutRes int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    public abstract void convert(XQuickViewHolder holder, T item, int position);

    /**
     * The list is copied and null yields an empty list. Observers registered on the adapter are
     * then notified, so an attached grid refills.
     */
    public void replaceAll(List<T> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        // Inflates a fresh view on every call, with no reuse, without attaching it to parent.
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        convert(new XQuickViewHolder(view), mData.get(position), position);
        return view;
    }
}
