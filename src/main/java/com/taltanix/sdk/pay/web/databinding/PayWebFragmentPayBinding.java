/*
 * View binding for the web payment layout: a FrameLayout root holding the required WebView
 * pay_web.
 */
package com.taltanix.sdk.pay.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.taltanix.sdk.pay.web.R;

/** ViewBinding of layout/pay_web_fragment_pay.xml */
public final class PayWebFragmentPayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final WebView payWeb;

    /**
     * Private; instances come only from inflate or bind, which check the required view first.
     */
    private PayWebFragmentPayBinding(@NonNull FrameLayout rootView, @NonNull WebView payWeb) {
        this.rootView = rootView;
        this.payWeb = payWeb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayWebFragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent supplies only layout params; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.pay_web_fragment_pay, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PayWebFragmentPayBinding bind(@NonNull View rootView) {
        WebView payWeb = rootView.findViewById(R.id.pay_web);
        // Fails fast with a message naming the missing ID instead of returning a binding with a
        // null view.
        if (payWeb == null) throw new NullPointerException("Missing required view with ID: pay_web");
        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new PayWebFragmentPayBinding((FrameLayout) rootView, payWeb);
    }
}
