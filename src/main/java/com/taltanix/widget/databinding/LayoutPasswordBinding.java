/*
 * Wraps layout_password in a binding with typed fields for the root LinearLayout, the editText
 * EditText and three ImageViews, one of them iv_pwd_eye. inflate inflates detached, adds the view
 * to the parent only when attachToParent is true and then hands the view to bind. bind can also be
 * called on a root inflated elsewhere; it checks the required ids one after another and throws
 * NullPointerException with the first missing id. A constructed binding therefore always holds all
 * four children, and getRoot returns the root it was bound from.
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

/** ViewBinding of layout/layout_password.xml */
public final class LayoutPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivPwdEye;
    @NonNull
    public final ImageView leftIcon;

    private LayoutPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull ImageView ivClear, @NonNull ImageView ivPwdEye, @NonNull ImageView leftIcon) {
        this.rootView = rootView;
        this.editText = editText;
        this.ivClear = ivClear;
        this.ivPwdEye = ivPwdEye;
        this.leftIcon = leftIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the inflater uses parent only for layout params. Adding happens on the
        // next line and only on request, so attachToParent true with a null parent cannot work.
        View root = inflater.inflate(R.layout.layout_password, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutPasswordBinding bind(@NonNull View rootView) {
        EditText editText = rootView.findViewById(R.id.editText);
        if (editText == null) throw new NullPointerException("Missing required view with ID: editText");
        ImageView ivClear = rootView.findViewById(R.id.iv_clear);
        if (ivClear == null) throw new NullPointerException("Missing required view with ID: iv_clear");
        ImageView ivPwdEye = rootView.findViewById(R.id.iv_pwd_eye);
        if (ivPwdEye == null) throw new NullPointerException("Missing required view with ID: iv_pwd_eye");
        ImageView leftIcon = rootView.findViewById(R.id.left_icon);
        if (leftIcon == null) throw new NullPointerException("Missing required view with ID: left_icon");
        // bind casts the given root to LinearLayout, so a root of any other view type fails here
        // with ClassCastException.
        return new LayoutPasswordBinding((LinearLayout) rootView, editText, ivClear, ivPwdEye, leftIcon);
    }
}
