/*
 * Base ListView adapter for one row layout, where subclasses fill each row in convert. getView
 * inflates a row and stores a new ListviewViewHolder as its tag only when there is no recycled
 * view. Otherwise it reuses the holder from the tag, so every row view carries exactly one holder.
 */
package org.belvonix.ting37.pro.bas.helper.listview_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import java.util.List;

/** 单一布局的 ListView 适配器 */
public abstract class CommonListviewAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected final List<T> mData;
    private final int layoutId;

    public CommonListviewAdapter(Context context, @LayoutRes int layoutId, List<T> data) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.mData = data;
    }

    public abstract void convert(ListviewViewHolder holder, T item, int position);

    @Override
    public int getCount() { return mData == null ? 0 : mData.size(); }

    @Override
    public T getItem(int position) { return mData.get(position); }

    /**
     * The position serves as the id.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListviewViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the returned row itself.
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = new ListviewViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListviewViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }
}
