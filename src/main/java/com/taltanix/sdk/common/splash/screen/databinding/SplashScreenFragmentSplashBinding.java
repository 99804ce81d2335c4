/*
 * Binds the splash layout's root FrameLayout and its splash_img ImageView. inflate inflates the
 * layout detached and adds it to the parent only when asked. It then passes the view to bind,
 * which looks up the child by ID and fails with that ID's resource name when the child is absent.
 * Both IDs come from this package's own R class.
 */
package com.taltanix.sdk.common.splash.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.sdk.common.splash.screen.R;

public final class SplashScreenFragmentSplashBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView splashImg;

    public SplashScreenFragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView splashImg) {
        this.root = rootView;
        this.splashImg = splashImg;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SplashScreenFragmentSplashBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block leaves id holding the ID that was not found, which
        // the error path below names.
        missingId: {
            id = R.id.splash_img;
            ImageView splashImg = ViewBindings.findChildViewById(rootView, id);
            if (splashImg == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout.
            return new SplashScreenFragmentSplashBinding((FrameLayout) rootView, splashImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplashScreenFragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashScreenFragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.splash_screen_fragment_splash, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
