/*
 * Wraps one grid cell, looks up each child view by id once and caches it. The setters return the
 * holder so calls can be chained.
 */
package org.belvonix.ting37.pro.bas.widgets.xview.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.belvonix.ting37.pro.bas.helper.ViewAidKt;

/** XGridLayout 的一格：按 id 缓存子 View，链式设置 */
public class XQuickViewHolder {
    public final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public XQuickViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails at the caller's use, not
     * here.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (V) v;
    }

    public XQuickViewHolder setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public XQuickViewHolder setImgNet(int id, String url) {
        ViewAidKt.netUrl((ImageView) getView(id), url, null);
        return this;
    }

    public XQuickViewHolder setVisible(int id, boolean visible) {
        // Hidden views use GONE, so they give up their space in the layout.
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** 整格点击 */
    public XQuickViewHolder setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    public XQuickViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
