package com.taltanix.sdk.common.splash.screen;

import com.taltanix.sdk.design.generate_r.DynamicR;

/** 自定义R文件 */
public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int splash_screen_fragment_splash = 2131624280;

        static {
            splash_screen_fragment_splash = DynamicR.getIdentifier("splash_screen_fragment_splash", "layout", splash_screen_fragment_splash);
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static int splash_bg_default = 2131231221;
        public static int splash_layer = 2131231222;

        static {
            splash_bg_default = DynamicR.getIdentifier("splash_bg_default", "drawable", splash_bg_default);
            splash_layer = DynamicR.getIdentifier("splash_layer", "drawable", splash_layer);
        }
    }

    public static final class id {
        private id() {

        }

        public static int splash_img = 2131428265;

        static {
            splash_img = DynamicR.getIdentifier("splash_img", "id", splash_img);
        }
    }

    public static final class string {
        private string() {

        }
        public static int pritatix_splash_screen_version = 2131886314;

        static {
            pritatix_splash_screen_version = DynamicR.getIdentifier("pritatix_splash_screen_version", "string", pritatix_splash_screen_version);
        }
    }


}
