package com.taltanix.sdk.tools.views;

public final class R {
    private R() {
    }

    public final static class string {
        public static int tools_tools_views_version = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("tools_tools_views_version", "string", 2131886715);

        private string() {
        }
    }
}
