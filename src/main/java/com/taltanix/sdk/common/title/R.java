package com.taltanix.sdk.common.title;

import com.taltanix.sdk.design.generate_r.DynamicR;

/** 替换的R */
public final class R {
    private R() {
    }

    public static final class layout {
        public static int title_dialog_loading = 2131624299;
        public static int title_drag = 2131624300;
        public static int title_fragment_pay_prompt = 2131624301;
        public static int title_fragment_prompt = 2131624302;

        private layout() {
        }

        static {
            title_fragment_pay_prompt = DynamicR.getIdentifier("title_fragment_pay_prompt", "layout",
                    title_fragment_pay_prompt);
            title_fragment_prompt = DynamicR.getIdentifier("title_fragment_prompt", "layout",
                    title_fragment_prompt);
            title_dialog_loading = DynamicR.getIdentifier("title_dialog_loading", "layout",
                    title_dialog_loading);
            title_drag = DynamicR.getIdentifier("title_drag", "layout",
                    title_drag);
        }
    }

    public static final class drawable {
        public static int bg_bind = 2131230811;
        public static int title_bg_confirm = 2131231225;
        public static int title_loading = 2131231226;
        public static int title_loading_drawable = 2131231227;

        private drawable() {
        }

        static {
            title_bg_confirm = DynamicR.getIdentifier("title_bg_confirm", "drawable",
                    title_bg_confirm);
            bg_bind = DynamicR.getIdentifier("bg_bind", "drawable",
                    bg_bind);
            title_loading = DynamicR.getIdentifier("title_loading", "drawable",
                    title_loading);
            title_loading_drawable = DynamicR.getIdentifier("title_loading_drawable", "drawable",
                    title_loading_drawable);
        }
    }

    public static final class id {
        public static int dialog_root = 2131427603;
        public static int progressBar = 2131428166;
        public static int toolbar = 2131428358;
        public static int tv_month_pay = 2131428392;
        public static int tv_msg = 2131428393;
        public static int tv_submit = 2131428403;

        private id() {
        }

        static {
            dialog_root = DynamicR.getIdentifier("dialog_root", "id", dialog_root);
            toolbar = DynamicR.getIdentifier("toolbar", "id", toolbar);
            progressBar = DynamicR.getIdentifier("progressBar", "id", progressBar);
            tv_msg = DynamicR.getIdentifier("tv_msg", "id", tv_msg);
            tv_month_pay = DynamicR.getIdentifier("tv_month_pay", "id", tv_month_pay);
            tv_submit = DynamicR.getIdentifier("tv_submit", "id", tv_submit);
        }
    }

    public static final class string {
        public static int please_login = 2131886666;
        public static int title_error_unknown = 2131886708;
        public static int title_bp_confirm = 2131886706;
        public static int title_prompt = 2131886710;
        public static int common_title_version = 2131886191;
        public static int title_zf_total = 2131886713;

        private string() {
        }

        static {
            common_title_version = DynamicR.getIdentifier("common_title_version", "string", common_title_version);
            title_bp_confirm = DynamicR.getIdentifier("title_bp_confirm", "string", title_bp_confirm);
            title_prompt = DynamicR.getIdentifier("title_prompt", "string", title_prompt);
            title_error_unknown = DynamicR.getIdentifier("title_error_unknown", "string", title_error_unknown);
            title_zf_total = DynamicR.getIdentifier("title_zf_total", "string", title_zf_total);
            please_login = DynamicR.getIdentifier("please_login", "string", please_login);

        }
    }

    public static final class dimen {
        public static int wanfeng_dp10 = 2131166040;
        public static int wanfeng_dp15 = 2131166042;
        public static int wanfeng_dp20 = 2131166044;
        public static int wanfeng_dp25 = 2131166045;
        public static int wanfeng_dp30 = 2131166046;
        public static int wanfeng_dp35 = 2131166048;
        public static int wanfeng_dp4 = 2131166049;
        public static int wanfeng_dp40 = 2131166050;
        public static int wanfeng_dp5 = 2131166053;
        public static int wanfeng_dp50 = 2131166054;
        public static int wanfeng_dp70 = 2131166055;
        public static int wanfeng_dp80 = 2131166057;
        public static int wanfeng_sp10 = 2131166058;
        public static int wanfeng_dp2 = 2131166043;
        public static int wanfeng_sp12 = 2131166060;
        public static int wanfeng_sp13 = 2131166061;
        public static int wanfeng_sp14 = 2131166062;
        public static int wanfeng_sp15 = 2131166063;
        public static int wanfeng_sp16 = 2131166064;
        public static int wanfeng_sp30 = 2131166066;
        public static int default_background_stroke_width = 2131165293;
        public static int default_stroke_width = 2131165298;
        public static int default_text_size = 2131165299;

        private dimen() {
        }

        static {
            wanfeng_dp4 = DynamicR.getIdentifier("wanfeng_dp4", "dimen",
                    wanfeng_dp4);
            wanfeng_sp15 = DynamicR.getIdentifier("wanfeng_sp15", "dimen",
                    wanfeng_sp15);
            wanfeng_dp5 = DynamicR.getIdentifier("wanfeng_dp5", "dimen",
                    wanfeng_dp5);
            wanfeng_sp16 = DynamicR.getIdentifier("wanfeng_sp16", "dimen",
                    wanfeng_sp16);
            wanfeng_sp13 = DynamicR.getIdentifier("wanfeng_sp13", "dimen",
                    wanfeng_sp13);
            wanfeng_sp14 = DynamicR.getIdentifier("wanfeng_sp14", "dimen",
                    wanfeng_sp14);
            wanfeng_dp2 = DynamicR.getIdentifier("wanfeng_dp2", "dimen",
                    wanfeng_dp2);
            wanfeng_sp12 = DynamicR.getIdentifier("wanfeng_sp12", "dimen",
                    wanfeng_sp12);
            default_background_stroke_width = DynamicR.getIdentifier("default_background_stroke_width",
                    "dimen", default_background_stroke_width);
            wanfeng_dp15 = DynamicR.getIdentifier("wanfeng_dp15", "dimen",
                    wanfeng_dp15);
            wanfeng_dp25 = DynamicR.getIdentifier("wanfeng_dp25", "dimen",
                    wanfeng_dp25);
            wanfeng_dp35 = DynamicR.getIdentifier("wanfeng_dp35", "dimen",
                    wanfeng_dp35);
            default_text_size = DynamicR.getIdentifier("default_text_size", "dimen", default_text_size);
            wanfeng_dp10 = DynamicR.getIdentifier("wanfeng_dp10", "dimen",
                    wanfeng_dp10);
            wanfeng_dp20 = DynamicR.getIdentifier("wanfeng_dp20", "dimen",
                    wanfeng_dp20);
            wanfeng_dp30 = DynamicR.getIdentifier("wanfeng_dp30", "dimen",
                    wanfeng_dp30);
            wanfeng_dp40 = DynamicR.getIdentifier("wanfeng_dp40", "dimen",
                    wanfeng_dp40);
            wanfeng_dp50 = DynamicR.getIdentifier("wanfeng_dp50", "dimen",
                    wanfeng_dp50);
            wanfeng_dp70 = DynamicR.getIdentifier("wanfeng_dp70", "dimen",
                    wanfeng_dp70);
            wanfeng_dp80 = DynamicR.getIdentifier("wanfeng_dp80", "dimen",
                    wanfeng_dp80);
            default_stroke_width = DynamicR.getIdentifier("default_stroke_width", "dimen",
                    default_stroke_width);
            wanfeng_sp10 = DynamicR.getIdentifier("wanfeng_sp10", "dimen",
                    wanfeng_sp10);
            wanfeng_sp30 = DynamicR.getIdentifier("wanfeng_sp30", "dimen",
                    wanfeng_sp30);
        }
    }

    public static final class style {
        public static int Progressbar = 2131951986;
        public static int title_Progressbar = 2131952736;

        private style() {

        }

        static {
            title_Progressbar = DynamicR.getIdentifier("title_Progressbar", "style",
                    title_Progressbar);
            Progressbar = DynamicR.getIdentifier("Progressbar", "style",
                    Progressbar);
        }
    }
}
