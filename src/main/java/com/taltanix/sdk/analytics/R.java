package com.taltanix.sdk.analytics;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static  int design_analytics_version = 2131886199;

        static {
            design_analytics_version = DynamicR.getIdentifier(
                    "design_analytics_version",
                    "string",
                    design_analytics_version);
        }
    }
}
