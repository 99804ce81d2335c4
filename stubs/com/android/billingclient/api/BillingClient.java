/*
 * Stand-in for Google Play Billing (com.android.billingclient, not served): only the members the
 * payment screen calls. There is no Play store here, so every purchase answers unpaid
 * (BILLING_UNAVAILABLE, no purchases) on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3;
    }

    /** Told the outcome of a purchase flow: the response code and the purchases (product ids). */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<String> purchases);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Starts buying productId: answers unpaid. */
    public int launchBillingFlow(Activity activity, String productId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPurchasesUpdated(BillingResponseCode.BILLING_UNAVAILABLE, Collections.emptyList());
        });
        return BillingResponseCode.BILLING_UNAVAILABLE;
    }
}
