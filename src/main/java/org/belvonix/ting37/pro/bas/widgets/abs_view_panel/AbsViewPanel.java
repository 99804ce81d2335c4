/*
 * Stacks panels as full-size layers inside one parent ViewGroup. attach wraps each panel's layout
 * in a ViewPanelView linked to the layer below, to this panel and to the stack's host proxy; a
 * panel pushed onto an earlier layer inherits that layer's host. Closing one layer removes its
 * view and calls onReViews on the panel beneath, while closing all hands over to the host.
 */
package org.belvonix.ting37.pro.bas.widgets.abs_view_panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 层叠面板：addToParent 压在上一层之上（或作为宿主的第一层），removeFromParent 退回下一层，
 * removeAllFromParent 交给最底层的宿主关闭整个界面
 */
public abstract class AbsViewPanel implements ViewPanelProxy {
    protected final Context mContext;
    protected final ViewGroup mParentView;
    protected ViewPanelView mContentView;

    public AbsViewPanel(Context context, ViewGroup mParentView) {
        this.mContext = context;
        this.mParentView = mParentView;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public FrameLayout.LayoutParams layoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void enterInAnim(ViewPanelView mPreView) {}

    public void exitAnim() {}

    /** 上面一层关闭，本面板重新显示 */
    public void onReViews() {}

    /** 移除本面板，下一层重新显示 */
    public void onRemove() {
        mParentView.removeView(mContentView);
        // With no layer below, as for the first panel, the panel disappears and nothing is
        // re-shown.
        ViewPanelView pre = mContentView == null ? null : mContentView.mPreView;
        if (pre != null && pre.mCurrentProxy != null) pre.mCurrentProxy.onReViews();
    }

    public void addToParent(ViewPanelView prev) {
        attach(prev, prev == null ? null : prev.mRootProxy);
    }

    public void addToParent(ViewPanelProxy proxy) {
        attach(null, proxy);
    }

    /**
     * Order matters: the layout is inflated and added before initView so lookups in mContentView
     * succeed, and the entry animation runs last with the layer below.
     */
    private void attach(ViewPanelView prev, ViewPanelProxy root) {
        mContentView = new ViewPanelView(mContext);
        mContentView.mPreView = prev;
        mContentView.mCurrentProxy = this;
        mContentView.mRootProxy = root;
        LayoutInflater.from(mContext).inflate(getLayoutId(), mContentView, true);
        mParentView.addView(mContentView, layoutParams());
        initView();
        enterInAnim(prev);
    }

    @Override
    public void removeFromParent() {
        exitAnim();
        onRemove();
    }

    @Override
    public void removeAllFromParent() {
        // Does nothing if the panel was never attached or has no host.
        if (mContentView != null && mContentView.mRootProxy != null) mContentView.mRootProxy.removeAllFromParent();
    }
}
