package thinkingdata.analytics.login_time;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {}

    /**
     * string 相关
     */
    public static final class string {

        public static int thinkingdata_analytics_login_time_version = 2131886702;

        static {
            thinkingdata_analytics_login_time_version = DynamicR.getIdentifier("thinkingdata_analytics_login_time_version", "string", 2131886702);
        }

        private string() {
        }
    }
}
