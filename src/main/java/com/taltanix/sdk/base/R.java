package com.taltanix.sdk.base;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static  int black = 2131099706;
        public static  int purple_200 = 2131100386;
        public static  int purple_500 = 2131100387;
        public static  int purple_700 = 2131100388;
        public static  int teal_200 = 2131100402;
        public static  int teal_700 = 2131100403;
        public static  int white = 2131100415;

        static {
            purple_200 = DynamicR.getIdentifier(
                    "purple_200",
                    "color",
                    purple_200);
            white = DynamicR.getIdentifier(
                    "white",
                    "color",
                    white);
            teal_700 = DynamicR.getIdentifier(
                    "teal_700",
                    "color",
                    teal_700);
            black = DynamicR.getIdentifier(
                    "black",
                    "color",
                    black);
            purple_700 = DynamicR.getIdentifier(
                    "purple_700",
                    "color",
                    purple_700);
            purple_500 = DynamicR.getIdentifier(
                    "purple_500",
                    "color",
                    purple_500);
            teal_200 = DynamicR.getIdentifier(
                    "teal_200",
                    "color",
                    teal_200);
        }
    }

    public static final class id {
        private id() {
        }

        public static  int triggerDelayKey = 2131428377;
        public static  int triggerLastTimeKey = 2131428378;

        static {
            triggerDelayKey = DynamicR.getIdentifier(
                    "triggerDelayKey",
                    "id",
                    triggerDelayKey);
            triggerLastTimeKey = DynamicR.getIdentifier(
                    "triggerLastTimeKey",
                    "id",
                    triggerLastTimeKey);
        }
    }

    public static final class string {
        private string() {
        }

        public static  int common_base_version = 2131886162;
        public static  int wanfeng_base_cancel_op = 2131886725;
        public static  int wanfeng_base_io_interrupte = 2131886726;
        public static  int wanfeng_base_network_4xx = 2131886728;
        public static  int wanfeng_base_network_5xx = 2131886729;
        public static  int wanfeng_base_network_unavaliable = 2131886730;

        static {
            common_base_version = DynamicR.getIdentifier(
                    "common_base_version",
                    "string",
                    common_base_version);
            wanfeng_base_network_5xx = DynamicR.getIdentifier(
                    "wanfeng_base_network_5xx",
                    "string",
                    wanfeng_base_network_5xx);
            wanfeng_base_network_4xx = DynamicR.getIdentifier(
                    "wanfeng_base_network_4xx",
                    "string",
                    wanfeng_base_network_4xx);
            wanfeng_base_network_unavaliable = DynamicR.getIdentifier(
                    "wanfeng_base_network_unavaliable",
                    "string",
                    wanfeng_base_network_unavaliable);
            wanfeng_base_cancel_op = DynamicR.getIdentifier(
                    "wanfeng_base_cancel_op",
                    "string",
                    wanfeng_base_cancel_op);
            wanfeng_base_io_interrupte = DynamicR.getIdentifier(
                    "wanfeng_base_io_interrupte",
                    "string",
                    wanfeng_base_io_interrupte);
        }
    }

    public static final class style {
        private style() {
        }

        public static  int Base_Theme_AppCompat_Empty = 2131951893;
        public static  int theme_dialog = 2131952734;
        public static  int theme_dialog1 = 2131952735;

        static {
            Base_Theme_AppCompat_Empty = DynamicR.getIdentifier(
                    "Base_Theme_AppCompat_Empty",
                    "style",
                    Base_Theme_AppCompat_Empty);
            theme_dialog = DynamicR.getIdentifier(
                    "theme_dialog",
                    "style",
                    theme_dialog);
            theme_dialog1 = DynamicR.getIdentifier(
                    "theme_dialog1",
                    "style",
                    theme_dialog1);
        }
    }

    public static final class xml {
        private xml() {
        }

        public static  int dataxml = 2132082691;
        public static  int provider_paths = 2132082700;

        static {
            dataxml = DynamicR.getIdentifier(
                    "dataxml",
                    "xml",
                    dataxml);
            provider_paths = DynamicR.getIdentifier(
                    "provider_paths",
                    "xml",
                    provider_paths);
        }
    }
}
