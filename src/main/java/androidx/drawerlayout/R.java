package androidx.drawerlayout;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha;
        public static int drawerLayoutStyle;
        public static int elevation;
        public static int font;
        public static int fontProviderAuthority;
        public static int fontProviderCerts;
        public static int fontProviderFetchStrategy;
        public static int fontProviderFetchTimeout;
        public static int fontProviderPackage;
        public static int fontProviderQuery;
        public static int fontStyle;
        public static int fontVariationSettings;
        public static int fontWeight;
        public static int ttcIndex;

        static {
            alpha = 2130968637;
            drawerLayoutStyle = 2130969036;
            elevation = 2130969045;
            font = 2130969140;
            fontProviderAuthority = 2130969142;
            fontProviderCerts = 2130969143;
            fontProviderFetchStrategy = 2130969144;
            fontProviderFetchTimeout = 2130969145;
            fontProviderPackage = 2130969146;
            fontProviderQuery = 2130969147;
            fontStyle = 2130969150;
            fontVariationSettings = 2130969151;
            fontWeight = 2130969152;
            ttcIndex = 2130970078;
            elevation = DynamicR.getIdentifier("elevation", "attr", 2130969045);
            fontProviderPackage = DynamicR.getIdentifier("fontProviderPackage", "attr", 2130969146);
            fontProviderCerts = DynamicR.getIdentifier("fontProviderCerts", "attr", 2130969143);
            drawerLayoutStyle = DynamicR.getIdentifier("drawerLayoutStyle", "attr", 2130969036);
            fontStyle = DynamicR.getIdentifier("fontStyle", "attr", 2130969150);
            ttcIndex = DynamicR.getIdentifier("ttcIndex", "attr", 2130970078);
            fontProviderAuthority = DynamicR.getIdentifier("fontProviderAuthority", "attr", 2130969142);
            fontProviderFetchTimeout = DynamicR.getIdentifier("fontProviderFetchTimeout", "attr", 2130969145);
            alpha = DynamicR.getIdentifier("alpha", "attr", 2130968637);
            fontProviderFetchStrategy = DynamicR.getIdentifier("fontProviderFetchStrategy", "attr", 2130969144);
            fontVariationSettings = DynamicR.getIdentifier("fontVariationSettings", "attr", 2130969151);
            fontWeight = DynamicR.getIdentifier("fontWeight", "attr", 2130969152);
            font = DynamicR.getIdentifier("font", "attr", 2130969140);
            fontProviderQuery = DynamicR.getIdentifier("fontProviderQuery", "attr", 2130969147);
        }

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light;
        public static int androidx_core_secondary_text_default_material_light;
        public static int notification_action_color_filter;
        public static int notification_icon_bg_color;

        static {
            androidx_core_ripple_material_light = 2131099699;
            androidx_core_secondary_text_default_material_light = 2131099700;
            notification_action_color_filter = 2131100374;
            notification_icon_bg_color = 2131100375;
            notification_icon_bg_color = DynamicR.getIdentifier("notification_icon_bg_color", "color", 2131100375);
            androidx_core_ripple_material_light = DynamicR.getIdentifier("androidx_core_ripple_material_light", "color", 2131099699);
            androidx_core_secondary_text_default_material_light = DynamicR.getIdentifier("androidx_core_secondary_text_default_material_light", "color", 2131099700);
            notification_action_color_filter = DynamicR.getIdentifier("notification_action_color_filter", "color", 2131100374);
        }

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material;
        public static int compat_button_inset_vertical_material;
        public static int compat_button_padding_horizontal_material;
        public static int compat_button_padding_vertical_material;
        public static int compat_control_corner_material;
        public static int compat_notification_large_icon_max_height;
        public static int compat_notification_large_icon_max_width;
        public static int def_drawer_elevation;
        public static int notification_action_icon_size;
        public static int notification_action_text_size;
        public static int notification_big_circle_margin;
        public static int notification_content_margin_start;
        public static int notification_large_icon_height;
        public static int notification_large_icon_width;
        public static int notification_main_column_padding_top;
        public static int notification_media_narrow_margin;
        public static int notification_right_icon_size;
        public static int notification_right_side_padding_top;
        public static int notification_small_icon_background_padding;
        public static int notification_small_icon_size_as_large;
        public static int notification_subtext_size;
        public static int notification_top_pad;
        public static int notification_top_pad_large_text;

        static {
            compat_button_inset_horizontal_material = 2131165285;
            compat_button_inset_vertical_material = 2131165286;
            compat_button_padding_horizontal_material = 2131165287;
            compat_button_padding_vertical_material = 2131165288;
            compat_control_corner_material = 2131165289;
            compat_notification_large_icon_max_height = 2131165290;
            compat_notification_large_icon_max_width = 2131165291;
            def_drawer_elevation = 2131165292;
            notification_action_icon_size = 2131165997;
            notification_action_text_size = 2131165998;
            notification_big_circle_margin = 2131165999;
            notification_content_margin_start = 2131166000;
            notification_large_icon_height = 2131166001;
            notification_large_icon_width = 2131166002;
            notification_main_column_padding_top = 2131166003;
            notification_media_narrow_margin = 2131166004;
            notification_right_icon_size = 2131166005;
            notification_right_side_padding_top = 2131166006;
            notification_small_icon_background_padding = 2131166007;
            notification_small_icon_size_as_large = 2131166008;
            notification_subtext_size = 2131166009;
            notification_top_pad = 2131166010;
            notification_top_pad_large_text = 2131166011;
            notification_large_icon_width = DynamicR.getIdentifier("notification_large_icon_width", "dimen", 2131166002);
            notification_main_column_padding_top = DynamicR.getIdentifier("notification_main_column_padding_top", "dimen", 2131166003);
            notification_top_pad_large_text = DynamicR.getIdentifier("notification_top_pad_large_text", "dimen", 2131166011);
            compat_button_padding_vertical_material = DynamicR.getIdentifier("compat_button_padding_vertical_material", "dimen", 2131165288);
            compat_notification_large_icon_max_width = DynamicR.getIdentifier("compat_notification_large_icon_max_width", "dimen", 2131165291);
            compat_button_padding_horizontal_material = DynamicR.getIdentifier("compat_button_padding_horizontal_material", "dimen", 2131165287);
            def_drawer_elevation = DynamicR.getIdentifier("def_drawer_elevation", "dimen", 2131165292);
            notification_large_icon_height = DynamicR.getIdentifier("notification_large_icon_height", "dimen", 2131166001);
            notification_right_side_padding_top = DynamicR.getIdentifier("notification_right_side_padding_top", "dimen", 2131166006);
            notification_action_icon_size = DynamicR.getIdentifier("notification_action_icon_size", "dimen", 2131165997);
            compat_button_inset_vertical_material = DynamicR.getIdentifier("compat_button_inset_vertical_material", "dimen", 2131165286);
            notification_content_margin_start = DynamicR.getIdentifier("notification_content_margin_start", "dimen", 2131166000);
            notification_action_text_size = DynamicR.getIdentifier("notification_action_text_size", "dimen", 2131165998);
            compat_button_inset_horizontal_material = DynamicR.getIdentifier("compat_button_inset_horizontal_material", "dimen", 2131165285);
            notification_big_circle_margin = DynamicR.getIdentifier("notification_big_circle_margin", "dimen", 2131165999);
            notification_media_narrow_margin = DynamicR.getIdentifier("notification_media_narrow_margin", "dimen", 2131166004);
            notification_subtext_size = DynamicR.getIdentifier("notification_subtext_size", "dimen", 2131166009);
            notification_small_icon_size_as_large = DynamicR.getIdentifier("notification_small_icon_size_as_large", "dimen", 2131166008);
            notification_small_icon_background_padding = DynamicR.getIdentifier("notification_small_icon_background_padding", "dimen", 2131166007);
            notification_right_icon_size = DynamicR.getIdentifier("notification_right_icon_size", "dimen", 2131166005);
            compat_control_corner_material = DynamicR.getIdentifier("compat_control_corner_material", "dimen", 2131165289);
            notification_top_pad = DynamicR.getIdentifier("notification_top_pad", "dimen", 2131166010);
            compat_notification_large_icon_max_height = DynamicR.getIdentifier("compat_notification_large_icon_max_height", "dimen", 2131165290);
        }

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background;
        public static int notification_bg;
        public static int notification_bg_low;
        public static int notification_bg_low_normal;
        public static int notification_bg_low_pressed;
        public static int notification_bg_normal;
        public static int notification_bg_normal_pressed;
        public static int notification_icon_background;
        public static int notification_template_icon_bg;
        public static int notification_template_icon_low_bg;
        public static int notification_tile_bg;
        public static int notify_panel_notification_icon_bg;

        static {
            notification_action_background = 2131231205;
            notification_bg = 2131231206;
            notification_bg_low = 2131231207;
            notification_bg_low_normal = 2131231208;
            notification_bg_low_pressed = 2131231209;
            notification_bg_normal = 2131231210;
            notification_bg_normal_pressed = 2131231211;
            notification_icon_background = 2131231212;
            notification_template_icon_bg = 2131231213;
            notification_template_icon_low_bg = 2131231214;
            notification_tile_bg = 2131231215;
            notify_panel_notification_icon_bg = 2131231216;
            notification_template_icon_low_bg = DynamicR.getIdentifier("notification_template_icon_low_bg", "drawable", 2131231214);
            notification_bg_low_normal = DynamicR.getIdentifier("notification_bg_low_normal", "drawable", 2131231208);
            notification_tile_bg = DynamicR.getIdentifier("notification_tile_bg", "drawable", 2131231215);
            notify_panel_notification_icon_bg = DynamicR.getIdentifier("notify_panel_notification_icon_bg", "drawable", 2131231216);
            notification_bg_normal_pressed = DynamicR.getIdentifier("notification_bg_normal_pressed", "drawable", 2131231211);
            notification_icon_background = DynamicR.getIdentifier("notification_icon_background", "drawable", 2131231212);
            notification_template_icon_bg = DynamicR.getIdentifier("notification_template_icon_bg", "drawable", 2131231213);
            notification_action_background = DynamicR.getIdentifier("notification_action_background", "drawable", 2131231205);
            notification_bg_low_pressed = DynamicR.getIdentifier("notification_bg_low_pressed", "drawable", 2131231209);
            notification_bg = DynamicR.getIdentifier("notification_bg", "drawable", 2131231206);
            notification_bg_low = DynamicR.getIdentifier("notification_bg_low", "drawable", 2131231207);
            notification_bg_normal = DynamicR.getIdentifier("notification_bg_normal", "drawable", 2131231210);
        }

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span;
        public static int accessibility_custom_action_0;
        public static int accessibility_custom_action_1;
        public static int accessibility_custom_action_10;
        public static int accessibility_custom_action_11;
        public static int accessibility_custom_action_12;
        public static int accessibility_custom_action_13;
        public static int accessibility_custom_action_14;
        public static int accessibility_custom_action_15;
        public static int accessibility_custom_action_16;
        public static int accessibility_custom_action_17;
        public static int accessibility_custom_action_18;
        public static int accessibility_custom_action_19;
        public static int accessibility_custom_action_2;
        public static int accessibility_custom_action_20;
        public static int accessibility_custom_action_21;
        public static int accessibility_custom_action_22;
        public static int accessibility_custom_action_23;
        public static int accessibility_custom_action_24;
        public static int accessibility_custom_action_25;
        public static int accessibility_custom_action_26;
        public static int accessibility_custom_action_27;
        public static int accessibility_custom_action_28;
        public static int accessibility_custom_action_29;
        public static int accessibility_custom_action_3;
        public static int accessibility_custom_action_30;
        public static int accessibility_custom_action_31;
        public static int accessibility_custom_action_4;
        public static int accessibility_custom_action_5;
        public static int accessibility_custom_action_6;
        public static int accessibility_custom_action_7;
        public static int accessibility_custom_action_8;
        public static int accessibility_custom_action_9;
        public static int action_container;
        public static int action_divider;
        public static int action_image;
        public static int action_text;
        public static int actions;
        public static int async;
        public static int blocking;
        public static int chronometer;
        public static int dialog_button;
        public static int forever;
        public static int icon;
        public static int icon_group;
        public static int info;
        public static int italic;
        public static int line1;
        public static int line3;
        public static int normal;
        public static int notification_background;
        public static int notification_main_column;
        public static int notification_main_column_container;
        public static int right_icon;
        public static int right_side;
        public static int tag_accessibility_actions;
        public static int tag_accessibility_clickable_spans;
        public static int tag_accessibility_heading;
        public static int tag_accessibility_pane_title;
        public static int tag_screen_reader_focusable;
        public static int tag_transition_group;
        public static int tag_unhandled_key_event_manager;
        public static int tag_unhandled_key_listeners;
        public static int text;
        public static int text2;
        public static int time;
        public static int title;

        static {
            accessibility_action_clickable_span = 2131427359;
            accessibility_custom_action_0 = 2131427360;
            accessibility_custom_action_1 = 2131427361;
            accessibility_custom_action_10 = 2131427362;
            accessibility_custom_action_11 = 2131427363;
            accessibility_custom_action_12 = 2131427364;
            accessibility_custom_action_13 = 2131427365;
            accessibility_custom_action_14 = 2131427366;
            accessibility_custom_action_15 = 2131427367;
            accessibility_custom_action_16 = 2131427368;
            accessibility_custom_action_17 = 2131427369;
            accessibility_custom_action_18 = 2131427370;
            accessibility_custom_action_19 = 2131427371;
            accessibility_custom_action_2 = 2131427372;
            accessibility_custom_action_20 = 2131427373;
            accessibility_custom_action_21 = 2131427374;
            accessibility_custom_action_22 = 2131427375;
            accessibility_custom_action_23 = 2131427376;
            accessibility_custom_action_24 = 2131427377;
            accessibility_custom_action_25 = 2131427378;
            accessibility_custom_action_26 = 2131427379;
            accessibility_custom_action_27 = 2131427380;
            accessibility_custom_action_28 = 2131427381;
            accessibility_custom_action_29 = 2131427382;
            accessibility_custom_action_3 = 2131427383;
            accessibility_custom_action_30 = 2131427384;
            accessibility_custom_action_31 = 2131427385;
            accessibility_custom_action_4 = 2131427386;
            accessibility_custom_action_5 = 2131427387;
            accessibility_custom_action_6 = 2131427388;
            accessibility_custom_action_7 = 2131427389;
            accessibility_custom_action_8 = 2131427390;
            accessibility_custom_action_9 = 2131427391;
            action_container = 2131427409;
            action_divider = 2131427411;
            action_image = 2131427412;
            action_text = 2131427418;
            actions = 2131427419;
            async = 2131427445;
            blocking = 2131427465;
            chronometer = 2131427534;
            dialog_button = 2131427602;
            forever = 2131427737;
            icon = 2131427767;
            icon_group = 2131427768;
            info = 2131427785;
            italic = 2131427791;
            line1 = 2131427834;
            line3 = 2131427835;
            normal = 2131428106;
            notification_background = 2131428108;
            notification_main_column = 2131428109;
            notification_main_column_container = 2131428110;
            right_icon = 2131428200;
            right_side = 2131428201;
            tag_accessibility_actions = 2131428302;
            tag_accessibility_clickable_spans = 2131428303;
            tag_accessibility_heading = 2131428304;
            tag_accessibility_pane_title = 2131428305;
            tag_screen_reader_focusable = 2131428309;
            tag_transition_group = 2131428311;
            tag_unhandled_key_event_manager = 2131428312;
            tag_unhandled_key_listeners = 2131428313;
            text = 2131428320;
            text2 = 2131428321;
            time = 2131428346;
            title = 2131428349;
            tag_screen_reader_focusable = DynamicR.getIdentifier("tag_screen_reader_focusable", "id", 2131428309);
            notification_main_column_container = DynamicR.getIdentifier("notification_main_column_container", "id", 2131428110);
            action_divider = DynamicR.getIdentifier("action_divider", "id", 2131427411);
            italic = DynamicR.getIdentifier("italic", "id", 2131427791);
            tag_accessibility_actions = DynamicR.getIdentifier("tag_accessibility_actions", "id", 2131428302);
            icon_group = DynamicR.getIdentifier("icon_group", "id", 2131427768);
            text = DynamicR.getIdentifier("text", "id", 2131428320);
            line3 = DynamicR.getIdentifier("line3", "id", 2131427835);
            line1 = DynamicR.getIdentifier("line1", "id", 2131427834);
            info = DynamicR.getIdentifier("info", "id", 2131427785);
            notification_main_column = DynamicR.getIdentifier("notification_main_column", "id", 2131428109);
            notification_background = DynamicR.getIdentifier("notification_background", "id", 2131428108);
            chronometer = DynamicR.getIdentifier("chronometer", "id", 2131427534);
            accessibility_custom_action_7 = DynamicR.getIdentifier("accessibility_custom_action_7", "id", 2131427389);
            accessibility_custom_action_6 = DynamicR.getIdentifier("accessibility_custom_action_6", "id", 2131427388);
            accessibility_custom_action_5 = DynamicR.getIdentifier("accessibility_custom_action_5", "id", 2131427387);
            tag_accessibility_clickable_spans = DynamicR.getIdentifier("tag_accessibility_clickable_spans", "id", 2131428303);
            accessibility_custom_action_4 = DynamicR.getIdentifier("accessibility_custom_action_4", "id", 2131427386);
            accessibility_custom_action_9 = DynamicR.getIdentifier("accessibility_custom_action_9", "id", 2131427391);
            accessibility_custom_action_8 = DynamicR.getIdentifier("accessibility_custom_action_8", "id", 2131427390);
            text2 = DynamicR.getIdentifier("text2", "id", 2131428321);
            accessibility_custom_action_3 = DynamicR.getIdentifier("accessibility_custom_action_3", "id", 2131427383);
            accessibility_custom_action_30 = DynamicR.getIdentifier("accessibility_custom_action_30", "id", 2131427384);
            accessibility_custom_action_2 = DynamicR.getIdentifier("accessibility_custom_action_2", "id", 2131427372);
            actions = DynamicR.getIdentifier("actions", "id", 2131427419);
            accessibility_custom_action_1 = DynamicR.getIdentifier("accessibility_custom_action_1", "id", 2131427361);
            accessibility_action_clickable_span = DynamicR.getIdentifier("accessibility_action_clickable_span", "id", 2131427359);
            accessibility_custom_action_0 = DynamicR.getIdentifier("accessibility_custom_action_0", "id", 2131427360);
            accessibility_custom_action_31 = DynamicR.getIdentifier("accessibility_custom_action_31", "id", 2131427385);
            accessibility_custom_action_27 = DynamicR.getIdentifier("accessibility_custom_action_27", "id", 2131427380);
            accessibility_custom_action_26 = DynamicR.getIdentifier("accessibility_custom_action_26", "id", 2131427379);
            accessibility_custom_action_29 = DynamicR.getIdentifier("accessibility_custom_action_29", "id", 2131427382);
            accessibility_custom_action_28 = DynamicR.getIdentifier("accessibility_custom_action_28", "id", 2131427381);
            icon = DynamicR.getIdentifier("icon", "id", 2131427767);
            title = DynamicR.getIdentifier("title", "id", 2131428349);
            dialog_button = DynamicR.getIdentifier("dialog_button", "id", 2131427602);
            action_container = DynamicR.getIdentifier("action_container", "id", 2131427409);
            action_image = DynamicR.getIdentifier("action_image", "id", 2131427412);
            right_side = DynamicR.getIdentifier("right_side", "id", 2131428201);
            blocking = DynamicR.getIdentifier("blocking", "id", 2131427465);
            tag_unhandled_key_listeners = DynamicR.getIdentifier("tag_unhandled_key_listeners", "id", 2131428313);
            accessibility_custom_action_23 = DynamicR.getIdentifier("accessibility_custom_action_23", "id", 2131427376);
            accessibility_custom_action_22 = DynamicR.getIdentifier("accessibility_custom_action_22", "id", 2131427375);
            accessibility_custom_action_25 = DynamicR.getIdentifier("accessibility_custom_action_25", "id", 2131427378);
            accessibility_custom_action_24 = DynamicR.getIdentifier("accessibility_custom_action_24", "id", 2131427377);
            accessibility_custom_action_21 = DynamicR.getIdentifier("accessibility_custom_action_21", "id", 2131427374);
            tag_transition_group = DynamicR.getIdentifier("tag_transition_group", "id", 2131428311);
            accessibility_custom_action_20 = DynamicR.getIdentifier("accessibility_custom_action_20", "id", 2131427373);
            accessibility_custom_action_19 = DynamicR.getIdentifier("accessibility_custom_action_19", "id", 2131427371);
            normal = DynamicR.getIdentifier("normal", "id", 2131428106);
            accessibility_custom_action_16 = DynamicR.getIdentifier("accessibility_custom_action_16", "id", 2131427368);
            accessibility_custom_action_15 = DynamicR.getIdentifier("accessibility_custom_action_15", "id", 2131427367);
            accessibility_custom_action_18 = DynamicR.getIdentifier("accessibility_custom_action_18", "id", 2131427370);
            accessibility_custom_action_17 = DynamicR.getIdentifier("accessibility_custom_action_17", "id", 2131427369);
            tag_unhandled_key_event_manager = DynamicR.getIdentifier("tag_unhandled_key_event_manager", "id", 2131428312);
            async = DynamicR.getIdentifier("async", "id", 2131427445);
            action_text = DynamicR.getIdentifier("action_text", "id", 2131427418);
            tag_accessibility_pane_title = DynamicR.getIdentifier("tag_accessibility_pane_title", "id", 2131428305);
            tag_accessibility_heading = DynamicR.getIdentifier("tag_accessibility_heading", "id", 2131428304);
            accessibility_custom_action_12 = DynamicR.getIdentifier("accessibility_custom_action_12", "id", 2131427364);
            accessibility_custom_action_11 = DynamicR.getIdentifier("accessibility_custom_action_11", "id", 2131427363);
            right_icon = DynamicR.getIdentifier("right_icon", "id", 2131428200);
            accessibility_custom_action_14 = DynamicR.getIdentifier("accessibility_custom_action_14", "id", 2131427366);
            accessibility_custom_action_13 = DynamicR.getIdentifier("accessibility_custom_action_13", "id", 2131427365);
            time = DynamicR.getIdentifier("time", "id", 2131428346);
            forever = DynamicR.getIdentifier("forever", "id", 2131427737);
            accessibility_custom_action_10 = DynamicR.getIdentifier("accessibility_custom_action_10", "id", 2131427362);
        }

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum;

        static {
            status_bar_notification_info_maxnum = 2131492923;
            status_bar_notification_info_maxnum = DynamicR.getIdentifier("status_bar_notification_info_maxnum", "integer", 2131492923);
        }

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog;
        public static int notification_action;
        public static int notification_action_tombstone;
        public static int notification_template_custom_big;
        public static int notification_template_icon_group;
        public static int notification_template_part_chronometer;
        public static int notification_template_part_time;

        static {
            custom_dialog = 2131623992;
            notification_action = 2131624255;
            notification_action_tombstone = 2131624256;
            notification_template_custom_big = 2131624263;
            notification_template_icon_group = 2131624264;
            notification_template_part_chronometer = 2131624268;
            notification_template_part_time = 2131624269;
            notification_template_part_time = DynamicR.getIdentifier("notification_template_part_time", "layout", 2131624269);
            notification_template_custom_big = DynamicR.getIdentifier("notification_template_custom_big", "layout", 2131624263);
            custom_dialog = DynamicR.getIdentifier("custom_dialog", "layout", 2131623992);
            notification_action_tombstone = DynamicR.getIdentifier("notification_action_tombstone", "layout", 2131624256);
            notification_action = DynamicR.getIdentifier("notification_action", "layout", 2131624255);
            notification_template_icon_group = DynamicR.getIdentifier("notification_template_icon_group", "layout", 2131624264);
            notification_template_part_chronometer = DynamicR.getIdentifier("notification_template_part_chronometer", "layout", 2131624268);
        }

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow;

        static {
            status_bar_notification_info_overflow = 2131886700;
            status_bar_notification_info_overflow = DynamicR.getIdentifier("status_bar_notification_info_overflow", "string", 2131886700);
        }

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification;
        public static int TextAppearance_Compat_Notification_Info;
        public static int TextAppearance_Compat_Notification_Line2;
        public static int TextAppearance_Compat_Notification_Time;
        public static int TextAppearance_Compat_Notification_Title;
        public static int Widget_Compat_NotificationActionContainer;
        public static int Widget_Compat_NotificationActionText;

        static {
            TextAppearance_Compat_Notification = 2131952099;
            TextAppearance_Compat_Notification_Info = 2131952100;
            TextAppearance_Compat_Notification_Line2 = 2131952102;
            TextAppearance_Compat_Notification_Time = 2131952105;
            TextAppearance_Compat_Notification_Title = 2131952107;
            Widget_Compat_NotificationActionContainer = 2131952437;
            Widget_Compat_NotificationActionText = 2131952438;
            TextAppearance_Compat_Notification_Line2 = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Line2", "style", 2131952102);
            Widget_Compat_NotificationActionContainer = DynamicR.getIdentifier("Widget_Compat_NotificationActionContainer", "style", 2131952437);
            TextAppearance_Compat_Notification_Info = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Info", "style", 2131952100);
            TextAppearance_Compat_Notification = DynamicR.getIdentifier("TextAppearance_Compat_Notification", "style", 2131952099);
            TextAppearance_Compat_Notification_Title = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Title", "style", 2131952107);
            Widget_Compat_NotificationActionText = DynamicR.getIdentifier("Widget_Compat_NotificationActionText", "style", 2131952438);
            TextAppearance_Compat_Notification_Time = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Time", "style", 2131952105);
        }

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorStateListItem;
        public static int ColorStateListItem_alpha;
        public static int ColorStateListItem_android_alpha;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar;
        public static int ColorStateListItem_lStar;
        public static int[] DrawerLayout;
        public static int DrawerLayout_elevation;
        public static int[] FontFamily;
        public static int[] FontFamilyFont;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle;
        public static int FontFamilyFont_android_fontVariationSettings;
        public static int FontFamilyFont_android_fontWeight;
        public static int FontFamilyFont_android_ttcIndex;
        public static int FontFamilyFont_font;
        public static int FontFamilyFont_fontStyle;
        public static int FontFamilyFont_fontVariationSettings;
        public static int FontFamilyFont_fontWeight;
        public static int FontFamilyFont_ttcIndex;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts;
        public static int FontFamily_fontProviderFetchStrategy;
        public static int FontFamily_fontProviderFetchTimeout;
        public static int FontFamily_fontProviderPackage;
        public static int FontFamily_fontProviderQuery;
        public static int FontFamily_fontProviderSystemFontFamily;
        public static int[] GradientColor;
        public static int[] GradientColorItem;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset;
        public static int GradientColor_android_centerColor;
        public static int GradientColor_android_centerX;
        public static int GradientColor_android_centerY;
        public static int GradientColor_android_endColor;
        public static int GradientColor_android_endX;
        public static int GradientColor_android_endY;
        public static int GradientColor_android_gradientRadius;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX;
        public static int GradientColor_android_startY;
        public static int GradientColor_android_tileMode;
        public static int GradientColor_android_type;

        static {
            ColorStateListItem_alpha = 3;
            ColorStateListItem_android_alpha = 1;
            ColorStateListItem_android_lStar = 2;
            ColorStateListItem_lStar = 4;
            FontFamilyFont_android_fontStyle = 2;
            FontFamilyFont_android_fontVariationSettings = 4;
            FontFamilyFont_android_fontWeight = 1;
            FontFamilyFont_android_ttcIndex = 3;
            FontFamilyFont_font = 5;
            FontFamilyFont_fontStyle = 6;
            FontFamilyFont_fontVariationSettings = 7;
            FontFamilyFont_fontWeight = 8;
            FontFamilyFont_ttcIndex = 9;
            FontFamily_fontProviderCerts = 1;
            FontFamily_fontProviderFetchStrategy = 2;
            FontFamily_fontProviderFetchTimeout = 3;
            FontFamily_fontProviderPackage = 4;
            FontFamily_fontProviderQuery = 5;
            FontFamily_fontProviderSystemFontFamily = 6;
            GradientColorItem_android_offset = 1;
            GradientColor_android_centerColor = 7;
            GradientColor_android_centerX = 3;
            GradientColor_android_centerY = 4;
            GradientColor_android_endColor = 1;
            GradientColor_android_endX = 10;
            GradientColor_android_endY = 11;
            GradientColor_android_gradientRadius = 5;
            GradientColor_android_startX = 8;
            GradientColor_android_startY = 9;
            GradientColor_android_tileMode = 6;
            GradientColor_android_type = 2;
            ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968637, 2130969266};
            DrawerLayout = new int[]{2130969045};
            FontFamily = new int[]{2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969140, 2130969150, 2130969151, 2130969152, 2130970078};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
            GradientColor_android_tileMode = DynamicR.getIdentifier("GradientColor_android_tileMode", "styleable", 6);
            FontFamilyFont_fontStyle = DynamicR.getIdentifier("FontFamilyFont_fontStyle", "styleable", 6);
            FontFamilyFont_android_fontStyle = DynamicR.getIdentifier("FontFamilyFont_android_fontStyle", "styleable", 2);
            ColorStateListItem_android_alpha = DynamicR.getIdentifier("ColorStateListItem_android_alpha", "styleable", 1);
            GradientColor_android_endColor = DynamicR.getIdentifier("GradientColor_android_endColor", "styleable", 1);
            GradientColor_android_centerX = DynamicR.getIdentifier("GradientColor_android_centerX", "styleable", 3);
            GradientColor_android_centerY = DynamicR.getIdentifier("GradientColor_android_centerY", "styleable", 4);
            GradientColor_android_endY = DynamicR.getIdentifier("GradientColor_android_endY", "styleable", 11);
            GradientColor_android_endX = DynamicR.getIdentifier("GradientColor_android_endX", "styleable", 10);
            FontFamilyFont_android_ttcIndex = DynamicR.getIdentifier("FontFamilyFont_android_ttcIndex", "styleable", 3);
            ColorStateListItem_alpha = DynamicR.getIdentifier("ColorStateListItem_alpha", "styleable", 3);
            GradientColorItem_android_color = DynamicR.getIdentifier("GradientColorItem_android_color", "styleable", 0);
            GradientColor_android_startX = DynamicR.getIdentifier("GradientColor_android_startX", "styleable", 8);
            GradientColor_android_startY = DynamicR.getIdentifier("GradientColor_android_startY", "styleable", 9);
            GradientColor_android_gradientRadius = DynamicR.getIdentifier("GradientColor_android_gradientRadius", "styleable", 5);
            ColorStateListItem_android_lStar = DynamicR.getIdentifier("ColorStateListItem_android_lStar", "styleable", 2);
            FontFamilyFont_fontVariationSettings = DynamicR.getIdentifier("FontFamilyFont_fontVariationSettings", "styleable", 7);
            GradientColor_android_startColor = DynamicR.getIdentifier("GradientColor_android_startColor", "styleable", 0);
            FontFamilyFont_fontWeight = DynamicR.getIdentifier("FontFamilyFont_fontWeight", "styleable", 8);
            FontFamilyFont_android_fontWeight = DynamicR.getIdentifier("FontFamilyFont_android_fontWeight", "styleable", 1);
            FontFamily_fontProviderSystemFontFamily = DynamicR.getIdentifier("FontFamily_fontProviderSystemFontFamily", "styleable", 6);
            GradientColorItem_android_offset = DynamicR.getIdentifier("GradientColorItem_android_offset", "styleable", 1);
            GradientColor_android_type = DynamicR.getIdentifier("GradientColor_android_type", "styleable", 2);
            FontFamily_fontProviderFetchTimeout = DynamicR.getIdentifier("FontFamily_fontProviderFetchTimeout", "styleable", 3);
            FontFamily_fontProviderPackage = DynamicR.getIdentifier("FontFamily_fontProviderPackage", "styleable", 4);
            FontFamily_fontProviderAuthority = DynamicR.getIdentifier("FontFamily_fontProviderAuthority", "styleable", 0);
            ColorStateListItem_android_color = DynamicR.getIdentifier("ColorStateListItem_android_color", "styleable", 0);
            FontFamily_fontProviderCerts = DynamicR.getIdentifier("FontFamily_fontProviderCerts", "styleable", 1);
            FontFamily_fontProviderFetchStrategy = DynamicR.getIdentifier("FontFamily_fontProviderFetchStrategy", "styleable", 2);
            FontFamilyFont_android_font = DynamicR.getIdentifier("FontFamilyFont_android_font", "styleable", 0);
            DrawerLayout_elevation = DynamicR.getIdentifier("DrawerLayout_elevation", "styleable", 0);
            FontFamilyFont_android_fontVariationSettings = DynamicR.getIdentifier("FontFamilyFont_android_fontVariationSettings", "styleable", 4);
            GradientColor_android_centerColor = DynamicR.getIdentifier("GradientColor_android_centerColor", "styleable", 7);
            ColorStateListItem_lStar = DynamicR.getIdentifier("ColorStateListItem_lStar", "styleable", 4);
            FontFamily_fontProviderQuery = DynamicR.getIdentifier("FontFamily_fontProviderQuery", "styleable", 5);
            FontFamilyFont_font = DynamicR.getIdentifier("FontFamilyFont_font", "styleable", 5);
            FontFamilyFont_ttcIndex = DynamicR.getIdentifier("FontFamilyFont_ttcIndex", "styleable", 9);
        }

        private styleable() {
        }
    }
}
