package com.taltanix.widget;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int background = 2130968666;
        public static int digits = 2130969007;
        public static int drawableEnd = 2130969022;
        public static int drawableEndVisible = 2130969024;
        public static int drawableStart = 2130969028;
        public static int drawableStartVisible = 2130969030;
        public static int hint = 2130969184;
        public static int inputType = 2130969223;
        public static int maxLength = 2130969456;
        public static int policyColor = 2130969568;
        public static int progress_btn_background_color = 2130969587;
        public static int progress_btn_background_second_color = 2130969588;
        public static int progress_btn_ball_style = 2130969589;
        public static int progress_btn_border_width = 2130969590;
        public static int progress_btn_radius = 2130969591;
        public static int progress_btn_text_color = 2130969592;
        public static int progress_btn_text_cover_color = 2130969593;
        public static int subTextColor = 2130969867;
        public static int subTextSize = 2130969868;
        public static int subTitle = 2130969869;
        public static int textColor = 2130969967;
        public static int textColorHint = 2130969969;
        public static int textSize = 2130969986;
        public static int title = 2130970015;

        static {
            progress_btn_text_cover_color = DynamicR.getIdentifier("progress_btn_text_cover_color", "attr", 2130969593);
            drawableEnd = DynamicR.getIdentifier("drawableEnd", "attr", 2130969022);
            progress_btn_background_color = DynamicR.getIdentifier("progress_btn_background_color", "attr", 2130969587);
            drawableEndVisible = DynamicR.getIdentifier("drawableEndVisible", "attr", 2130969024);
            textSize = DynamicR.getIdentifier("textSize", "attr", 2130969986);
            progress_btn_text_color = DynamicR.getIdentifier("progress_btn_text_color", "attr", 2130969592);
            progress_btn_background_second_color = DynamicR.getIdentifier("progress_btn_background_second_color", "attr", 2130969588);
            subTextSize = DynamicR.getIdentifier("subTextSize", "attr", 2130969868);
            subTextColor = DynamicR.getIdentifier("subTextColor", "attr", 2130969867);
            title = DynamicR.getIdentifier("title", "attr", 2130970015);
            progress_btn_ball_style = DynamicR.getIdentifier("progress_btn_ball_style", "attr", 2130969589);
            textColor = DynamicR.getIdentifier("textColor", "attr", 2130969967);
            progress_btn_radius = DynamicR.getIdentifier("progress_btn_radius", "attr", 2130969591);
            textColorHint = DynamicR.getIdentifier("textColorHint", "attr", 2130969969);
            subTitle = DynamicR.getIdentifier("subTitle", "attr", 2130969869);
            background = DynamicR.getIdentifier("background", "attr", 2130968666);
            hint = DynamicR.getIdentifier("hint", "attr", 2130969184);
            policyColor = DynamicR.getIdentifier("policyColor", "attr", 2130969568);
            digits = DynamicR.getIdentifier("digits", "attr", 2130969007);
            drawableStartVisible = DynamicR.getIdentifier("drawableStartVisible", "attr", 2130969030);
            inputType = DynamicR.getIdentifier("inputType", "attr", 2130969223);
            drawableStart = DynamicR.getIdentifier("drawableStart", "attr", 2130969028);
            maxLength = DynamicR.getIdentifier("maxLength", "attr", 2130969456);
            progress_btn_border_width = DynamicR.getIdentifier("progress_btn_border_width", "attr", 2130969590);
        }
    }

    public static final class color {
        private color() {
        }

        public static int BFBFBF = 2131099648;
        public static int C9C9C9 = 2131099650;
        public static int CECECE = 2131099651;
        public static int DD5E5E = 2131099652;
        public static int F15327 = 2131099653;
        public static int F8AF3B = 2131099655;
        public static int F8F6F4 = 2131099656;
        public static int FDAD2F = 2131099657;
        public static int FEFEFE = 2131099658;
        public static int TRANSPARENT = 2131099661;
        public static int _332D35 = 2131099663;
        public static int _878787 = 2131099664;
        public static int black = 2131099706;
        public static int color_policy = 2131099725;
        public static int default_bg_color = 2131099755;
        public static int default_bg_icon_color = 2131099756;
        public static int default_commmit_color = 2131099757;
        public static int default_commmit_pressed_color = 2131099758;
        public static int default_menu_item_color = 2131099759;
        public static int default_menu_item_pressed_color = 2131099760;
        public static int default_menu_item_selected_color = 2131099761;
        public static int default_title_center_color = 2131099762;
        public static int default_title_end_color = 2131099763;
        public static int default_title_start_color = 2131099764;
        public static int grey333 = 2131099861;
        public static int grey666 = 2131099862;
        public static int grey999 = 2131099863;
        public static int key_ok_color = 2131099866;
        public static int key_ok_color_pressed = 2131099867;
        public static int policy_color = 2131100377;
        public static int purple_200 = 2131100386;
        public static int purple_500 = 2131100387;
        public static int purple_700 = 2131100388;
        public static int teal_200 = 2131100402;
        public static int teal_700 = 2131100403;
        public static int white = 2131100415;

        static {
            DD5E5E = DynamicR.getIdentifier("DD5E5E", "color", 2131099652);
            purple_200 = DynamicR.getIdentifier("purple_200", "color", 2131100386);
            default_title_start_color = DynamicR.getIdentifier("default_title_start_color", "color", 2131099764);
            grey666 = DynamicR.getIdentifier("grey666", "color", 2131099862);
            default_bg_icon_color = DynamicR.getIdentifier("default_bg_icon_color", "color", 2131099756);
            teal_200 = DynamicR.getIdentifier("teal_200", "color", 2131100402);
            default_menu_item_selected_color = DynamicR.getIdentifier("default_menu_item_selected_color", "color", 2131099761);
            policy_color = DynamicR.getIdentifier("policy_color", "color", 2131100377);
            default_title_end_color = DynamicR.getIdentifier("default_title_end_color", "color", 2131099763);
            white = DynamicR.getIdentifier("white", "color", 2131100415);
            BFBFBF = DynamicR.getIdentifier("BFBFBF", "color", 2131099648);
            C9C9C9 = DynamicR.getIdentifier("C9C9C9", "color", 2131099650);
            teal_700 = DynamicR.getIdentifier("teal_700", "color", 2131100403);
            key_ok_color = DynamicR.getIdentifier("key_ok_color", "color", 2131099866);
            purple_700 = DynamicR.getIdentifier("purple_700", "color", 2131100388);
            purple_500 = DynamicR.getIdentifier("purple_500", "color", 2131100387);
            FEFEFE = DynamicR.getIdentifier("FEFEFE", "color", 2131099658);
            TRANSPARENT = DynamicR.getIdentifier("TRANSPARENT", "color", 2131099661);
            F8AF3B = DynamicR.getIdentifier("F8AF3B", "color", 2131099655);
            default_menu_item_pressed_color = DynamicR.getIdentifier("default_menu_item_pressed_color", "color", 2131099760);
            FDAD2F = DynamicR.getIdentifier("FDAD2F", "color", 2131099657);
            grey333 = DynamicR.getIdentifier("grey333", "color", 2131099861);
            CECECE = DynamicR.getIdentifier("CECECE", "color", 2131099651);
            default_bg_color = DynamicR.getIdentifier("default_bg_color", "color", 2131099755);
            default_commmit_color = DynamicR.getIdentifier("default_commmit_color", "color", 2131099757);
            default_commmit_pressed_color = DynamicR.getIdentifier("default_commmit_pressed_color", "color", 2131099758);
            black = DynamicR.getIdentifier("black", "color", 2131099706);
            color_policy = DynamicR.getIdentifier("color_policy", "color", 2131099725);
            grey999 = DynamicR.getIdentifier("grey999", "color", 2131099863);
            _332D35 = DynamicR.getIdentifier("_332D35", "color", 2131099663);
            default_menu_item_color = DynamicR.getIdentifier("default_menu_item_color", "color", 2131099759);
            F15327 = DynamicR.getIdentifier("F15327", "color", 2131099653);
            key_ok_color_pressed = DynamicR.getIdentifier("key_ok_color_pressed", "color", 2131099867);
            F8F6F4 = DynamicR.getIdentifier("F8F6F4", "color", 2131099656);
            _878787 = DynamicR.getIdentifier("_878787", "color", 2131099664);
            default_title_center_color = DynamicR.getIdentifier("default_title_center_color", "color", 2131099762);
        }
    }

    public static final class dimen {
        private dimen() {
        }

        public static int default_background_stroke_width = 2131165293;
        public static int default_btn_corner_radius = 2131165294;
        public static int default_btn_text_size = 2131165295;
        public static int default_corner_radius = 2131165296;
        public static int default_stroke_width = 2131165298;
        public static int default_text_size = 2131165299;
        public static int wanfeng_dp10 = 2131166040;
        public static int wanfeng_dp12 = 2131166041;
        public static int wanfeng_dp15 = 2131166042;
        public static int wanfeng_dp2 = 2131166043;
        public static int wanfeng_dp20 = 2131166044;
        public static int wanfeng_dp25 = 2131166045;
        public static int wanfeng_dp30 = 2131166046;
        public static int wanfeng_dp34 = 2131166047;
        public static int wanfeng_dp35 = 2131166048;
        public static int wanfeng_dp4 = 2131166049;
        public static int wanfeng_dp40 = 2131166050;
        public static int wanfeng_dp44 = 2131166051;
        public static int wanfeng_dp45 = 2131166052;
        public static int wanfeng_dp5 = 2131166053;
        public static int wanfeng_dp50 = 2131166054;
        public static int wanfeng_dp70 = 2131166055;
        public static int wanfeng_dp8 = 2131166056;
        public static int wanfeng_dp80 = 2131166057;
        public static int wanfeng_sp10 = 2131166058;
        public static int wanfeng_sp11 = 2131166059;
        public static int wanfeng_sp12 = 2131166060;
        public static int wanfeng_sp13 = 2131166061;
        public static int wanfeng_sp14 = 2131166062;
        public static int wanfeng_sp15 = 2131166063;
        public static int wanfeng_sp16 = 2131166064;
        public static int wanfeng_sp17 = 2131166065;
        public static int wanfeng_sp30 = 2131166066;

        static {
            wanfeng_sp17 = DynamicR.getIdentifier("wanfeng_sp17", "dimen", 2131166065);
            wanfeng_sp15 = DynamicR.getIdentifier("wanfeng_sp15", "dimen", 2131166063);
            wanfeng_sp16 = DynamicR.getIdentifier("wanfeng_sp16", "dimen", 2131166064);
            wanfeng_sp13 = DynamicR.getIdentifier("wanfeng_sp13", "dimen", 2131166061);
            wanfeng_sp14 = DynamicR.getIdentifier("wanfeng_sp14", "dimen", 2131166062);
            wanfeng_sp11 = DynamicR.getIdentifier("wanfeng_sp11", "dimen", 2131166059);
            wanfeng_sp12 = DynamicR.getIdentifier("wanfeng_sp12", "dimen", 2131166060);
            default_background_stroke_width = DynamicR.getIdentifier("default_background_stroke_width", "dimen", 2131165293);
            wanfeng_dp15 = DynamicR.getIdentifier("wanfeng_dp15", "dimen", 2131166042);
            wanfeng_dp35 = DynamicR.getIdentifier("wanfeng_dp35", "dimen", 2131166048);
            default_btn_text_size = DynamicR.getIdentifier("default_btn_text_size", "dimen", 2131165295);
            wanfeng_dp12 = DynamicR.getIdentifier("wanfeng_dp12", "dimen", 2131166041);
            wanfeng_dp34 = DynamicR.getIdentifier("wanfeng_dp34", "dimen", 2131166047);
            wanfeng_dp10 = DynamicR.getIdentifier("wanfeng_dp10", "dimen", 2131166040);
            wanfeng_dp30 = DynamicR.getIdentifier("wanfeng_dp30", "dimen", 2131166046);
            wanfeng_dp50 = DynamicR.getIdentifier("wanfeng_dp50", "dimen", 2131166054);
            wanfeng_dp70 = DynamicR.getIdentifier("wanfeng_dp70", "dimen", 2131166055);
            default_stroke_width = DynamicR.getIdentifier("default_stroke_width", "dimen", 2131165298);
            default_btn_corner_radius = DynamicR.getIdentifier("default_btn_corner_radius", "dimen", 2131165294);
            wanfeng_dp4 = DynamicR.getIdentifier("wanfeng_dp4", "dimen", 2131166049);
            wanfeng_dp5 = DynamicR.getIdentifier("wanfeng_dp5", "dimen", 2131166053);
            wanfeng_dp2 = DynamicR.getIdentifier("wanfeng_dp2", "dimen", 2131166043);
            wanfeng_dp8 = DynamicR.getIdentifier("wanfeng_dp8", "dimen", 2131166056);
            wanfeng_dp25 = DynamicR.getIdentifier("wanfeng_dp25", "dimen", 2131166045);
            default_text_size = DynamicR.getIdentifier("default_text_size", "dimen", 2131165299);
            wanfeng_dp45 = DynamicR.getIdentifier("wanfeng_dp45", "dimen", 2131166052);
            wanfeng_dp44 = DynamicR.getIdentifier("wanfeng_dp44", "dimen", 2131166051);
            wanfeng_dp20 = DynamicR.getIdentifier("wanfeng_dp20", "dimen", 2131166044);
            wanfeng_dp40 = DynamicR.getIdentifier("wanfeng_dp40", "dimen", 2131166050);
            wanfeng_dp80 = DynamicR.getIdentifier("wanfeng_dp80", "dimen", 2131166057);
            wanfeng_sp10 = DynamicR.getIdentifier("wanfeng_sp10", "dimen", 2131166058);
            default_corner_radius = DynamicR.getIdentifier("default_corner_radius", "dimen", 2131165296);
            wanfeng_sp30 = DynamicR.getIdentifier("wanfeng_sp30", "dimen", 2131166066);
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static int widget_back_selector = 2131231236;
        public static int widget_bg_bot_dialog = 2131231237;
        public static int widget_bg_click_icon = 2131231238;
        public static int widget_bg_confirm = 2131231239;
        public static int widget_bg_content = 2131231240;
        public static int widget_bg_count_down_logoff = 2131231241;
        public static int widget_bg_dialog = 2131231242;
        public static int widget_bg_full_dialog = 2131231243;
        public static int widget_bg_keyboardview = 2131231244;
        public static int widget_bg_keyboardview_yes = 2131231245;
        public static int widget_bg_policy = 2131231246;
        public static int widget_bg_policy_check = 2131231247;
        public static int widget_bg_sms_code = 2131231248;
        public static int widget_bg_title = 2131231249;
        public static int widget_cancel = 2131231250;
        public static int widget_clear_selector = 2131231251;
        public static int widget_close_selector = 2131231252;
        public static int widget_deliver = 2131231253;
        public static int widget_expand_selector = 2131231254;
        public static int widget_icon_circle = 2131231255;
        public static int widget_icon_delete_32dp = 2131231256;
        public static int widget_icon_enter_32dp = 2131231257;
        public static int widget_icon_hide_keyboard = 2131231258;
        public static int widget_img_keyboard_normal = 2131231259;
        public static int widget_img_keyboard_pressed = 2131231260;
        public static int widget_login = 2131231261;
        public static int widget_ok = 2131231262;
        public static int widget_pwd_visible_selector = 2131231263;
        public static int widget_sms_selector = 2131231264;
        public static int widget_ve_cb = 2131231265;
        public static int widget_ve_cb_normal = 2131231266;
        public static int widget_ve_clear = 2131231267;
        public static int widget_ve_expand = 2131231268;
        public static int widget_ve_expand_rotate = 2131231269;
        public static int widget_ve_eye_invi = 2131231270;
        public static int widget_ve_eye_vi = 2131231271;
        public static int widget_vector_back = 2131231272;
        public static int widget_vector_drawable_close = 2131231273;
        public static int widget_vector_drawable_sms = 2131231274;

        static {
            widget_clear_selector = DynamicR.getIdentifier("widget_clear_selector", "drawable", 2131231251);
            widget_img_keyboard_pressed = DynamicR.getIdentifier("widget_img_keyboard_pressed", "drawable", 2131231260);
            widget_back_selector = DynamicR.getIdentifier("widget_back_selector", "drawable", 2131231236);
            widget_icon_hide_keyboard = DynamicR.getIdentifier("widget_icon_hide_keyboard", "drawable", 2131231258);
            widget_icon_enter_32dp = DynamicR.getIdentifier("widget_icon_enter_32dp", "drawable", 2131231257);
            widget_cancel = DynamicR.getIdentifier("widget_cancel", "drawable", 2131231250);
            widget_bg_sms_code = DynamicR.getIdentifier("widget_bg_sms_code", "drawable", 2131231248);
            widget_img_keyboard_normal = DynamicR.getIdentifier("widget_img_keyboard_normal", "drawable", 2131231259);
            widget_bg_confirm = DynamicR.getIdentifier("widget_bg_confirm", "drawable", 2131231239);
            widget_ve_cb_normal = DynamicR.getIdentifier("widget_ve_cb_normal", "drawable", 2131231266);
            widget_icon_circle = DynamicR.getIdentifier("widget_icon_circle", "drawable", 2131231255);
            widget_ok = DynamicR.getIdentifier("widget_ok", "drawable", 2131231262);
            widget_vector_drawable_close = DynamicR.getIdentifier("widget_vector_drawable_close", "drawable", 2131231273);
            widget_ve_expand_rotate = DynamicR.getIdentifier("widget_ve_expand_rotate", "drawable", 2131231269);
            widget_bg_keyboardview_yes = DynamicR.getIdentifier("widget_bg_keyboardview_yes", "drawable", 2131231245);
            widget_close_selector = DynamicR.getIdentifier("widget_close_selector", "drawable", 2131231252);
            widget_vector_back = DynamicR.getIdentifier("widget_vector_back", "drawable", 2131231272);
            widget_deliver = DynamicR.getIdentifier("widget_deliver", "drawable", 2131231253);
            widget_bg_count_down_logoff = DynamicR.getIdentifier("widget_bg_count_down_logoff", "drawable", 2131231241);
            widget_icon_delete_32dp = DynamicR.getIdentifier("widget_icon_delete_32dp", "drawable", 2131231256);
            widget_pwd_visible_selector = DynamicR.getIdentifier("widget_pwd_visible_selector", "drawable", 2131231263);
            widget_bg_bot_dialog = DynamicR.getIdentifier("widget_bg_bot_dialog", "drawable", 2131231237);
            widget_bg_click_icon = DynamicR.getIdentifier("widget_bg_click_icon", "drawable", 2131231238);
            widget_login = DynamicR.getIdentifier("widget_login", "drawable", 2131231261);
            widget_bg_content = DynamicR.getIdentifier("widget_bg_content", "drawable", 2131231240);
            widget_vector_drawable_sms = DynamicR.getIdentifier("widget_vector_drawable_sms", "drawable", 2131231274);
            widget_bg_dialog = DynamicR.getIdentifier("widget_bg_dialog", "drawable", 2131231242);
            widget_bg_title = DynamicR.getIdentifier("widget_bg_title", "drawable", 2131231249);
            widget_expand_selector = DynamicR.getIdentifier("widget_expand_selector", "drawable", 2131231254);
            widget_ve_expand = DynamicR.getIdentifier("widget_ve_expand", "drawable", 2131231268);
            widget_ve_eye_vi = DynamicR.getIdentifier("widget_ve_eye_vi", "drawable", 2131231271);
            widget_bg_policy = DynamicR.getIdentifier("widget_bg_policy", "drawable", 2131231246);
            widget_bg_policy_check = DynamicR.getIdentifier("widget_bg_policy_check", "drawable", 2131231247);
            widget_bg_keyboardview = DynamicR.getIdentifier("widget_bg_keyboardview", "drawable", 2131231244);
            widget_sms_selector = DynamicR.getIdentifier("widget_sms_selector", "drawable", 2131231264);
            widget_ve_cb = DynamicR.getIdentifier("widget_ve_cb", "drawable", 2131231265);
            widget_ve_eye_invi = DynamicR.getIdentifier("widget_ve_eye_invi", "drawable", 2131231270);
            widget_bg_full_dialog = DynamicR.getIdentifier("widget_bg_full_dialog", "drawable", 2131231243);
            widget_ve_clear = DynamicR.getIdentifier("widget_ve_clear", "drawable", 2131231267);
        }
    }

    public static final class id {
        private id() {
        }

        public static int STYLE_BALL_JUMP = 2131427349;
        public static int STYLE_BALL_PULSE = 2131427350;
        public static int cb_ag = 2131427511;
        public static int countdowntime = 2131427566;
        public static int editText = 2131427631;
        public static int edittext = 2131427634;
        public static int et_id_card = 2131427656;
        public static int et_phone = 2131427658;
        public static int et_pwd = 2131427659;
        public static int iv_arrow = 2131427793;
        public static int iv_back = 2131427794;
        public static int iv_clear = 2131427795;
        public static int iv_close = 2131427796;
        public static int iv_expand = 2131427797;
        public static int iv_pwd_eye = 2131427802;
        public static int keyboard_view = 2131427812;
        public static int left_icon = 2131427829;
        public static int root_view = 2131428207;
        public static int sms_code = 2131428255;
        public static int triggerDelayKey = 2131428377;
        public static int triggerLastTimeKey = 2131428378;
        public static int tv_po_msg = 2131428397;
        public static int tv_title = 2131428405;

        static {
            et_id_card = DynamicR.getIdentifier("et_id_card", "id", 2131427656);
            tv_title = DynamicR.getIdentifier("tv_title", "id", 2131428405);
            et_pwd = DynamicR.getIdentifier("et_pwd", "id", 2131427659);
            sms_code = DynamicR.getIdentifier("sms_code", "id", 2131428255);
            cb_ag = DynamicR.getIdentifier("cb_ag", "id", 2131427511);
            iv_clear = DynamicR.getIdentifier("iv_clear", "id", 2131427795);
            triggerDelayKey = DynamicR.getIdentifier("triggerDelayKey", "id", 2131428377);
            editText = DynamicR.getIdentifier("editText", "id", 2131427631);
            iv_back = DynamicR.getIdentifier("iv_back", "id", 2131427794);
            triggerLastTimeKey = DynamicR.getIdentifier("triggerLastTimeKey", "id", 2131428378);
            iv_pwd_eye = DynamicR.getIdentifier("iv_pwd_eye", "id", 2131427802);
            STYLE_BALL_JUMP = DynamicR.getIdentifier("STYLE_BALL_JUMP", "id", 2131427349);
            root_view = DynamicR.getIdentifier("root_view", "id", 2131428207);
            iv_arrow = DynamicR.getIdentifier("iv_arrow", "id", 2131427793);
            keyboard_view = DynamicR.getIdentifier("keyboard_view", "id", 2131427812);
            countdowntime = DynamicR.getIdentifier("countdowntime", "id", 2131427566);
            iv_expand = DynamicR.getIdentifier("iv_expand", "id", 2131427797);
            iv_close = DynamicR.getIdentifier("iv_close", "id", 2131427796);
            tv_po_msg = DynamicR.getIdentifier("tv_po_msg", "id", 2131428397);
            edittext = DynamicR.getIdentifier("edittext", "id", 2131427634);
            left_icon = DynamicR.getIdentifier("left_icon", "id", 2131427829);
            STYLE_BALL_PULSE = DynamicR.getIdentifier("STYLE_BALL_PULSE", "id", 2131427350);
            et_phone = DynamicR.getIdentifier("et_phone", "id", 2131427658);
        }
    }

    public static final class layout {
        private layout() {
        }

        public static int layout_menu_item = 2131624052;
        public static int layout_verify_code = 2131624058;
        public static int layout_expand = 2131624049;
        public static int layout_toolbar = 2131624057;
        public static int layout_policy = 2131624055;
        public static int layout_sms = 2131624056;
        public static int layout_phone = 2131624054;
        public static int layout_change_password = 2131624048;
        public static int layout_id_card = 2131624050;
        public static int layout_password = 2131624053;
        public static int layout_keyboardview = 2131624051;

        static {
            layout_change_password = DynamicR.getIdentifier("layout_change_password", "layout", 2131624048);
            layout_expand = DynamicR.getIdentifier("layout_expand", "layout", 2131624049);
            layout_id_card = DynamicR.getIdentifier("layout_id_card", "layout", 2131624050);
            layout_keyboardview = DynamicR.getIdentifier("layout_keyboardview", "layout", 2131624051);
            layout_menu_item = DynamicR.getIdentifier("layout_menu_item", "layout", 2131624052);
            layout_password = DynamicR.getIdentifier("layout_password", "layout", 2131624053);
            layout_phone = DynamicR.getIdentifier("layout_phone", "layout", 2131624054);
            layout_policy = DynamicR.getIdentifier("layout_policy", "layout", 2131624055);
            layout_sms = DynamicR.getIdentifier("layout_sms", "layout", 2131624056);
            layout_toolbar = DynamicR.getIdentifier("layout_toolbar", "layout", 2131624057);
            layout_verify_code = DynamicR.getIdentifier("layout_verify_code", "layout", 2131624058);
        }
    }

    public static final class string {
        private string() {
        }

        public static int antiaddnation_part1 = 2131886115;
        public static int antiaddnation_part2 = 2131886116;
        public static int antiaddnation_part3 = 2131886117;
        public static int antiaddnation_part4 = 2131886118;
        public static int common_widget_version = 2131886194;
        public static int hint_input_account = 2131886298;
        public static int hint_input_id_card = 2131886299;
        public static int hint_input_id_cardq = 2131886300;
        public static int hint_input_phone = 2131886301;
        public static int hint_input_pwd = 2131886302;
        public static int hint_input_verify_code = 2131886303;
        public static int policy_part1 = 2131886667;
        public static int policy_part2 = 2131886668;
        public static int policy_part3 = 2131886669;
        public static int policy_part4 = 2131886670;
        public static int resend_sms = 2131886675;
        public static int resend_sms_tick = 2131886676;
        public static int send_sms = 2131886681;
        public static int widget_logoff = 2131886748;
        public static int widget_product_price = 2131886749;

        static {
            hint_input_pwd = DynamicR.getIdentifier("hint_input_pwd", "string", 2131886302);
            resend_sms = DynamicR.getIdentifier("resend_sms", "string", 2131886675);
            hint_input_id_cardq = DynamicR.getIdentifier("hint_input_id_cardq", "string", 2131886300);
            hint_input_verify_code = DynamicR.getIdentifier("hint_input_verify_code", "string", 2131886303);
            common_widget_version = DynamicR.getIdentifier("common_widget_version", "string", 2131886194);
            hint_input_account = DynamicR.getIdentifier("hint_input_account", "string", 2131886298);
            antiaddnation_part4 = DynamicR.getIdentifier("antiaddnation_part4", "string", 2131886118);
            hint_input_id_card = DynamicR.getIdentifier("hint_input_id_card", "string", 2131886299);
            widget_logoff = DynamicR.getIdentifier("widget_logoff", "string", 2131886748);
            widget_product_price = DynamicR.getIdentifier("widget_product_price", "string", 2131886749);
            hint_input_phone = DynamicR.getIdentifier("hint_input_phone", "string", 2131886301);
            policy_part1 = DynamicR.getIdentifier("policy_part1", "string", 2131886667);
            resend_sms_tick = DynamicR.getIdentifier("resend_sms_tick", "string", 2131886676);
            policy_part3 = DynamicR.getIdentifier("policy_part3", "string", 2131886669);
            policy_part2 = DynamicR.getIdentifier("policy_part2", "string", 2131886668);
            antiaddnation_part1 = DynamicR.getIdentifier("antiaddnation_part1", "string", 2131886115);
            policy_part4 = DynamicR.getIdentifier("policy_part4", "string", 2131886670);
            send_sms = DynamicR.getIdentifier("send_sms", "string", 2131886681);
            antiaddnation_part3 = DynamicR.getIdentifier("antiaddnation_part3", "string", 2131886117);
            antiaddnation_part2 = DynamicR.getIdentifier("antiaddnation_part2", "string", 2131886116);
        }
    }

    public static final class styleable {
        public static int[] TaltanixToolbarLayout = null;
        public static int TaltanixToolbarLayout_background = 0;
        public static int[] ChangePasswordLayout = null;
        public static int ChangePasswordLayout_digits = 0;
        public static int ChangePasswordLayout_drawableStart = 0;
        public static int ChangePasswordLayout_hint = 0;
        public static int ChangePasswordLayout_maxLength = 0;
        public static int ChangePasswordLayout_textColor = 0;
        public static int ChangePasswordLayout_textColorHint = 0;
        public static int ChangePasswordLayout_textSize = 0;
        public static int ChangePasswordLayout_title = 0;
        public static int[] DownloadProgressButton = null;
        public static int DownloadProgressButton_progress_btn_background_color = 0;
        public static int DownloadProgressButton_progress_btn_background_second_color = 0;
        public static int DownloadProgressButton_progress_btn_ball_style = 0;
        public static int DownloadProgressButton_progress_btn_border_width = 0;
        public static int DownloadProgressButton_progress_btn_radius = 0;
        public static int DownloadProgressButton_progress_btn_text_color = 0;
        public static int DownloadProgressButton_progress_btn_text_cover_color = 0;
        public static int[] ExpandLayout = null;
        public static int ExpandLayout_digits = 0;
        public static int ExpandLayout_drawableEndVisible = 0;
        public static int ExpandLayout_drawableStart = 0;
        public static int ExpandLayout_hint = 0;
        public static int ExpandLayout_inputType = 0;
        public static int ExpandLayout_maxLength = 0;
        public static int ExpandLayout_textColor = 0;
        public static int ExpandLayout_textColorHint = 0;
        public static int ExpandLayout_textSize = 0;
        public static int[] IdCardLayout = null;
        public static int IdCardLayout_digits = 0;
        public static int IdCardLayout_drawableEndVisible = 0;
        public static int IdCardLayout_drawableStart = 0;
        public static int IdCardLayout_hint = 0;
        public static int IdCardLayout_maxLength = 0;
        public static int IdCardLayout_textColor = 0;
        public static int IdCardLayout_textColorHint = 0;
        public static int IdCardLayout_textSize = 0;
        public static int[] MenuItemLayout = null;
        public static int MenuItemLayout_drawableEnd = 0;
        public static int MenuItemLayout_drawableEndVisible = 0;
        public static int MenuItemLayout_drawableStart = 0;
        public static int MenuItemLayout_drawableStartVisible = 0;
        public static int MenuItemLayout_subTextColor = 0;
        public static int MenuItemLayout_subTextSize = 0;
        public static int MenuItemLayout_subTitle = 0;
        public static int MenuItemLayout_textColor = 0;
        public static int MenuItemLayout_textSize = 0;
        public static int MenuItemLayout_title = 0;
        public static int[] PasswordLayout = null;
        public static int PasswordLayout_digits = 0;
        public static int PasswordLayout_drawableStart = 0;
        public static int PasswordLayout_hint = 0;
        public static int PasswordLayout_maxLength = 0;
        public static int PasswordLayout_textColor = 0;
        public static int PasswordLayout_textColorHint = 0;
        public static int PasswordLayout_textSize = 0;
        public static int[] PhoneLayout = null;
        public static int PhoneLayout_digits = 0;
        public static int PhoneLayout_drawableEndVisible = 0;
        public static int PhoneLayout_drawableStart = 0;
        public static int PhoneLayout_hint = 0;
        public static int PhoneLayout_inputType = 0;
        public static int PhoneLayout_maxLength = 0;
        public static int PhoneLayout_textColor = 0;
        public static int PhoneLayout_textColorHint = 0;
        public static int PhoneLayout_textSize = 0;
        public static int[] PolicyLayout = null;
        public static int PolicyLayout_policyColor = 0;
        public static int PolicyLayout_textColor = 0;
        public static int PolicyLayout_textSize = 0;
        public static int[] PriceLayout = null;
        public static int PriceLayout_textColor = 0;
        public static int PriceLayout_textSize = 0;
        public static int[] VerifyCodeLayout = null;
        public static int VerifyCodeLayout_digits = 0;
        public static int VerifyCodeLayout_drawableEndVisible = 0;
        public static int VerifyCodeLayout_drawableStart = 0;
        public static int VerifyCodeLayout_drawableStartVisible = 0;
        public static int VerifyCodeLayout_hint = 0;
        public static int VerifyCodeLayout_inputType = 0;
        public static int VerifyCodeLayout_maxLength = 0;
        public static int VerifyCodeLayout_textColor = 0;
        public static int VerifyCodeLayout_textColorHint = 0;
        public static int VerifyCodeLayout_textSize = 0;

        static {
            ChangePasswordLayout_drawableStart = 1;
            ChangePasswordLayout_hint = 2;
            ChangePasswordLayout_maxLength = 3;
            ChangePasswordLayout_textColor = 4;
            ChangePasswordLayout_textColorHint = 5;
            ChangePasswordLayout_textSize = 6;
            ChangePasswordLayout_title = 7;

            DownloadProgressButton_progress_btn_background_second_color = 1;
            DownloadProgressButton_progress_btn_ball_style = 2;
            DownloadProgressButton_progress_btn_border_width = 3;
            DownloadProgressButton_progress_btn_radius = 4;
            DownloadProgressButton_progress_btn_text_color = 5;
            DownloadProgressButton_progress_btn_text_cover_color = 6;

            ExpandLayout_drawableEndVisible = 1;
            ExpandLayout_drawableStart = 2;
            ExpandLayout_hint = 3;
            ExpandLayout_inputType = 4;
            ExpandLayout_maxLength = 5;
            ExpandLayout_textColor = 6;
            ExpandLayout_textColorHint = 7;
            ExpandLayout_textSize = 8;

            IdCardLayout_drawableEndVisible = 1;
            IdCardLayout_drawableStart = 2;
            IdCardLayout_hint = 3;
            IdCardLayout_maxLength = 4;
            IdCardLayout_textColor = 5;
            IdCardLayout_textColorHint = 6;
            IdCardLayout_textSize = 7;

            MenuItemLayout_drawableEndVisible = 1;
            MenuItemLayout_drawableStart = 2;
            MenuItemLayout_drawableStartVisible = 3;
            MenuItemLayout_subTextColor = 4;
            MenuItemLayout_subTextSize = 5;
            MenuItemLayout_subTitle = 6;
            MenuItemLayout_textColor = 7;
            MenuItemLayout_textSize = 8;
            MenuItemLayout_title = 9;

            PasswordLayout_drawableStart = 1;
            PasswordLayout_hint = 2;
            PasswordLayout_maxLength = 3;
            PasswordLayout_textColor = 4;
            PasswordLayout_textColorHint = 5;
            PasswordLayout_textSize = 6;

            PhoneLayout_drawableEndVisible = 1;
            PhoneLayout_drawableStart = 2;
            PhoneLayout_hint = 3;
            PhoneLayout_inputType = 4;
            PhoneLayout_maxLength = 5;
            PhoneLayout_textColor = 6;
            PhoneLayout_textColorHint = 7;
            PhoneLayout_textSize = 8;

            PolicyLayout_textColor = 1;
            PolicyLayout_textSize = 2;

            PriceLayout_textSize = 1;

            VerifyCodeLayout_drawableEndVisible = 1;
            VerifyCodeLayout_drawableStart = 2;
            VerifyCodeLayout_drawableStartVisible = 3;
            VerifyCodeLayout_hint = 4;
            VerifyCodeLayout_inputType = 5;
            VerifyCodeLayout_maxLength = 6;
            VerifyCodeLayout_textColor = 7;
            VerifyCodeLayout_textColorHint = 8;
            VerifyCodeLayout_textSize = 9;

            // 取 attr 的实时 ID, XML 属性才能读到
            TaltanixToolbarLayout = new int[]{attr.background};
            ChangePasswordLayout = new int[]{attr.digits, attr.drawableStart, attr.hint, attr.maxLength, attr.textColor, attr.textColorHint, attr.textSize, attr.title};
            DownloadProgressButton = new int[]{attr.progress_btn_background_color, attr.progress_btn_background_second_color, attr.progress_btn_ball_style, attr.progress_btn_border_width, attr.progress_btn_radius, attr.progress_btn_text_color, attr.progress_btn_text_cover_color};
            ExpandLayout = new int[]{attr.digits, attr.drawableEndVisible, attr.drawableStart, attr.hint, attr.inputType, attr.maxLength, attr.textColor, attr.textColorHint, attr.textSize};
            IdCardLayout = new int[]{attr.digits, attr.drawableEndVisible, attr.drawableStart, attr.hint, attr.maxLength, attr.textColor, attr.textColorHint, attr.textSize};
            MenuItemLayout = new int[]{attr.drawableEnd, attr.drawableEndVisible, attr.drawableStart, attr.drawableStartVisible, attr.subTextColor, attr.subTextSize, attr.subTitle, attr.textColor, attr.textSize, attr.title};
            PasswordLayout = new int[]{attr.digits, attr.drawableStart, attr.hint, attr.maxLength, attr.textColor, attr.textColorHint, attr.textSize};
            PhoneLayout = new int[]{attr.digits, attr.drawableEndVisible, attr.drawableStart, attr.hint, attr.inputType, attr.maxLength, attr.textColor, attr.textColorHint, attr.textSize};
            PolicyLayout = new int[]{attr.policyColor, attr.textColor, attr.textSize};
            PriceLayout = new int[]{attr.textColor, attr.textSize};
            VerifyCodeLayout = new int[]{attr.digits, attr.drawableEndVisible, attr.drawableStart, attr.drawableStartVisible, attr.hint, attr.inputType, attr.maxLength, attr.textColor, attr.textColorHint, attr.textSize};

            ChangePasswordLayout_drawableStart = DynamicR.getIdentifier("ChangePasswordLayout_drawableStart", "styleable", 1);
            PhoneLayout_textSize = DynamicR.getIdentifier("PhoneLayout_textSize", "styleable", 8);
            ChangePasswordLayout_hint = DynamicR.getIdentifier("ChangePasswordLayout_hint", "styleable", 2);
            PasswordLayout_maxLength = DynamicR.getIdentifier("PasswordLayout_maxLength", "styleable", 3);
            VerifyCodeLayout_textColor = DynamicR.getIdentifier("VerifyCodeLayout_textColor", "styleable", 7);
            IdCardLayout_textColor = DynamicR.getIdentifier("IdCardLayout_textColor", "styleable", 5);
            IdCardLayout_textSize = DynamicR.getIdentifier("IdCardLayout_textSize", "styleable", 7);
            PasswordLayout_textColorHint = DynamicR.getIdentifier("PasswordLayout_textColorHint", "styleable", 5);
            VerifyCodeLayout_drawableStart = DynamicR.getIdentifier("VerifyCodeLayout_drawableStart", "styleable", 2);
            ExpandLayout_textColorHint = DynamicR.getIdentifier("ExpandLayout_textColorHint", "styleable", 7);
            ExpandLayout_drawableStart = DynamicR.getIdentifier("ExpandLayout_drawableStart", "styleable", 2);
            PhoneLayout_maxLength = DynamicR.getIdentifier("PhoneLayout_maxLength", "styleable", 5);
            DownloadProgressButton_progress_btn_border_width = DynamicR.getIdentifier("DownloadProgressButton_progress_btn_border_width", "styleable", 3);
            ChangePasswordLayout_textSize = DynamicR.getIdentifier("ChangePasswordLayout_textSize", "styleable", 6);
            PolicyLayout_policyColor = DynamicR.getIdentifier("PolicyLayout_policyColor", "styleable", 0);
            ChangePasswordLayout_textColorHint = DynamicR.getIdentifier("ChangePasswordLayout_textColorHint", "styleable", 5);
            PasswordLayout_drawableStart = DynamicR.getIdentifier("PasswordLayout_drawableStart", "styleable", 1);
            MenuItemLayout_textSize = DynamicR.getIdentifier("MenuItemLayout_textSize", "styleable", 8);
            VerifyCodeLayout_textColorHint = DynamicR.getIdentifier("VerifyCodeLayout_textColorHint", "styleable", 8);
            DownloadProgressButton_progress_btn_background_second_color = DynamicR.getIdentifier("DownloadProgressButton_progress_btn_background_second_color", "styleable", 1);
            ChangePasswordLayout_digits = DynamicR.getIdentifier("ChangePasswordLayout_digits", "styleable", 0);
            ExpandLayout_inputType = DynamicR.getIdentifier("ExpandLayout_inputType", "styleable", 4);
            PasswordLayout_textSize = DynamicR.getIdentifier("PasswordLayout_textSize", "styleable", 6);
            MenuItemLayout_drawableEnd = DynamicR.getIdentifier("MenuItemLayout_drawableEnd", "styleable", 0);
            ExpandLayout_drawableEndVisible = DynamicR.getIdentifier("ExpandLayout_drawableEndVisible", "styleable", 1);
            PhoneLayout_textColor = DynamicR.getIdentifier("PhoneLayout_textColor", "styleable", 6);
            ChangePasswordLayout_title = DynamicR.getIdentifier("ChangePasswordLayout_title", "styleable", 7);
            DownloadProgressButton_progress_btn_background_color = DynamicR.getIdentifier("DownloadProgressButton_progress_btn_background_color", "styleable", 0);
            PhoneLayout_drawableEndVisible = DynamicR.getIdentifier("PhoneLayout_drawableEndVisible", "styleable", 1);
            MenuItemLayout_subTitle = DynamicR.getIdentifier("MenuItemLayout_subTitle", "styleable", 6);
            VerifyCodeLayout_digits = DynamicR.getIdentifier("VerifyCodeLayout_digits", "styleable", 0);
            TaltanixToolbarLayout_background = DynamicR.getIdentifier("TaltanixToolbarLayout_background", "styleable", 0);
            IdCardLayout_maxLength = DynamicR.getIdentifier("IdCardLayout_maxLength", "styleable", 4);
            PhoneLayout_inputType = DynamicR.getIdentifier("PhoneLayout_inputType", "styleable", 4);
            VerifyCodeLayout_maxLength = DynamicR.getIdentifier("VerifyCodeLayout_maxLength", "styleable", 6);
            PolicyLayout_textSize = DynamicR.getIdentifier("PolicyLayout_textSize", "styleable", 2);
            VerifyCodeLayout_inputType = DynamicR.getIdentifier("VerifyCodeLayout_inputType", "styleable", 5);
            VerifyCodeLayout_textSize = DynamicR.getIdentifier("VerifyCodeLayout_textSize", "styleable", 9);
            ExpandLayout_textSize = DynamicR.getIdentifier("ExpandLayout_textSize", "styleable", 8);
            VerifyCodeLayout_drawableEndVisible = DynamicR.getIdentifier("VerifyCodeLayout_drawableEndVisible", "styleable", 1);
            PasswordLayout_hint = DynamicR.getIdentifier("PasswordLayout_hint", "styleable", 2);
            ExpandLayout_hint = DynamicR.getIdentifier("ExpandLayout_hint", "styleable", 3);
            ExpandLayout_maxLength = DynamicR.getIdentifier("ExpandLayout_maxLength", "styleable", 5);
            VerifyCodeLayout_hint = DynamicR.getIdentifier("VerifyCodeLayout_hint", "styleable", 4);
            PhoneLayout_digits = DynamicR.getIdentifier("PhoneLayout_digits", "styleable", 0);
            MenuItemLayout_drawableStart = DynamicR.getIdentifier("MenuItemLayout_drawableStart", "styleable", 2);
            ExpandLayout_digits = DynamicR.getIdentifier("ExpandLayout_digits", "styleable", 0);
            MenuItemLayout_drawableEndVisible = DynamicR.getIdentifier("MenuItemLayout_drawableEndVisible", "styleable", 1);
            MenuItemLayout_drawableStartVisible = DynamicR.getIdentifier("MenuItemLayout_drawableStartVisible", "styleable", 3);
            ExpandLayout_textColor = DynamicR.getIdentifier("ExpandLayout_textColor", "styleable", 6);
            MenuItemLayout_textColor = DynamicR.getIdentifier("MenuItemLayout_textColor", "styleable", 7);
            IdCardLayout_digits = DynamicR.getIdentifier("IdCardLayout_digits", "styleable", 0);
            DownloadProgressButton_progress_btn_radius = DynamicR.getIdentifier("DownloadProgressButton_progress_btn_radius", "styleable", 4);
            PriceLayout_textColor = DynamicR.getIdentifier("PriceLayout_textColor", "styleable", 0);
            PriceLayout_textSize = DynamicR.getIdentifier("PriceLayout_textSize", "styleable", 1);
            VerifyCodeLayout_drawableStartVisible = DynamicR.getIdentifier("VerifyCodeLayout_drawableStartVisible", "styleable", 3);
            PhoneLayout_hint = DynamicR.getIdentifier("PhoneLayout_hint", "styleable", 3);
            PasswordLayout_digits = DynamicR.getIdentifier("PasswordLayout_digits", "styleable", 0);
            PhoneLayout_drawableStart = DynamicR.getIdentifier("PhoneLayout_drawableStart", "styleable", 2);
            ChangePasswordLayout_textColor = DynamicR.getIdentifier("ChangePasswordLayout_textColor", "styleable", 4);
            MenuItemLayout_subTextSize = DynamicR.getIdentifier("MenuItemLayout_subTextSize", "styleable", 5);
            PhoneLayout_textColorHint = DynamicR.getIdentifier("PhoneLayout_textColorHint", "styleable", 7);
            ChangePasswordLayout_maxLength = DynamicR.getIdentifier("ChangePasswordLayout_maxLength", "styleable", 3);
            MenuItemLayout_subTextColor = DynamicR.getIdentifier("MenuItemLayout_subTextColor", "styleable", 4);
            IdCardLayout_drawableEndVisible = DynamicR.getIdentifier("IdCardLayout_drawableEndVisible", "styleable", 1);
            MenuItemLayout_title = DynamicR.getIdentifier("MenuItemLayout_title", "styleable", 9);
            PolicyLayout_textColor = DynamicR.getIdentifier("PolicyLayout_textColor", "styleable", 1);
            IdCardLayout_drawableStart = DynamicR.getIdentifier("IdCardLayout_drawableStart", "styleable", 2);
            DownloadProgressButton_progress_btn_text_cover_color = DynamicR.getIdentifier("DownloadProgressButton_progress_btn_text_cover_color", "styleable", 6);
            IdCardLayout_textColorHint = DynamicR.getIdentifier("IdCardLayout_textColorHint", "styleable", 6);
            DownloadProgressButton_progress_btn_ball_style = DynamicR.getIdentifier("DownloadProgressButton_progress_btn_ball_style", "styleable", 2);
            IdCardLayout_hint = DynamicR.getIdentifier("IdCardLayout_hint", "styleable", 3);
            PasswordLayout_textColor = DynamicR.getIdentifier("PasswordLayout_textColor", "styleable", 4);
            DownloadProgressButton_progress_btn_text_color = DynamicR.getIdentifier("DownloadProgressButton_progress_btn_text_color", "styleable", 5);
        }
    }

    public static final class xml {
        private xml() {
        }

        public static int keyboard_identity = 2132082693;
        public static int keyboard_ip_address = 2132082694;
        public static int keyboard_number = 2132082695;
        public static int keyboard_number_with_decimal = 2132082696;

        static {
            keyboard_number_with_decimal = DynamicR.getIdentifier("keyboard_number_with_decimal", "xml", 2132082696);
            keyboard_ip_address = DynamicR.getIdentifier("keyboard_ip_address", "xml", 2132082694);
            keyboard_identity = DynamicR.getIdentifier("keyboard_identity", "xml", 2132082693);
            keyboard_number = DynamicR.getIdentifier("keyboard_number", "xml", 2132082695);
        }
    }
}
