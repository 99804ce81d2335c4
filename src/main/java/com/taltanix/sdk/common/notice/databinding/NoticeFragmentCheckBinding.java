/*
 * Wraps the root ConstraintLayout of the notice_fragment_check layout as a view binding that
 * exposes no child views. inflate looks up the layout ID by name at run time, inflates the layout
 * without attaching it, and adds it to the parent only on request. It then passes the view to
 * bind, which only null-checks and casts it.
 */
package com.taltanix.sdk.common.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NoticeFragmentCheckBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public NoticeFragmentCheckBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static NoticeFragmentCheckBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new NoticeFragmentCheckBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static NoticeFragmentCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NoticeFragmentCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The name is resolved against the context's own package name, so the layout must be
        // packaged there.
        int layout = inflater.getContext().getResources().getIdentifier("notice_fragment_check", "layout", inflater.getContext().getPackageName());
        View rootView = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

}
