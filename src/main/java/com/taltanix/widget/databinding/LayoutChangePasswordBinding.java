/*
 * View binding for the change-password row: a LinearLayout root holding the password field, clear
 * and expand icons, title and left icon, all required. bind looks up each view in turn and throws
 * on the first missing one. inflate always inflates unattached and then attaches by hand.
 */
package com.taltanix.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltanix.widget.R;

/** ViewBinding of layout/layout_change_password.xml */
public final class LayoutChangePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView leftIcon;

    /**
     * Private; instances come only from inflate or bind, which check every view first.
     */
    private LayoutChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd, @NonNull ImageView ivClear, @NonNull ImageView ivExpand, @NonNull TextView tvTitle, @NonNull ImageView leftIcon) {
        this.rootView = rootView;
        this.etPwd = etPwd;
        this.ivClear = ivClear;
        this.ivExpand = ivExpand;
        this.tvTitle = tvTitle;
        this.leftIcon = leftIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent supplies only layout params.
        View root = inflater.inflate(R.layout.layout_change_password, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutChangePasswordBinding bind(@NonNull View rootView) {
        EditText etPwd = rootView.findViewById(R.id.et_pwd);
        // Each lookup fails fast with a message naming the missing ID; later views are not checked
        // once one fails.
        if (etPwd == null) throw new NullPointerException("Missing required view with ID: et_pwd");
        ImageView ivClear = rootView.findViewById(R.id.iv_clear);
        if (ivClear == null) throw new NullPointerException("Missing required view with ID: iv_clear");
        ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
        if (ivExpand == null) throw new NullPointerException("Missing required view with ID: iv_expand");
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) throw new NullPointerException("Missing required view with ID: tv_title");
        ImageView leftIcon = rootView.findViewById(R.id.left_icon);
        if (leftIcon == null) throw new NullPointerException("Missing required view with ID: left_icon");
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new LayoutChangePasswordBinding((LinearLayout) rootView, etPwd, ivClear, ivExpand, tvTitle, leftIcon);
    }
}
