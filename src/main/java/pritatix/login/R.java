package pritatix.login;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {

    private R() {
    }

    public static final class string {
        public static int pritatix_android_version = DynamicR.getIdentifier("pritatix_android_version","string",0x7f1200e8);
        private string() {
        }
    }
}
