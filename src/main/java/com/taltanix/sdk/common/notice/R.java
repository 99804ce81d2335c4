package com.taltanix.sdk.common.notice;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int notice_fragment_check = DynamicR.getIdentifier("notice_fragment_check", "layout",
                2131624252);
        public static int notice_fragment_cmp_dialog = DynamicR.getIdentifier("notice_fragment_cmp_dialog", "layout",
                2131624253);
        public static int notice_fragment_update_dialog = DynamicR.getIdentifier("notice_fragment_update_dialog",
                "layout", 2131624254);

    }

    public static final class id {
        private id() {
        }

        public static int toolbar = DynamicR.getIdentifier("toolbar", "id", 2131428358);
        public static int tv_info = DynamicR.getIdentifier("tv_info", "id", 2131428390);
        public static int tv_repair = DynamicR.getIdentifier("tv_repair", "id", 2131428400);
        public static int tv_ignore = DynamicR.getIdentifier("tv_ignore", "id", 2131428389);

    }

    public static final class string {
        private string() {
        }

        public static int notice_restart = DynamicR.getIdentifier("notice_restart", "string", 2131886649);
        public static int notice_cmp = DynamicR.getIdentifier("notice_cmp", "string", 2131886646);
        public static int notice_title_prompt = DynamicR.getIdentifier("notice_title_prompt", "string", 2131886650);
        public static int notice_ignore = DynamicR.getIdentifier("notice_ignore", "string", 2131886647);
        public static int notice_repair = DynamicR.getIdentifier("notice_repair", "string", 2131886648);
        public static int common_notice_exit_version = DynamicR.getIdentifier("common_notice_exit_version", "string", 2131886186);
    }

    public static final class drawable {
        private drawable() {
        }

        public static int notice_ignore = DynamicR.getIdentifier("notice_ignore", "drawable", 2131231203);
        public static int notice_repair = DynamicR.getIdentifier("notice_repair", "drawable", 2131231204);
    }

    public static final class xml {
        private xml() {
        }

        public static int network_security_config = DynamicR.getIdentifier("network_security_config", "xml", 2132082699);
        public static int data_extraction_rules = DynamicR.getIdentifier("data_extraction_rules", "xml", 2132082690);
        public static int backup_rules = DynamicR.getIdentifier("backup_rules", "xml", 2132082689);
    }

    public static final class color {
        private color() {
        }

        public static int F8AF3B = DynamicR.getIdentifier("F8AF3B", "color", 2131099655);
        public static int purple_200 = DynamicR.getIdentifier("purple_200", "color", 2131100386);
        public static int FDAD2F = DynamicR.getIdentifier("FDAD2F", "color", 2131099657);
        public static int grey333 = DynamicR.getIdentifier("grey333", "color", 2131099861);
        public static int CECECE = DynamicR.getIdentifier("CECECE", "color", 2131099651);
        public static int grey666 = DynamicR.getIdentifier("grey666", "color", 2131099862);
        public static int black = DynamicR.getIdentifier("black", "color", 2131099706);
        public static int eaeaea = DynamicR.getIdentifier("eaeaea", "color", 2131099807);
        public static int grey999 = DynamicR.getIdentifier("grey999", "color", 2131099863);
        public static int _332D35 = DynamicR.getIdentifier("_332D35", "color", 2131099663);
        public static int teal_200 = DynamicR.getIdentifier("teal_200", "color", 2131100402);
        public static int F15327 = DynamicR.getIdentifier("F15327", "color", 2131099653);
        public static int key_ok_color_pressed = DynamicR.getIdentifier("key_ok_color_pressed", "color", 2131099867);
        public static int F3AB58 = DynamicR.getIdentifier("F3AB58", "color", 2131099654);
        public static int dddddd = DynamicR.getIdentifier("dddddd", "color", 2131099754);
        public static int white = DynamicR.getIdentifier("white", "color", 2131100415);
        public static int C9C9C9 = DynamicR.getIdentifier("C9C9C9", "color", 2131099650);
        public static int teal_700 = DynamicR.getIdentifier("teal_700", "color", 2131100403);
        public static int key_ok_color = DynamicR.getIdentifier("key_ok_color", "color", 2131099866);
        public static int F8F6F4 = DynamicR.getIdentifier("F8F6F4", "color", 2131099656);
        public static int purple_700 = DynamicR.getIdentifier("purple_700", "color", 2131100388);
        public static int purple_500 = DynamicR.getIdentifier("purple_500", "color", 2131100387);
        public static int FEFEFE = DynamicR.getIdentifier("FEFEFE", "color", 2131099658);
        public static int TRANSPARENT = DynamicR.getIdentifier("TRANSPARENT", "color", 2131099661);
    }

    public static final class dimen {
        private dimen() {
        }

        public static int wanfeng_dp4 = DynamicR.getIdentifier("wanfeng_dp4", "dimen", 2131166049);
        public static int wanfeng_sp15 = DynamicR.getIdentifier("wanfeng_sp15", "dimen", 2131166063);
        public static int wanfeng_dp5 = DynamicR.getIdentifier("wanfeng_dp5", "dimen", 2131166053);
        public static int wanfeng_sp16 = DynamicR.getIdentifier("wanfeng_sp16", "dimen", 2131166064);
        public static int wanfeng_sp13 = DynamicR.getIdentifier("wanfeng_sp13", "dimen", 2131166061);
        public static int wanfeng_sp14 = DynamicR.getIdentifier("wanfeng_sp14", "dimen", 2131166062);
        public static int wanfeng_dp2 = DynamicR.getIdentifier("wanfeng_dp2", "dimen", 2131166043);
        public static int wanfeng_sp12 = DynamicR.getIdentifier("wanfeng_sp12", "dimen", 2131166060);
        public static int default_background_stroke_width = DynamicR.getIdentifier(
                "default_background_stroke_width",
                "dimen",
                2131165293);
        public static int wanfeng_dp15 = DynamicR.getIdentifier("wanfeng_dp15", "dimen", 2131166042);
        public static int wanfeng_dp25 = DynamicR.getIdentifier("wanfeng_dp25", "dimen", 2131166045);
        public static int wanfeng_dp35 = DynamicR.getIdentifier("wanfeng_dp35", "dimen", 2131166048);
        public static int wanfeng_dp10 = DynamicR.getIdentifier("wanfeng_dp10", "dimen", 2131166040);
        public static int wanfeng_dp20 = DynamicR.getIdentifier("wanfeng_dp20", "dimen", 2131166044);
        public static int wanfeng_dp30 = DynamicR.getIdentifier("wanfeng_dp30", "dimen", 2131166046);
        public static int wanfeng_dp40 = DynamicR.getIdentifier("wanfeng_dp40", "dimen", 2131166050);
        public static int wanfeng_dp50 = DynamicR.getIdentifier("wanfeng_dp50", "dimen", 2131166054);
        public static int wanfeng_dp70 = DynamicR.getIdentifier("wanfeng_dp70", "dimen", 2131166055);
        public static int wanfeng_dp80 = DynamicR.getIdentifier("wanfeng_dp80", "dimen", 2131166057);
        public static int default_stroke_width = DynamicR.getIdentifier("default_stroke_width", "dimen", 2131165298);
        public static int wanfeng_sp10 = DynamicR.getIdentifier("wanfeng_sp10", "dimen", 2131166058);
        public static int wanfeng_sp30 = DynamicR.getIdentifier("wanfeng_sp30", "dimen", 2131166066);
    }
}
