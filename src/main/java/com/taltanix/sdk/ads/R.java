package com.taltanix.sdk.ads;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static  int design_ads_version = 2131886198;

        static {
            design_ads_version = DynamicR.getIdentifier(
                    "design_ads_version",
                    "string",
                    design_ads_version);
        }
    }
}
