/*
 * Binding for layout_phone: typed fields for the root LinearLayout, the et_phone EditText and
 * three ImageViews. Creation goes either through inflate, which inflates without attaching, adds
 * the view to the parent only when asked and then calls bind, or through bind on an existing root.
 * bind looks up every required id and throws NullPointerException naming the first id that is
 * absent, so no binding is built from a layout missing any of the four children. Fields are final;
 * the root is exposed only through getRoot.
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

/** ViewBinding of layout/layout_phone.xml */
public final class LayoutPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final ImageView leftIcon;

    private LayoutPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone, @NonNull ImageView ivClear, @NonNull ImageView ivExpand, @NonNull ImageView leftIcon) {
        this.rootView = rootView;
        this.etPhone = etPhone;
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
    public static LayoutPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the inflater takes layout params from parent but does not add
        // the view; the explicit addView below does that, so a true flag requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_phone, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutPhoneBinding bind(@NonNull View rootView) {
        EditText etPhone = rootView.findViewById(R.id.et_phone);
        if (etPhone == null) throw new NullPointerException("Missing required view with ID: et_phone");
        ImageView ivClear = rootView.findViewById(R.id.iv_clear);
        if (ivClear == null) throw new NullPointerException("Missing required view with ID: iv_clear");
        ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
        if (ivExpand == null) throw new NullPointerException("Missing required view with ID: iv_expand");
        ImageView leftIcon = rootView.findViewById(R.id.left_icon);
        if (leftIcon == null) throw new NullPointerException("Missing required view with ID: left_icon");
        // The cast requires the bound root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new LayoutPhoneBinding((LinearLayout) rootView, etPhone, ivClear, ivExpand, leftIcon);
    }
}
