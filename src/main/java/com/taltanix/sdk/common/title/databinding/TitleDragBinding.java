/*
 * Wraps the title_drag layout, whose root must be a ConstraintLayout, in a ViewBinding object.
 * Callers either inflate the layout through the inflate overloads or pass an existing view to
 * bind, and inflation ends by calling bind.
 */
package com.taltanix.sdk.common.title.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleDragBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout dialogRoot;

    private TitleDragBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout dialogRoot) {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleDragBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is also the dialogRoot, so both fields hold the same object. A root that
        // is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

        return new TitleDragBinding((ConstraintLayout) rootView, dialogRoot);
    }

    @NonNull
    public static TitleDragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If no title_drag layout is found, getIdentifier returns 0 and inflation fails with
     * Resources.NotFoundException.
     */
    @NonNull
    public static TitleDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id is looked up by name at runtime
        View root = inflater.inflate(
                inflater.getContext().getResources().getIdentifier(
                        "title_drag",
                        "layout",
                        inflater.getContext().getPackageName()
                ), parent, false);
        // The view is inflated unattached and added here instead. A null parent with
        // attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
