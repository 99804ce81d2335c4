/*
 * Gives typed access to the views of layout_id_card: the root LinearLayout, the et_id_card
 * EditText and three ImageViews. Callers either use inflate, which inflates without attaching,
 * adds the view to the parent only on request and then delegates to bind, or pass an already
 * inflated root straight to bind. bind resolves each required id in turn and throws
 * NullPointerException naming the first one it cannot find, so a binding exists only when all four
 * children were found. The root stays private and is reached through getRoot.
 */
package com.taltanix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltanix.widget.R;

/** ViewBinding of layout/layout_id_card.xml */
public final class LayoutIdCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView leftIcon;

    private LayoutIdCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCard, @NonNull ImageView ivClear, @NonNull ImageView ivExpand, @NonNull ImageView leftIcon) {
        this.rootView = rootView;
        this.etIdCard = etIdCard;
        this.ivClear = ivClear;
        this.ivExpand = ivExpand;
        this.leftIcon = leftIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from adding the view while still letting parent supply
        // layout params. The view is added just below, and only when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_id_card, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutIdCardBinding bind(@NonNull View rootView) {
        EditText etIdCard = rootView.findViewById(R.id.et_id_card);
        if (etIdCard == null) throw new NullPointerException("Missing required view with ID: et_id_card");
        ImageView ivClear = rootView.findViewById(R.id.iv_clear);
        if (ivClear == null) throw new NullPointerException("Missing required view with ID: iv_clear");
        ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
        if (ivExpand == null) throw new NullPointerException("Missing required view with ID: iv_expand");
        ImageView leftIcon = rootView.findViewById(R.id.left_icon);
        if (leftIcon == null) throw new NullPointerException("Missing required view with ID: left_icon");
        // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
        // the child lookups have passed.
        return new LayoutIdCardBinding((LinearLayout) rootView, etIdCard, ivClear, ivExpand, leftIcon);
    }
}
