/*
 * Binding for config_fragment_config whose root is a FrameLayout with no bound children; inflate
 * creates the view and bind wraps an existing one.
 */
package com.taltanix.sdk.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanix.sdk.config.R;

/** ViewBinding of layout config_fragment_config (no child views). */
public final class ConfigFragmentConfigBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ConfigFragmentConfigBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfigFragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfigFragmentConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view manually, so a null parent with attachToParent true
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.config_fragment_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfigFragmentConfigBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull does not stop Java callers from passing null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new ConfigFragmentConfigBinding((FrameLayout) rootView);
    }
}
