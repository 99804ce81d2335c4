/*
 * Caches a row's child views by id in a SparseArray, so findViewById runs once per found id. The
 * setters return this for chaining, e.g. holder.setText(a, s).setVisible(b, false).
 */
package org.belvonix.ting37.pro.bas.helper.listview_adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** ListView 的行：按 id 缓存子 View，链式设置 */
public class ListviewViewHolder {
    public final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public ListviewViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            // A null result is stored too, but a null entry looks like a miss, so the lookup runs
            // again next time.
            views.put(id, v);
        }
        return (V) v;
    }

    public ListviewViewHolder setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public ListviewViewHolder setVisible(int id, boolean visible) {
        // Hidden means GONE, so the view takes no space.
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ListviewViewHolder setViewSelected(int id, boolean selected) {
        getView(id).setSelected(selected);
        return this;
    }
}
