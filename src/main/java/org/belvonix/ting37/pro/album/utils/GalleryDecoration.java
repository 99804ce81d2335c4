/*
 * Reports the first fully visible item position and the adapter's item count to a listener on
 * every draw pass of the RecyclerView, and remembers that position in currentPos.
 */
package org.belvonix.ting37.pro.album.utils;

import android.graphics.Canvas;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryDecoration extends RecyclerView.ItemDecoration {

    /**
     * Stays -1 until a position has been reported to a listener.
     */
    private int currentPos = -1;

    public int getCurrentPos() {
        return currentPos;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // The cast assumes a LinearLayoutManager; any other manager type throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        //获取当前滚动的位置
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        // NO_POSITION occurs when no item is fully on screen, such as mid-scroll with wide items;
        // the previous currentPos is kept.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (indexIndicator == null) {
            return;
        }
        // Updated only when a listener is set, so without one getCurrentPos keeps returning -1.
        currentPos = position;
        indexIndicator.getIndexIndicator(position, itemCount);
    }

    public interface GalleryIndexIndicator {
        void getIndexIndicator(int position, int size);
    }

    private GalleryIndexIndicator indexIndicator;

    public void setIndexIndicator(GalleryIndexIndicator indexIndicator) {
        this.indexIndicator = indexIndicator;
    }
}
