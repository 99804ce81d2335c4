package com.taltanix.sdk.pay.pritatix.channel;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {

    private R() {
    }

    public final static class attr {

        private attr() {
        }


        public static int cpb_background_progressbar_color_end = 0;
        public static int _invisibleDrawable = 0;
        public static int visibleDrawable = 0;
        public static int _borderStyle = 0;
        public static int cpb_background_progressbar_color_start = 0;
        public static int cpb_progress_max = 0;
        public static int _clearDrawable = 0;
        public static int cpb_progressbar_color_end = 0;
        public static int cpb_background_progressbar_color_direction = 0;
        public static int cpb_progress = 0;
        public static int _clearEnabled = 0;
        public static int clearEnabled = 0;
        public static int cpb_progressbar_color_start = 0;
        public static int BtnSpacing = 0;
        public static int cpb_progressbar_color_direction = 0;
        public static int _BtnSpacing = 0;
        public static int borderStyle = 0;
        public static int drawableStart = 0;
        public static int cpb_indeterminate_mode = 0;
        public static int invisibleDrawable = 0;
        public static int _visibleDrawable = 0;
        public static int pwdIconEnabled = 0;
        public static int cpb_start_angle = 0;
        public static int cpb_background_progressbar_width = 0;
        public static int cpb_progressbar_width = 0;
        public static int cpb_background_progressbar_color = 0;
        public static int cpb_progressbar_color = 0;
        public static int clearDrawable = 0;
        public static int hint = 0;
        public static int cpb_progress_direction = 0;
        public static int BtnWidth = 0;
        public static int _styleColor = 0;
        public static int cpb_round_border = 0;
        public static int _BtnWidth = 0;
        public static int _pwdIconEnabled = 0;
        public static int styleColor = 0;

        static {
            BtnSpacing = 2130968576;
            BtnWidth = 2130968577;
            _BtnSpacing = 2130968581;
            _BtnWidth = 2130968582;
            _borderStyle = 2130968583;
            _clearDrawable = 2130968584;
            _clearEnabled = 2130968585;
            _invisibleDrawable = 2130968586;
            _pwdIconEnabled = 2130968587;
            _styleColor = 2130968588;
            _visibleDrawable = 2130968589;
            borderStyle = 2130968741;
            clearDrawable = 2130968839;
            clearEnabled = 2130968840;
            cpb_background_progressbar_color = 2130968960;
            cpb_background_progressbar_color_direction = 2130968961;
            cpb_background_progressbar_color_end = 2130968962;
            cpb_background_progressbar_color_start = 2130968963;
            cpb_background_progressbar_width = 2130968964;
            cpb_indeterminate_mode = 2130968965;
            cpb_progress = 2130968966;
            cpb_progress_direction = 2130968967;
            cpb_progress_max = 2130968968;
            cpb_progressbar_color = 2130968969;
            cpb_progressbar_color_direction = 2130968970;
            cpb_progressbar_color_end = 2130968971;
            cpb_progressbar_color_start = 2130968972;
            cpb_progressbar_width = 2130968973;
            cpb_round_border = 2130968974;
            cpb_start_angle = 2130968975;
            drawableStart = 2130969028;
            hint = 2130969184;
            invisibleDrawable = 2130969225;
            pwdIconEnabled = 2130969596;
            styleColor = 2130969864;
            visibleDrawable = 2130970095;

            cpb_background_progressbar_color_end = DynamicR.getIdentifier("cpb_background_progressbar_color_end", "attr", 2130968962);

            _invisibleDrawable = DynamicR.getIdentifier("_invisibleDrawable", "attr", 2130968586);

            visibleDrawable = DynamicR.getIdentifier("visibleDrawable", "attr", 2130970095);

            _borderStyle = DynamicR.getIdentifier("_borderStyle", "attr", 2130968583);

            cpb_background_progressbar_color_start = DynamicR.getIdentifier("cpb_background_progressbar_color_start", "attr", 2130968963);

            cpb_progress_max = DynamicR.getIdentifier("cpb_progress_max", "attr", 2130968968);

            _clearDrawable = DynamicR.getIdentifier("_clearDrawable", "attr", 2130968584);

            cpb_progressbar_color_end = DynamicR.getIdentifier("cpb_progressbar_color_end", "attr", 2130968971);

            cpb_background_progressbar_color_direction = DynamicR.getIdentifier("cpb_background_progressbar_color_direction", "attr", 2130968961);

            cpb_progress = DynamicR.getIdentifier("cpb_progress", "attr", 2130968966);

            _clearEnabled = DynamicR.getIdentifier("_clearEnabled", "attr", 2130968585);

            clearEnabled = DynamicR.getIdentifier("clearEnabled", "attr", 2130968840);

            cpb_progressbar_color_start = DynamicR.getIdentifier("cpb_progressbar_color_start", "attr", 2130968972);

            BtnSpacing = DynamicR.getIdentifier("BtnSpacing", "attr", 2130968576);

            cpb_progressbar_color_direction = DynamicR.getIdentifier("cpb_progressbar_color_direction", "attr", 2130968970);

            _BtnSpacing = DynamicR.getIdentifier("_BtnSpacing", "attr", 2130968581);

            borderStyle = DynamicR.getIdentifier("borderStyle", "attr", 2130968741);

            drawableStart = DynamicR.getIdentifier("drawableStart", "attr", 2130969028);

            cpb_indeterminate_mode = DynamicR.getIdentifier("cpb_indeterminate_mode", "attr", 2130968965);

            invisibleDrawable = DynamicR.getIdentifier("invisibleDrawable", "attr", 2130969225);

            _visibleDrawable = DynamicR.getIdentifier("_visibleDrawable", "attr", 2130968589);

            pwdIconEnabled = DynamicR.getIdentifier("pwdIconEnabled", "attr", 2130969596);

            cpb_start_angle = DynamicR.getIdentifier("cpb_start_angle", "attr", 2130968975);

            cpb_background_progressbar_width = DynamicR.getIdentifier("cpb_background_progressbar_width", "attr", 2130968964);

            cpb_progressbar_width = DynamicR.getIdentifier("cpb_progressbar_width", "attr", 2130968973);

            cpb_background_progressbar_color = DynamicR.getIdentifier("cpb_background_progressbar_color", "attr", 2130968960);

            cpb_progressbar_color = DynamicR.getIdentifier("cpb_progressbar_color", "attr", 2130968969);

            clearDrawable = DynamicR.getIdentifier("clearDrawable", "attr", 2130968839);

            hint = DynamicR.getIdentifier("hint", "attr", 2130969184);

            cpb_progress_direction = DynamicR.getIdentifier("cpb_progress_direction", "attr", 2130968967);

            BtnWidth = DynamicR.getIdentifier("BtnWidth", "attr", 2130968577);

            _styleColor = DynamicR.getIdentifier("_styleColor", "attr", 2130968588);

            cpb_round_border = DynamicR.getIdentifier("cpb_round_border", "attr", 2130968974);

            _BtnWidth = DynamicR.getIdentifier("_BtnWidth", "attr", 2130968582);

            _pwdIconEnabled = DynamicR.getIdentifier("_pwdIconEnabled", "attr", 2130968587);

            styleColor = DynamicR.getIdentifier("styleColor", "attr", 2130969864);
        }
    }

    public final static class color {

        private color() {
        }


        public static int F8AF3B = 0;
        public static int purple_200 = 0;
        public static int FDAD2F = 0;
        public static int grey333 = 0;
        public static int CECECE = 0;
        public static int grey666 = 0;
        public static int black = 0;
        public static int eaeaea = 0;
        public static int grey999 = 0;
        public static int _332D35 = 0;
        public static int teal_200 = 0;
        public static int F15327 = 0;
        public static int key_ok_color_pressed = 0;
        public static int F3AB58 = 0;
        public static int dddddd = 0;
        public static int white = 0;
        public static int C9C9C9 = 0;
        public static int teal_700 = 0;
        public static int key_ok_color = 0;
        public static int F8F6F4 = 0;
        public static int purple_700 = 0;
        public static int purple_500 = 0;
        public static int FEFEFE = 0;
        public static int TRANSPARENT = 0;

        static {
            C9C9C9 = 2131099650;
            CECECE = 2131099651;
            F15327 = 2131099653;
            F3AB58 = 2131099654;
            F8AF3B = 2131099655;
            F8F6F4 = 2131099656;
            FDAD2F = 2131099657;
            FEFEFE = 2131099658;
            TRANSPARENT = 2131099661;
            _332D35 = 2131099663;
            black = 2131099706;
            dddddd = 2131099754;
            eaeaea = 2131099807;
            grey333 = 2131099861;
            grey666 = 2131099862;
            grey999 = 2131099863;
            key_ok_color = 2131099866;
            key_ok_color_pressed = 2131099867;
            purple_200 = 2131100386;
            purple_500 = 2131100387;
            purple_700 = 2131100388;
            teal_200 = 2131100402;
            teal_700 = 2131100403;
            white = 2131100415;

            F8AF3B = DynamicR.getIdentifier("F8AF3B", "color", 2131099655);

            purple_200 = DynamicR.getIdentifier("purple_200", "color", 2131100386);

            FDAD2F = DynamicR.getIdentifier("FDAD2F", "color", 2131099657);

            grey333 = DynamicR.getIdentifier("grey333", "color", 2131099861);

            CECECE = DynamicR.getIdentifier("CECECE", "color", 2131099651);

            grey666 = DynamicR.getIdentifier("grey666", "color", 2131099862);

            black = DynamicR.getIdentifier("black", "color", 2131099706);

            eaeaea = DynamicR.getIdentifier("eaeaea", "color", 2131099807);

            grey999 = DynamicR.getIdentifier("grey999", "color", 2131099863);

            _332D35 = DynamicR.getIdentifier("_332D35", "color", 2131099663);

            teal_200 = DynamicR.getIdentifier("teal_200", "color", 2131100402);

            F15327 = DynamicR.getIdentifier("F15327", "color", 2131099653);

            key_ok_color_pressed = DynamicR.getIdentifier("key_ok_color_pressed", "color", 2131099867);

            F3AB58 = DynamicR.getIdentifier("F3AB58", "color", 2131099654);

            dddddd = DynamicR.getIdentifier("dddddd", "color", 2131099754);

            white = DynamicR.getIdentifier("white", "color", 2131100415);

            C9C9C9 = DynamicR.getIdentifier("C9C9C9", "color", 2131099650);

            teal_700 = DynamicR.getIdentifier("teal_700", "color", 2131100403);

            key_ok_color = DynamicR.getIdentifier("key_ok_color", "color", 2131099866);

            F8F6F4 = DynamicR.getIdentifier("F8F6F4", "color", 2131099656);

            purple_700 = DynamicR.getIdentifier("purple_700", "color", 2131100388);

            purple_500 = DynamicR.getIdentifier("purple_500", "color", 2131100387);

            FEFEFE = DynamicR.getIdentifier("FEFEFE", "color", 2131099658);

            TRANSPARENT = DynamicR.getIdentifier("TRANSPARENT", "color", 2131099661);
        }
    }


    public final static class dimen {

        private dimen() {
        }


        public static int wanfeng_dp4 = 0;
        public static int wanfeng_sp15 = 0;
        public static int wanfeng_dp5 = 0;
        public static int wanfeng_sp16 = 0;
        public static int wanfeng_sp13 = 0;
        public static int wanfeng_sp14 = 0;
        public static int wanfeng_dp2 = 0;
        public static int wanfeng_sp12 = 0;
        public static int default_background_stroke_width = 0;
        public static int wanfeng_dp15 = 0;
        public static int wanfeng_dp25 = 0;
        public static int wanfeng_dp35 = 0;
        public static int wanfeng_dp10 = 0;
        public static int wanfeng_dp20 = 0;
        public static int wanfeng_dp30 = 0;
        public static int wanfeng_dp40 = 0;
        public static int wanfeng_dp50 = 0;
        public static int wanfeng_dp70 = 0;
        public static int wanfeng_dp80 = 0;
        public static int default_stroke_width = 0;
        public static int wanfeng_sp10 = 0;
        public static int wanfeng_sp30 = 0;

        static {
            default_background_stroke_width = 2131165293;
            default_stroke_width = 2131165298;
            wanfeng_dp10 = 2131166040;
            wanfeng_dp15 = 2131166042;
            wanfeng_dp2 = 2131166043;
            wanfeng_dp20 = 2131166044;
            wanfeng_dp25 = 2131166045;
            wanfeng_dp30 = 2131166046;
            wanfeng_dp35 = 2131166048;
            wanfeng_dp4 = 2131166049;
            wanfeng_dp40 = 2131166050;
            wanfeng_dp5 = 2131166053;
            wanfeng_dp50 = 2131166054;
            wanfeng_dp70 = 2131166055;
            wanfeng_dp80 = 2131166057;
            wanfeng_sp10 = 2131166058;
            wanfeng_sp12 = 2131166060;
            wanfeng_sp13 = 2131166061;
            wanfeng_sp14 = 2131166062;
            wanfeng_sp15 = 2131166063;
            wanfeng_sp16 = 2131166064;
            wanfeng_sp30 = 2131166066;

            wanfeng_dp4 = DynamicR.getIdentifier("wanfeng_dp4", "dimen", 2131166049);

            wanfeng_sp15 = DynamicR.getIdentifier("wanfeng_sp15", "dimen", 2131166063);

            wanfeng_dp5 = DynamicR.getIdentifier("wanfeng_dp5", "dimen", 2131166053);

            wanfeng_sp16 = DynamicR.getIdentifier("wanfeng_sp16", "dimen", 2131166064);

            wanfeng_sp13 = DynamicR.getIdentifier("wanfeng_sp13", "dimen", 2131166061);

            wanfeng_sp14 = DynamicR.getIdentifier("wanfeng_sp14", "dimen", 2131166062);

            wanfeng_dp2 = DynamicR.getIdentifier("wanfeng_dp2", "dimen", 2131166043);

            wanfeng_sp12 = DynamicR.getIdentifier("wanfeng_sp12", "dimen", 2131166060);

            default_background_stroke_width = DynamicR.getIdentifier("default_background_stroke_width", "dimen", 2131165293);

            wanfeng_dp15 = DynamicR.getIdentifier("wanfeng_dp15", "dimen", 2131166042);

            wanfeng_dp25 = DynamicR.getIdentifier("wanfeng_dp25", "dimen", 2131166045);

            wanfeng_dp35 = DynamicR.getIdentifier("wanfeng_dp35", "dimen", 2131166048);

            wanfeng_dp10 = DynamicR.getIdentifier("wanfeng_dp10", "dimen", 2131166040);

            wanfeng_dp20 = DynamicR.getIdentifier("wanfeng_dp20", "dimen", 2131166044);

            wanfeng_dp30 = DynamicR.getIdentifier("wanfeng_dp30", "dimen", 2131166046);

            wanfeng_dp40 = DynamicR.getIdentifier("wanfeng_dp40", "dimen", 2131166050);

            wanfeng_dp50 = DynamicR.getIdentifier("wanfeng_dp50", "dimen", 2131166054);

            wanfeng_dp70 = DynamicR.getIdentifier("wanfeng_dp70", "dimen", 2131166055);

            wanfeng_dp80 = DynamicR.getIdentifier("wanfeng_dp80", "dimen", 2131166057);

            default_stroke_width = DynamicR.getIdentifier("default_stroke_width", "dimen", 2131165298);

            wanfeng_sp10 = DynamicR.getIdentifier("wanfeng_sp10", "dimen", 2131166058);

            wanfeng_sp30 = DynamicR.getIdentifier("wanfeng_sp30", "dimen", 2131166066);
        }
    }


    public final static class id {

        private id() {
        }


        public static int progressBar = 0;

        static {
            progressBar = 2131428166;

            progressBar = DynamicR.getIdentifier("progressBar", "id", 2131428166);
        }
    }


    public final static class layout {

        private layout() {
        }


        public static int fusion_fragment_pay = 0;

        static {
            fusion_fragment_pay = 2131624027;

            fusion_fragment_pay = DynamicR.getIdentifier("fusion_fragment_pay", "layout", 2131624027);
        }
    }


    public final static class string {

        private string() {
        }


        public static int pay_pay_pritatix_channel_version = 0;

        static {
            pay_pay_pritatix_channel_version = 2131886658;

            pay_pay_pritatix_channel_version = DynamicR.getIdentifier("pay_pay_pritatix_channel_version", "string", 2131886658);
        }
    }


    public final static class style {

        private style() {
        }


        public static int BottomDialog = 0;
        public static int dialog_animation = 0;

        static {
            BottomDialog = 2131951894;
            dialog_animation = 2131952722;

            BottomDialog = DynamicR.getIdentifier("BottomDialog", "style", 2131951894);

            dialog_animation = DynamicR.getIdentifier("dialog_animation", "style", 2131952722);
        }
    }


    public final static class styleable {

        private styleable() {
        }


        public static int[] CircularProgressBar;
        public static int CircularProgressBar_cpb_background_progressbar_color = 0;
        public static int CircularProgressBar_cpb_background_progressbar_color_direction = 0;
        public static int CircularProgressBar_cpb_background_progressbar_color_end = 0;
        public static int CircularProgressBar_cpb_background_progressbar_color_start = 0;
        public static int CircularProgressBar_cpb_background_progressbar_width = 0;
        public static int CircularProgressBar_cpb_indeterminate_mode = 0;
        public static int CircularProgressBar_cpb_progress = 0;
        public static int CircularProgressBar_cpb_progress_direction = 0;
        public static int CircularProgressBar_cpb_progress_max = 0;
        public static int CircularProgressBar_cpb_progressbar_color = 0;
        public static int CircularProgressBar_cpb_progressbar_color_direction = 0;
        public static int CircularProgressBar_cpb_progressbar_color_end = 0;
        public static int CircularProgressBar_cpb_progressbar_color_start = 0;
        public static int CircularProgressBar_cpb_progressbar_width = 0;
        public static int CircularProgressBar_cpb_round_border = 0;
        public static int CircularProgressBar_cpb_start_angle = 0;
        public static int[] ExpandLayout;
        public static int ExpandLayout_digits = 0;
        public static int ExpandLayout_drawableEndVisible = 0;
        public static int ExpandLayout_drawableStart = 0;
        public static int ExpandLayout_hint = 0;
        public static int ExpandLayout_inputType = 0;
        public static int ExpandLayout_maxLength = 0;
        public static int ExpandLayout_textColor = 0;
        public static int ExpandLayout_textColorHint = 0;
        public static int ExpandLayout_textSize = 0;
        public static int[] HistoryEditText;
        public static int HistoryEditText__BtnSpacing = 0;
        public static int HistoryEditText__BtnWidth = 0;
        public static int HistoryEditText__borderStyle = 0;
        public static int HistoryEditText__clearDrawable = 0;
        public static int HistoryEditText__clearEnabled = 0;
        public static int HistoryEditText__invisibleDrawable = 0;
        public static int HistoryEditText__pwdIconEnabled = 0;
        public static int HistoryEditText__styleColor = 0;
        public static int HistoryEditText__visibleDrawable = 0;
        public static int[] PowerfulEditText;
        public static int PowerfulEditText_BtnSpacing = 0;
        public static int PowerfulEditText_BtnWidth = 0;
        public static int PowerfulEditText_borderStyle = 0;
        public static int PowerfulEditText_clearDrawable = 0;
        public static int PowerfulEditText_clearEnabled = 0;
        public static int PowerfulEditText_invisibleDrawable = 0;
        public static int PowerfulEditText_pwdIconEnabled = 0;
        public static int PowerfulEditText_styleColor = 0;
        public static int PowerfulEditText_visibleDrawable = 0;

        static {

            CircularProgressBar_cpb_background_progressbar_color_direction = 1;
            CircularProgressBar_cpb_background_progressbar_color_end = 2;
            CircularProgressBar_cpb_background_progressbar_color_start = 3;
            CircularProgressBar_cpb_background_progressbar_width = 4;
            CircularProgressBar_cpb_indeterminate_mode = 5;
            CircularProgressBar_cpb_progress = 6;
            CircularProgressBar_cpb_progress_direction = 7;
            CircularProgressBar_cpb_progress_max = 8;
            CircularProgressBar_cpb_progressbar_color = 9;
            CircularProgressBar_cpb_progressbar_color_direction = 10;
            CircularProgressBar_cpb_progressbar_color_end = 11;
            CircularProgressBar_cpb_progressbar_color_start = 12;
            CircularProgressBar_cpb_progressbar_width = 13;
            CircularProgressBar_cpb_round_border = 14;
            CircularProgressBar_cpb_start_angle = 15;
            ExpandLayout_drawableEndVisible = 1;
            ExpandLayout_drawableStart = 2;
            ExpandLayout_hint = 3;
            ExpandLayout_inputType = 4;
            ExpandLayout_maxLength = 5;
            ExpandLayout_textColor = 6;
            ExpandLayout_textColorHint = 7;
            ExpandLayout_textSize = 8;
            HistoryEditText__BtnWidth = 1;
            HistoryEditText__borderStyle = 2;
            HistoryEditText__clearDrawable = 3;
            HistoryEditText__clearEnabled = 4;
            HistoryEditText__invisibleDrawable = 5;
            HistoryEditText__pwdIconEnabled = 6;
            HistoryEditText__styleColor = 7;
            HistoryEditText__visibleDrawable = 8;
            PowerfulEditText_BtnWidth = 1;
            PowerfulEditText_borderStyle = 2;
            PowerfulEditText_clearDrawable = 3;
            PowerfulEditText_clearEnabled = 4;
            PowerfulEditText_invisibleDrawable = 5;
            PowerfulEditText_pwdIconEnabled = 6;
            PowerfulEditText_styleColor = 7;
            PowerfulEditText_visibleDrawable = 8;
            CircularProgressBar = new int[]{
                    2130968960,
                    2130968961,
                    2130968962,
                    2130968963,
                    2130968964,
                    2130968965,
                    2130968966,
                    2130968967,
                    2130968968,
                    2130968969,
                    2130968970,
                    2130968971,
                    2130968972,
                    2130968973,
                    2130968974,
                    2130968975
            };
            ExpandLayout = new int[]{
                    2130969007,
                    2130969024,
                    2130969028,
                    2130969184,
                    2130969223,
                    2130969456,
                    2130969967,
                    2130969969,
                    2130969986
            };
            HistoryEditText = new int[]{
                    2130968581,
                    2130968582,
                    2130968583,
                    2130968584,
                    2130968585,
                    2130968586,
                    2130968587,
                    2130968588,
                    2130968589
            };
            PowerfulEditText = new int[]{
                    2130968576,
                    2130968577,
                    2130968741,
                    2130968839,
                    2130968840,
                    2130969225,
                    2130969596,
                    2130969864,
                    2130970095
            };

            CircularProgressBar_cpb_progress = DynamicR.getIdentifier("CircularProgressBar_cpb_progress", "styleable", R.styleable.CircularProgressBar_cpb_progress);

            CircularProgressBar_cpb_background_progressbar_width = DynamicR.getIdentifier("CircularProgressBar_cpb_background_progressbar_width", "styleable", R.styleable.CircularProgressBar_cpb_background_progressbar_width);

            HistoryEditText__BtnSpacing = DynamicR.getIdentifier("HistoryEditText__BtnSpacing", "styleable", R.styleable.HistoryEditText__BtnSpacing);

            ExpandLayout_textSize = DynamicR.getIdentifier("ExpandLayout_textSize", "styleable", R.styleable.ExpandLayout_textSize);

            CircularProgressBar_cpb_progressbar_color_end = DynamicR.getIdentifier("CircularProgressBar_cpb_progressbar_color_end", "styleable", R.styleable.CircularProgressBar_cpb_progressbar_color_end);

            HistoryEditText__invisibleDrawable = DynamicR.getIdentifier("HistoryEditText__invisibleDrawable", "styleable", R.styleable.HistoryEditText__invisibleDrawable);

            ExpandLayout_hint = DynamicR.getIdentifier("ExpandLayout_hint", "styleable", R.styleable.ExpandLayout_hint);

            ExpandLayout_maxLength = DynamicR.getIdentifier("ExpandLayout_maxLength", "styleable", R.styleable.ExpandLayout_maxLength);

            CircularProgressBar_cpb_progressbar_color_direction = DynamicR.getIdentifier("CircularProgressBar_cpb_progressbar_color_direction", "styleable", R.styleable.CircularProgressBar_cpb_progressbar_color_direction);

            PowerfulEditText_pwdIconEnabled = DynamicR.getIdentifier("PowerfulEditText_pwdIconEnabled", "styleable", R.styleable.PowerfulEditText_pwdIconEnabled);

            CircularProgressBar_cpb_start_angle = DynamicR.getIdentifier("CircularProgressBar_cpb_start_angle", "styleable", R.styleable.CircularProgressBar_cpb_start_angle);

            ExpandLayout_digits = DynamicR.getIdentifier("ExpandLayout_digits", "styleable", R.styleable.ExpandLayout_digits);

            ExpandLayout_textColorHint = DynamicR.getIdentifier("ExpandLayout_textColorHint", "styleable", R.styleable.ExpandLayout_textColorHint);

            ExpandLayout_drawableStart = DynamicR.getIdentifier("ExpandLayout_drawableStart", "styleable", R.styleable.ExpandLayout_drawableStart);

            ExpandLayout_textColor = DynamicR.getIdentifier("ExpandLayout_textColor", "styleable", R.styleable.ExpandLayout_textColor);

            PowerfulEditText_clearEnabled = DynamicR.getIdentifier("PowerfulEditText_clearEnabled", "styleable", R.styleable.PowerfulEditText_clearEnabled);

            CircularProgressBar_cpb_indeterminate_mode = DynamicR.getIdentifier("CircularProgressBar_cpb_indeterminate_mode", "styleable", R.styleable.CircularProgressBar_cpb_indeterminate_mode);

            PowerfulEditText_borderStyle = DynamicR.getIdentifier("PowerfulEditText_borderStyle", "styleable", R.styleable.PowerfulEditText_borderStyle);

            HistoryEditText__borderStyle = DynamicR.getIdentifier("HistoryEditText__borderStyle", "styleable", R.styleable.HistoryEditText__borderStyle);

            ExpandLayout_inputType = DynamicR.getIdentifier("ExpandLayout_inputType", "styleable", R.styleable.ExpandLayout_inputType);

            HistoryEditText__clearDrawable = DynamicR.getIdentifier("HistoryEditText__clearDrawable", "styleable", R.styleable.HistoryEditText__clearDrawable);

            PowerfulEditText_invisibleDrawable = DynamicR.getIdentifier("PowerfulEditText_invisibleDrawable", "styleable", R.styleable.PowerfulEditText_invisibleDrawable);

            PowerfulEditText_BtnWidth = DynamicR.getIdentifier("PowerfulEditText_BtnWidth", "styleable", R.styleable.PowerfulEditText_BtnWidth);

            CircularProgressBar_cpb_background_progressbar_color_start = DynamicR.getIdentifier("CircularProgressBar_cpb_background_progressbar_color_start", "styleable", R.styleable.CircularProgressBar_cpb_background_progressbar_color_start);

            CircularProgressBar_cpb_progressbar_color = DynamicR.getIdentifier("CircularProgressBar_cpb_progressbar_color", "styleable", R.styleable.CircularProgressBar_cpb_progressbar_color);

            CircularProgressBar_cpb_background_progressbar_color_direction = DynamicR.getIdentifier("CircularProgressBar_cpb_background_progressbar_color_direction", "styleable", R.styleable.CircularProgressBar_cpb_background_progressbar_color_direction);

            ExpandLayout_drawableEndVisible = DynamicR.getIdentifier("ExpandLayout_drawableEndVisible", "styleable", R.styleable.ExpandLayout_drawableEndVisible);

            HistoryEditText__pwdIconEnabled = DynamicR.getIdentifier("HistoryEditText__pwdIconEnabled", "styleable", R.styleable.HistoryEditText__pwdIconEnabled);

            PowerfulEditText_BtnSpacing = DynamicR.getIdentifier("PowerfulEditText_BtnSpacing", "styleable", R.styleable.PowerfulEditText_BtnSpacing);

            CircularProgressBar_cpb_progressbar_color_start = DynamicR.getIdentifier("CircularProgressBar_cpb_progressbar_color_start", "styleable", R.styleable.CircularProgressBar_cpb_progressbar_color_start);

            CircularProgressBar_cpb_progressbar_width = DynamicR.getIdentifier("CircularProgressBar_cpb_progressbar_width", "styleable", R.styleable.CircularProgressBar_cpb_progressbar_width);

            CircularProgressBar_cpb_round_border = DynamicR.getIdentifier("CircularProgressBar_cpb_round_border", "styleable", R.styleable.CircularProgressBar_cpb_round_border);

            HistoryEditText__visibleDrawable = DynamicR.getIdentifier("HistoryEditText__visibleDrawable", "styleable", R.styleable.HistoryEditText__visibleDrawable);

            HistoryEditText__BtnWidth = DynamicR.getIdentifier("HistoryEditText__BtnWidth", "styleable", R.styleable.HistoryEditText__BtnWidth);

            HistoryEditText__clearEnabled = DynamicR.getIdentifier("HistoryEditText__clearEnabled", "styleable", R.styleable.HistoryEditText__clearEnabled);

            PowerfulEditText_styleColor = DynamicR.getIdentifier("PowerfulEditText_styleColor", "styleable", R.styleable.PowerfulEditText_styleColor);

            PowerfulEditText_visibleDrawable = DynamicR.getIdentifier("PowerfulEditText_visibleDrawable", "styleable", R.styleable.PowerfulEditText_visibleDrawable);

            CircularProgressBar_cpb_background_progressbar_color_end = DynamicR.getIdentifier("CircularProgressBar_cpb_background_progressbar_color_end", "styleable", R.styleable.CircularProgressBar_cpb_background_progressbar_color_end);

            CircularProgressBar_cpb_background_progressbar_color = DynamicR.getIdentifier("CircularProgressBar_cpb_background_progressbar_color", "styleable", R.styleable.CircularProgressBar_cpb_background_progressbar_color);

            CircularProgressBar_cpb_progress_direction = DynamicR.getIdentifier("CircularProgressBar_cpb_progress_direction", "styleable", R.styleable.CircularProgressBar_cpb_progress_direction);

            HistoryEditText__styleColor = DynamicR.getIdentifier("HistoryEditText__styleColor", "styleable", R.styleable.HistoryEditText__styleColor);

            PowerfulEditText_clearDrawable = DynamicR.getIdentifier("PowerfulEditText_clearDrawable", "styleable", R.styleable.PowerfulEditText_clearDrawable);

            CircularProgressBar_cpb_progress_max = DynamicR.getIdentifier("CircularProgressBar_cpb_progress_max", "styleable", R.styleable.CircularProgressBar_cpb_progress_max);
        }
    }
}
