package com.taltanix.sdk.tools.tencent;

public final class R {
    private R() {
    }

    public final static class string {
        public static int tools_tencent_version = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("tools_tencent_version", "string", 2131886714);

        private string() {
        }
    }
}
