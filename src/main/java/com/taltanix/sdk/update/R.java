package com.taltanix.sdk.update;

public final class R {
    private R() {
    }

    public final static class color {
        public static int F8AF3B = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("F8AF3B", "color", 2131099655);
        public static int purple_200 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("purple_200", "color", 2131100386);
        public static int FDAD2F = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("FDAD2F", "color", 2131099657);
        public static int grey333 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("grey333", "color", 2131099861);
        public static int CECECE = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("CECECE", "color", 2131099651);
        public static int grey666 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("grey666", "color", 2131099862);
        public static int black = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("black", "color", 2131099706);
        public static int eaeaea = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("eaeaea", "color", 2131099807);
        public static int grey999 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("grey999", "color", 2131099863);
        public static int _332D35 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("_332D35", "color", 2131099663);
        public static int teal_200 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("teal_200", "color", 2131100402);
        public static int F15327 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("F15327", "color", 2131099653);
        public static int key_ok_color_pressed = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("key_ok_color_pressed", "color", 2131099867);
        public static int F3AB58 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("F3AB58", "color", 2131099654);
        public static int dddddd = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("dddddd", "color", 2131099754);
        public static int white = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("white", "color", 2131100415);
        public static int C9C9C9 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("C9C9C9", "color", 2131099650);
        public static int teal_700 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("teal_700", "color", 2131100403);
        public static int key_ok_color = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("key_ok_color", "color", 2131099866);
        public static int F8F6F4 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("F8F6F4", "color", 2131099656);
        public static int purple_700 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("purple_700", "color", 2131100388);
        public static int purple_500 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("purple_500", "color", 2131100387);
        public static int FEFEFE = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("FEFEFE", "color", 2131099658);
        public static int TRANSPARENT = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("TRANSPARENT", "color", 2131099661);

        private color() {
        }
    }

    public final static class dimen {
        public static int wanfeng_dp4 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp4", "dimen", 2131166049);
        public static int wanfeng_sp15 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_sp15", "dimen", 2131166063);
        public static int wanfeng_dp5 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp5", "dimen", 2131166053);
        public static int wanfeng_sp16 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_sp16", "dimen", 2131166064);
        public static int wanfeng_sp13 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_sp13", "dimen", 2131166061);
        public static int wanfeng_sp14 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_sp14", "dimen", 2131166062);
        public static int wanfeng_dp2 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp2", "dimen", 2131166043);
        public static int wanfeng_sp12 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_sp12", "dimen", 2131166060);
        public static int default_background_stroke_width = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("default_background_stroke_width", "dimen", 2131165293);
        public static int wanfeng_dp15 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp15", "dimen", 2131166042);
        public static int wanfeng_dp25 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp25", "dimen", 2131166045);
        public static int wanfeng_dp35 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp35", "dimen", 2131166048);
        public static int wanfeng_dp10 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp10", "dimen", 2131166040);
        public static int wanfeng_dp20 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp20", "dimen", 2131166044);
        public static int wanfeng_dp30 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp30", "dimen", 2131166046);
        public static int wanfeng_dp40 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp40", "dimen", 2131166050);
        public static int wanfeng_dp50 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp50", "dimen", 2131166054);
        public static int wanfeng_dp70 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp70", "dimen", 2131166055);
        public static int wanfeng_dp80 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_dp80", "dimen", 2131166057);
        public static int default_stroke_width = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("default_stroke_width", "dimen", 2131165298);
        public static int wanfeng_sp10 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_sp10", "dimen", 2131166058);
        public static int wanfeng_sp30 = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_sp30", "dimen", 2131166066);

        private dimen() {
        }
    }

    public final static class id {
        public static int toolbar = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("toolbar", "id", 2131428358);
        public static int tv_info = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("tv_info", "id", 2131428390);
        public static int btn_download = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("btn_download", "id", 2131427491);

        private id() {
        }
    }

    public final static class layout {
        public static int update_fragment_check = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("update_fragment_check", "layout", 2131624304);
        public static int update_fragment_update_dialog = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("update_fragment_update_dialog", "layout", 2131624305);

        private layout() {
        }
    }

    public final static class string {
        public static int common_update_google_version = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("common_update_google_version", "string", 2131886193);
        public static int wanfeng_update_title_prompt = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_update_title_prompt", "string", 2131886747);
        public static int wanfeng_download_update = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("wanfeng_download_update", "string", 2131886737);

        private string() {
        }
    }

    public final static class xml {
        public static int backup_rules = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("backup_rules", "xml", 2132082689);
        public static int data_extraction_rules = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("data_extraction_rules", "xml", 2132082690);
        public static int network_security_config = com.taltanix.sdk.design.generate_r.DynamicR.getIdentifier("network_security_config", "xml", 2132082699);

        private xml() {
        }
    }
}
