/*
 * Binds the ana_bp_rep layout, whose root must be a LinearLayout. Inflation looks up the layout id
 * by name in the context's package at runtime, inflates without attaching, optionally adds the
 * view to the parent, then wraps the root through bind.
 */
package com.taltanix.sdk.analytics.taltanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AnaBpRepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AnaBpRepBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnaBpRepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnaBpRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(inflater.getContext().getResources().getIdentifier("ana_bp_rep", "layout", inflater.getContext().getPackageName()), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnaBpRepBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new AnaBpRepBinding((LinearLayout) rootView);
  }

}
