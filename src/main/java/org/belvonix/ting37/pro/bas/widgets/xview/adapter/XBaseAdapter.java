/*
 * Abstract adapter that subclasses fill by supplying an item count and a view per position.
 * Registered observers are kept in a DataSetObservable, and each one receives onChanged when
 * notifyDataSetChanged runs.
 */
package org.belvonix.ting37.pro.bas.widgets.xview.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class XBaseAdapter {

    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract View getView(int position, ViewGroup parent);

    public void unregisterDataSetObserver(DataSetObserver observer) {
        // DataSetObservable throws when the observer is null, already registered or not
        // registered. Here and in registerDataSetObserver that error is printed instead of
        // reaching the caller.
        try {
            mObservable.unregisterObserver(observer);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        try {
            mObservable.registerObserver(observer);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }
}
