/*
 * Binds the navigate_fragment_starter layout, whose root must be a FrameLayout. inflate builds the
 * view from a name-based resource lookup and passes it to bind, which wraps it so getRoot can
 * return it.
 */
package com.taltanix.sdk.common.navigate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding navigate_fragment_starter对应布局的绑定类
 */
public final class NavigateFragmentStarterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private NavigateFragmentStarterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static NavigateFragmentStarterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // The explicit check makes a null view fail here with the message "rootView", even
            // though the parameter is annotated non-null.
            throw new NullPointerException("rootView");
        }

        return new NavigateFragmentStarterBinding((FrameLayout) rootView);
    }

    @NonNull
    public static NavigateFragmentStarterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigateFragmentStarterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(inflater.getContext().getResources().getIdentifier("navigate_fragment_starter", "layout", inflater.getContext().getPackageName()), parent, false);
        // Attaching is done here rather than by inflate, so a true flag requires a non-null parent
        // or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
