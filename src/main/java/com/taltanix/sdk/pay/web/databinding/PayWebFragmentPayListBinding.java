/*
 * View binding for the pay-way list layout: a LinearLayout root whose title TextView tv_title is
 * the only view bound. Pay-way rows are added to the root at run time by the list fragment.
 */
package com.taltanix.sdk.pay.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltanix.sdk.pay.web.R;

/** ViewBinding of layout/pay_web_fragment_pay_list.xml (the pay ways follow the title in the root) */
public final class PayWebFragmentPayListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private; instances come only from inflate or bind, which check the required view first.
     */
    private PayWebFragmentPayListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayWebFragmentPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent supplies only layout params; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.pay_web_fragment_pay_list, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PayWebFragmentPayListBinding bind(@NonNull View rootView) {
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        // Fails fast with a message naming the missing ID.
        if (tvTitle == null) throw new NullPointerException("Missing required view with ID: tv_title");
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new PayWebFragmentPayListBinding((LinearLayout) rootView, tvTitle);
    }
}
