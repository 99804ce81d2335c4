package core.upgrade;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {

    private R() {
    }

    public static final class string {
        public static int core_upgrade_google_version = DynamicR.getIdentifier("core_upgrade_google_version","string",0x7f120074);

        private string() {
        }
    }
}
