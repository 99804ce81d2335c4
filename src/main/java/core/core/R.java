package core.core;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {

    private R() {
    }

    public static final class string {
        public static int core_core_version = DynamicR.getIdentifier("core_core_version","string",0x7f120073);


        private string() {
        }
    }
}
