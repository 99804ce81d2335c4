package com.taltanix.sdk.pay.web;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
        public static int cpb_background_progressbar_color_end = DynamicR.getIdentifier("cpb_background_progressbar_color_end", "attr", 2130968962);
        public static int _invisibleDrawable = DynamicR.getIdentifier("_invisibleDrawable", "attr", 2130968586);
        public static int visibleDrawable = DynamicR.getIdentifier("visibleDrawable", "attr", 2130970095);
        public static int _borderStyle = DynamicR.getIdentifier("_borderStyle", "attr", 2130968583);
        public static int cpb_background_progressbar_color_start = DynamicR.getIdentifier("cpb_background_progressbar_color_start", "attr", 2130968963);
        public static int cpb_progress_max = DynamicR.getIdentifier("cpb_progress_max", "attr", 2130968968);
        public static int _clearDrawable = DynamicR.getIdentifier("_clearDrawable", "attr", 2130968584);
        public static int cpb_progressbar_color_end = DynamicR.getIdentifier("cpb_progressbar_color_end", "attr", 2130968971);
        public static int cpb_background_progressbar_color_direction = DynamicR.getIdentifier("cpb_background_progressbar_color_direction", "attr", 2130968961);
        public static int cpb_progress = DynamicR.getIdentifier("cpb_progress", "attr", 2130968966);
        public static int _clearEnabled = DynamicR.getIdentifier("_clearEnabled", "attr", 2130968585);
        public static int clearEnabled = DynamicR.getIdentifier("clearEnabled", "attr", 2130968840);
        public static int cpb_progressbar_color_start = DynamicR.getIdentifier("cpb_progressbar_color_start", "attr", 2130968972);
        public static int BtnSpacing = DynamicR.getIdentifier("BtnSpacing", "attr", 2130968576);
        public static int cpb_progressbar_color_direction = DynamicR.getIdentifier("cpb_progressbar_color_direction", "attr", 2130968970);
        public static int _BtnSpacing = DynamicR.getIdentifier("_BtnSpacing", "attr", 2130968581);
        public static int borderStyle = DynamicR.getIdentifier("borderStyle", "attr", 2130968741);
        public static int drawableStart = DynamicR.getIdentifier("drawableStart", "attr", 2130969028);
        public static int cpb_indeterminate_mode = DynamicR.getIdentifier("cpb_indeterminate_mode", "attr", 2130968965);
        public static int invisibleDrawable = DynamicR.getIdentifier("invisibleDrawable", "attr", 2130969225);
        public static int _visibleDrawable = DynamicR.getIdentifier("_visibleDrawable", "attr", 2130968589);
        public static int pwdIconEnabled = DynamicR.getIdentifier("pwdIconEnabled", "attr", 2130969596);
        public static int cpb_start_angle = DynamicR.getIdentifier("cpb_start_angle", "attr", 2130968975);
        public static int cpb_background_progressbar_width = DynamicR.getIdentifier("cpb_background_progressbar_width", "attr", 2130968964);
        public static int cpb_progressbar_width = DynamicR.getIdentifier("cpb_progressbar_width", "attr", 2130968973);
        public static int cpb_background_progressbar_color = DynamicR.getIdentifier("cpb_background_progressbar_color", "attr", 2130968960);
        public static int cpb_progressbar_color = DynamicR.getIdentifier("cpb_progressbar_color", "attr", 2130968969);
        public static int clearDrawable = DynamicR.getIdentifier("clearDrawable", "attr", 2130968839);
        public static int hint = DynamicR.getIdentifier("hint", "attr", 2130969184);
        public static int cpb_progress_direction = DynamicR.getIdentifier("cpb_progress_direction", "attr", 2130968967);
        public static int BtnWidth = DynamicR.getIdentifier("BtnWidth", "attr", 2130968577);
        public static int _styleColor = DynamicR.getIdentifier("_styleColor", "attr", 2130968588);
        public static int cpb_round_border = DynamicR.getIdentifier("cpb_round_border", "attr", 2130968974);
        public static int _BtnWidth = DynamicR.getIdentifier("_BtnWidth", "attr", 2130968582);
        public static int _pwdIconEnabled = DynamicR.getIdentifier("_pwdIconEnabled", "attr", 2130968587);
        public static int styleColor = DynamicR.getIdentifier("styleColor", "attr", 2130969864);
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
        public static int default_background_stroke_width = DynamicR.getIdentifier("default_background_stroke_width", "dimen", 2131165293);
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

    public static final class drawable {
        private drawable() {
        }
        public static int bg_pwd = DynamicR.getIdentifier("bg_pwd", "drawable", 2131230813);
        public static int bg_pay_type = DynamicR.getIdentifier("bg_pay_type", "drawable", 2131230812);
        public static int bg_round_white = DynamicR.getIdentifier("bg_round_white", "drawable", 2131230814);
        public static int loading_drawable = DynamicR.getIdentifier("loading_drawable", "drawable", 2131231164);
        public static int background = DynamicR.getIdentifier("background", "drawable", 2131230809);
        public static int line = DynamicR.getIdentifier("line", "drawable", 2131231162);
        public static int pay_web_vd_pay = DynamicR.getIdentifier("pay_web_vd_pay", "drawable", 2131231218);
        public static int loading = DynamicR.getIdentifier("loading", "drawable", 2131231163);
        public static int other_line = DynamicR.getIdentifier("other_line", "drawable", 2131231217);
    }

    public static final class id {
        private id() {
        }
        public static int tv_title = DynamicR.getIdentifier("tv_title", "id", 2131428405);
        public static int recyclerview = DynamicR.getIdentifier("recyclerview", "id", 2131428180);
        public static int line = DynamicR.getIdentifier("line", "id", 2131427833);
        public static int tv_yuanbao_num = DynamicR.getIdentifier("tv_yuanbao_num", "id", 2131428410);
        public static int btn_yes = DynamicR.getIdentifier("btn_yes", "id", 2131427501);
        public static int pay_web = DynamicR.getIdentifier("pay_web", "id", 2131428153);
        public static int toolbar = DynamicR.getIdentifier("toolbar", "id", 2131428358);
        public static int lav_main = DynamicR.getIdentifier("lav_main", "id", 2131427814);
        public static int progress_hint = DynamicR.getIdentifier("progress_hint", "id", 2131428169);
        public static int btn_no = DynamicR.getIdentifier("btn_no", "id", 2131427497);
        public static int pay_icon = DynamicR.getIdentifier("pay_icon", "id", 2131428151);
        public static int progressBar = DynamicR.getIdentifier("progressBar", "id", 2131428166);
        public static int tv_msg = DynamicR.getIdentifier("tv_msg", "id", 2131428393);
        public static int text = DynamicR.getIdentifier("text", "id", 2131428320);
    }

    public static final class layout {
        private layout() {
        }
        public static int pay_web_fragment_pay_prompt = DynamicR.getIdentifier("pay_web_fragment_pay_prompt", "layout", 2131624272);
        public static int pay_web_fragment_pay_list = DynamicR.getIdentifier("pay_web_fragment_pay_list", "layout", 2131624271);
        public static int pay_web_fragment_pay_query = DynamicR.getIdentifier("pay_web_fragment_pay_query", "layout", 2131624273);
        public static int pay_web_item_empty = DynamicR.getIdentifier("pay_web_item_empty", "layout", 2131624274);
        public static int pay_web_item_way = DynamicR.getIdentifier("pay_web_item_way", "layout", 2131624275);
        public static int pay_web_fragment_pay = DynamicR.getIdentifier("pay_web_fragment_pay", "layout", 2131624270);
    }

    public static final class raw {
        private raw() {
        }
        public static int ss = DynamicR.getIdentifier("ss", "raw", 2131820547);
        public static int load = DynamicR.getIdentifier("load", "raw", 2131820545);
        public static int loading = DynamicR.getIdentifier("loading", "raw", 2131820546);
    }

    public static final class string {
        private string() {
        }
        public static int title_query_order = DynamicR.getIdentifier("title_query_order", "string", 2131886711);
        public static int title_browser = DynamicR.getIdentifier("title_browser", "string", 2131886707);
        public static int pay_pay_web_url_version = DynamicR.getIdentifier("pay_pay_web_url_version", "string", 2131886659);
        public static int pay_way_empty = DynamicR.getIdentifier("pay_way_empty", "string", 2131886661);
        public static int pay_wx_finish = DynamicR.getIdentifier("pay_wx_finish", "string", 2131886664);
        public static int query_ordering = DynamicR.getIdentifier("query_ordering", "string", 2131886672);
        public static int title_query_wz = DynamicR.getIdentifier("title_query_wz", "string", 2131886712);
        public static int ali_not_installed = DynamicR.getIdentifier("ali_not_installed", "string", 2131886108);
        public static int pay_wx_cancle = DynamicR.getIdentifier("pay_wx_cancle", "string", 2131886663);
        public static int wx_not_installed = DynamicR.getIdentifier("wx_not_installed", "string", 2131886750);
        public static int pay_web_product = DynamicR.getIdentifier("pay_web_product", "string", 2131886662);
        public static int title_pay = DynamicR.getIdentifier("title_pay", "string", 2131886709);
        public static int title_prompt = DynamicR.getIdentifier("title_prompt", "string", 2131886710);
        public static int pay_wx_msg = DynamicR.getIdentifier("pay_wx_msg", "string", 2131886665);
        public static int pay_loading_zf_list = DynamicR.getIdentifier("pay_loading_zf_list", "string", 2131886657);
    }

    public static final class style {
        private style() {
        }
        public static int BottomDialog = DynamicR.getIdentifier("BottomDialog", "style", 2131951894);
        public static int dialog_animation = DynamicR.getIdentifier("dialog_animation", "style", 2131952722);
        public static int TranslucentStyle = DynamicR.getIdentifier("TranslucentStyle", "style", 2131952363);
    }

    public static final class styleable {
        private styleable() {
        }
        public static int[] CircularProgressBar = {2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975};
        public static int CircularProgressBar_cpb_progress = DynamicR.getIdentifier("CircularProgressBar_cpb_progress", "styleable", 6);
        public static int CircularProgressBar_cpb_background_progressbar_width = DynamicR.getIdentifier("CircularProgressBar_cpb_background_progressbar_width", "styleable", 4);
        public static int CircularProgressBar_cpb_progressbar_color_end = DynamicR.getIdentifier("CircularProgressBar_cpb_progressbar_color_end", "styleable", 11);
        public static int CircularProgressBar_cpb_progressbar_color_direction = DynamicR.getIdentifier("CircularProgressBar_cpb_progressbar_color_direction", "styleable", 10);
        public static int CircularProgressBar_cpb_start_angle = DynamicR.getIdentifier("CircularProgressBar_cpb_start_angle", "styleable", 15);
        public static int CircularProgressBar_cpb_indeterminate_mode = DynamicR.getIdentifier("CircularProgressBar_cpb_indeterminate_mode", "styleable", 5);
        public static int CircularProgressBar_cpb_background_progressbar_color_start = DynamicR.getIdentifier("CircularProgressBar_cpb_background_progressbar_color_start", "styleable", 3);
        public static int CircularProgressBar_cpb_progressbar_color = DynamicR.getIdentifier("CircularProgressBar_cpb_progressbar_color", "styleable", 9);
        public static int CircularProgressBar_cpb_background_progressbar_color_direction = DynamicR.getIdentifier("CircularProgressBar_cpb_background_progressbar_color_direction", "styleable", 1);
        public static int CircularProgressBar_cpb_progressbar_color_start = DynamicR.getIdentifier("CircularProgressBar_cpb_progressbar_color_start", "styleable", 12);
        public static int CircularProgressBar_cpb_progressbar_width = DynamicR.getIdentifier("CircularProgressBar_cpb_progressbar_width", "styleable", 13);
        public static int CircularProgressBar_cpb_round_border = DynamicR.getIdentifier("CircularProgressBar_cpb_round_border", "styleable", 14);
        public static int CircularProgressBar_cpb_background_progressbar_color_end = DynamicR.getIdentifier("CircularProgressBar_cpb_background_progressbar_color_end", "styleable", 2);
        public static int CircularProgressBar_cpb_background_progressbar_color = DynamicR.getIdentifier("CircularProgressBar_cpb_background_progressbar_color", "styleable", 0);
        public static int CircularProgressBar_cpb_progress_direction = DynamicR.getIdentifier("CircularProgressBar_cpb_progress_direction", "styleable", 7);
        public static int CircularProgressBar_cpb_progress_max = DynamicR.getIdentifier("CircularProgressBar_cpb_progress_max", "styleable", 8);
        public static int[] ExpandLayout = {2130969007, 2130969024, 2130969028, 2130969184, 2130969223, 2130969456, 2130969967, 2130969969, 2130969986};
        public static int ExpandLayout_textSize = DynamicR.getIdentifier("ExpandLayout_textSize", "styleable", 8);
        public static int ExpandLayout_hint = DynamicR.getIdentifier("ExpandLayout_hint", "styleable", 3);
        public static int ExpandLayout_maxLength = DynamicR.getIdentifier("ExpandLayout_maxLength", "styleable", 5);
        public static int ExpandLayout_digits = DynamicR.getIdentifier("ExpandLayout_digits", "styleable", 0);
        public static int ExpandLayout_textColorHint = DynamicR.getIdentifier("ExpandLayout_textColorHint", "styleable", 7);
        public static int ExpandLayout_drawableStart = DynamicR.getIdentifier("ExpandLayout_drawableStart", "styleable", 2);
        public static int ExpandLayout_textColor = DynamicR.getIdentifier("ExpandLayout_textColor", "styleable", 6);
        public static int ExpandLayout_inputType = DynamicR.getIdentifier("ExpandLayout_inputType", "styleable", 4);
        public static int ExpandLayout_drawableEndVisible = DynamicR.getIdentifier("ExpandLayout_drawableEndVisible", "styleable", 1);
        public static int[] HistoryEditText = {2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589};
        public static int HistoryEditText__BtnSpacing = DynamicR.getIdentifier("HistoryEditText__BtnSpacing", "styleable", 0);
        public static int HistoryEditText__invisibleDrawable = DynamicR.getIdentifier("HistoryEditText__invisibleDrawable", "styleable", 5);
        public static int HistoryEditText__borderStyle = DynamicR.getIdentifier("HistoryEditText__borderStyle", "styleable", 2);
        public static int HistoryEditText__clearDrawable = DynamicR.getIdentifier("HistoryEditText__clearDrawable", "styleable", 3);
        public static int HistoryEditText__pwdIconEnabled = DynamicR.getIdentifier("HistoryEditText__pwdIconEnabled", "styleable", 6);
        public static int HistoryEditText__BtnWidth = DynamicR.getIdentifier("HistoryEditText__BtnWidth", "styleable", 1);
        public static int HistoryEditText__visibleDrawable = DynamicR.getIdentifier("HistoryEditText__visibleDrawable", "styleable", 8);
        public static int HistoryEditText__styleColor = DynamicR.getIdentifier("HistoryEditText__styleColor", "styleable", 7);
        public static int HistoryEditText__clearEnabled = DynamicR.getIdentifier("HistoryEditText__clearEnabled", "styleable", 4);
        public static int[] PowerfulEditText = {2130968576, 2130968577, 2130968741, 2130968839, 2130968840, 2130969225, 2130969596, 2130969864, 2130970095};
        public static int PowerfulEditText_BtnSpacing = DynamicR.getIdentifier("PowerfulEditText_BtnSpacing", "styleable", 0);
        public static int PowerfulEditText_BtnWidth = DynamicR.getIdentifier("PowerfulEditText_BtnWidth", "styleable", 1);
        public static int PowerfulEditText_borderStyle = DynamicR.getIdentifier("PowerfulEditText_borderStyle", "styleable", 2);
        public static int PowerfulEditText_clearDrawable = DynamicR.getIdentifier("PowerfulEditText_clearDrawable", "styleable", 3);
        public static int PowerfulEditText_clearEnabled = DynamicR.getIdentifier("PowerfulEditText_clearEnabled", "styleable", 4);
        public static int PowerfulEditText_invisibleDrawable = DynamicR.getIdentifier("PowerfulEditText_invisibleDrawable", "styleable", 5);
        public static int PowerfulEditText_pwdIconEnabled = DynamicR.getIdentifier("PowerfulEditText_pwdIconEnabled", "styleable", 6);
        public static int PowerfulEditText_styleColor = DynamicR.getIdentifier("PowerfulEditText_styleColor", "styleable", 7);
        public static int PowerfulEditText_visibleDrawable = DynamicR.getIdentifier("PowerfulEditText_visibleDrawable", "styleable", 8);
    }
}
