/*
 * Wraps the inflated update-check layout so callers reach its root as a ConstraintLayout. inflate
 * looks the layout up by name in the context's package, inflates it without attaching, optionally
 * adds it to the parent, and hands the view to bind, which wraps it.
 */
package com.taltanix.sdk.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UpdateFragmentCheckBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public UpdateFragmentCheckBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }


    public static UpdateFragmentCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdateFragmentCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean isAttached) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(
                inflater.getContext().getResources().getIdentifier(
                        "update_fragment_check", "layout", inflater.getContext().getPackageName()), parent, false
        );

        // When isAttached is true, parent must be non-null. The one-argument inflate passes null
        // with false.
        if (isAttached) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpdateFragmentCheckBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new UpdateFragmentCheckBinding((ConstraintLayout) rootView);
        }
    }
}
