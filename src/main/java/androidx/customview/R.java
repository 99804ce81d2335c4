package androidx.customview;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int fontProviderPackage = 2130969146;
        public static int fontVariationSettings = 2130969151;
        public static int alpha = 2130968637;
        public static int font = 2130969140;
        public static int fontProviderAuthority = 2130969142;
        public static int fontProviderCerts = 2130969143;
        public static int fontProviderFetchStrategy = 2130969144;
        public static int fontProviderFetchTimeout = 2130969145;
        public static int fontProviderQuery = 2130969147;
        public static int fontStyle = 2130969150;
        public static int fontWeight = 2130969152;
        public static int ttcIndex = 2130970078;

        static {
            //alpha
            alpha = (int) DynamicR.getIdentifier("alpha", "attr", 2130968637);

            //font
            font = (int) DynamicR.getIdentifier("font", "attr", 2130969140);

            //fontProviderAuthority
            fontProviderAuthority = (int) DynamicR.getIdentifier("fontProviderAuthority", "attr", 2130969142);

            //fontProviderCerts
            fontProviderCerts = (int) DynamicR.getIdentifier("fontProviderCerts", "attr", 2130969143);

            //fontProviderFetchStrategy
            fontProviderFetchStrategy = (int) DynamicR.getIdentifier("fontProviderFetchStrategy", "attr", 2130969144);

            //fontProviderFetchTimeout
            fontProviderFetchTimeout = (int) DynamicR.getIdentifier("fontProviderFetchTimeout", "attr", 2130969145);

            //fontProviderPackage
            fontProviderPackage = (int) DynamicR.getIdentifier("fontProviderPackage", "attr", 2130969146);

            //fontProviderQuery
            fontProviderQuery = (int) DynamicR.getIdentifier("fontProviderQuery", "attr", 2130969147);

            //fontStyle
            fontStyle = (int) DynamicR.getIdentifier("fontStyle", "attr", 2130969150);

            //fontVariationSettings
            fontVariationSettings = (int) DynamicR.getIdentifier("fontVariationSettings", "attr", 2130969151);

            //fontWeight
            fontWeight = (int) DynamicR.getIdentifier("fontWeight", "attr", 2130969152);

            //ttcIndex
            ttcIndex = (int) DynamicR.getIdentifier("ttcIndex", "attr", 2130970078);
        }
    }

    public static final class color {
        private color() {
        }

        public static int androidx_core_ripple_material_light = 2131099699;
        public static int androidx_core_secondary_text_default_material_light = 2131099700;
        public static int notification_action_color_filter = 2131100374;
        public static int notification_icon_bg_color = 2131100375;

        static {
            //notification_icon_bg_color
            notification_icon_bg_color = (int) DynamicR.getIdentifier("notification_icon_bg_color", "color", 2131100375);

            //androidx_core_ripple_material_light
            androidx_core_ripple_material_light = (int) DynamicR.getIdentifier("androidx_core_ripple_material_light", "color", 2131099699);

            //androidx_core_secondary_text_default_material_light
            androidx_core_secondary_text_default_material_light = (int) DynamicR.getIdentifier("androidx_core_secondary_text_default_material_light", "color", 2131099700);

            //notification_action_color_filter
            notification_action_color_filter = (int) DynamicR.getIdentifier("notification_action_color_filter", "color", 2131100374);
        }
    }

    public static final class dimen {
        private dimen() {
        }

        public static int compat_button_inset_horizontal_material = 2131165285;
        public static int compat_button_inset_vertical_material = 2131165286;
        public static int compat_button_padding_horizontal_material = 2131165287;
        public static int compat_button_padding_vertical_material = 2131165288;
        public static int compat_control_corner_material = 2131165289;
        public static int compat_notification_large_icon_max_height = 2131165290;
        public static int compat_notification_large_icon_max_width = 2131165291;
        public static int notification_action_icon_size = 2131165997;
        public static int notification_action_text_size = 2131165998;
        public static int notification_big_circle_margin = 2131165999;
        public static int notification_content_margin_start = 2131166000;
        public static int notification_large_icon_height = 2131166001;
        public static int notification_large_icon_width = 2131166002;
        public static int notification_main_column_padding_top = 2131166003;
        public static int notification_media_narrow_margin = 2131166004;
        public static int notification_right_icon_size = 2131166005;
        public static int notification_right_side_padding_top = 2131166006;
        public static int notification_small_icon_background_padding = 2131166007;
        public static int notification_small_icon_size_as_large = 2131166008;
        public static int notification_subtext_size = 2131166009;
        public static int notification_top_pad = 2131166010;
        public static int notification_top_pad_large_text = 2131166011;

        static {
            //compat_button_inset_horizontal_material
            compat_button_inset_horizontal_material = (int) DynamicR.getIdentifier("compat_button_inset_horizontal_material", "dimen", 2131165285);

            //compat_button_inset_vertical_material
            compat_button_inset_vertical_material = (int) DynamicR.getIdentifier("compat_button_inset_vertical_material", "dimen", 2131165286);

            //compat_button_padding_horizontal_material
            compat_button_padding_horizontal_material = (int) DynamicR.getIdentifier("compat_button_padding_horizontal_material", "dimen", 2131165287);

            //compat_button_padding_vertical_material
            compat_button_padding_vertical_material = (int) DynamicR.getIdentifier("compat_button_padding_vertical_material", "dimen", 2131165288);

            //compat_control_corner_material
            compat_control_corner_material = (int) DynamicR.getIdentifier("compat_control_corner_material", "dimen", 2131165289);

            //compat_notification_large_icon_max_height
            compat_notification_large_icon_max_height = (int) DynamicR.getIdentifier("compat_notification_large_icon_max_height", "dimen", 2131165290);

            //compat_notification_large_icon_max_width
            compat_notification_large_icon_max_width = (int) DynamicR.getIdentifier("compat_notification_large_icon_max_width", "dimen", 2131165291);

            //notification_action_icon_size
            notification_action_icon_size = (int) DynamicR.getIdentifier("notification_action_icon_size", "dimen", 2131165997);

            //notification_action_text_size
            notification_action_text_size = (int) DynamicR.getIdentifier("notification_action_text_size", "dimen", 2131165998);

            //notification_big_circle_margin
            notification_big_circle_margin = (int) DynamicR.getIdentifier("notification_big_circle_margin", "dimen", 2131165999);

            //notification_content_margin_start
            notification_content_margin_start = (int) DynamicR.getIdentifier("notification_content_margin_start", "dimen", 2131166000);

            //notification_large_icon_height
            notification_large_icon_height = (int) DynamicR.getIdentifier("notification_large_icon_height", "dimen", 2131166001);

            //notification_large_icon_width
            notification_large_icon_width = (int) DynamicR.getIdentifier("notification_large_icon_width", "dimen", 2131166002);

            //notification_main_column_padding_top
            notification_main_column_padding_top = (int) DynamicR.getIdentifier("notification_main_column_padding_top", "dimen", 2131166003);

            //notification_media_narrow_margin
            notification_media_narrow_margin = (int) DynamicR.getIdentifier("notification_media_narrow_margin", "dimen", 2131166004);

            //notification_right_icon_size
            notification_right_icon_size = (int) DynamicR.getIdentifier("notification_right_icon_size", "dimen", 2131166005);

            //notification_right_side_padding_top
            notification_right_side_padding_top = (int) DynamicR.getIdentifier("notification_right_side_padding_top", "dimen", 2131166006);

            //notification_small_icon_background_padding
            notification_small_icon_background_padding = (int) DynamicR.getIdentifier("notification_small_icon_background_padding", "dimen", 2131166007);

            //notification_small_icon_size_as_large
            notification_small_icon_size_as_large = (int) DynamicR.getIdentifier("notification_small_icon_size_as_large", "dimen", 2131166008);

            //notification_subtext_size
            notification_subtext_size = (int) DynamicR.getIdentifier("notification_subtext_size", "dimen", 2131166009);

            //notification_top_pad
            notification_top_pad = (int) DynamicR.getIdentifier("notification_top_pad", "dimen", 2131166010);

            //notification_top_pad_large_text
            notification_top_pad_large_text = (int) DynamicR.getIdentifier("notification_top_pad_large_text", "dimen", 2131166011);
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static int notification_action_background = 2131231205;
        public static int notification_bg = 2131231206;
        public static int notification_bg_low = 2131231207;
        public static int notification_bg_low_normal = 2131231208;
        public static int notification_bg_low_pressed = 2131231209;
        public static int notification_bg_normal = 2131231210;
        public static int notification_bg_normal_pressed = 2131231211;
        public static int notification_icon_background = 2131231212;
        public static int notification_template_icon_bg = 2131231213;
        public static int notification_template_icon_low_bg = 2131231214;
        public static int notification_tile_bg = 2131231215;
        public static int notify_panel_notification_icon_bg = 2131231216;

        static {
            //notification_action_background
            notification_action_background = (int) DynamicR.getIdentifier("notification_action_background", "drawable", 2131231205);

            //notification_bg
            notification_bg = (int) DynamicR.getIdentifier("notification_bg", "drawable", 2131231206);

            //notification_bg_low
            notification_bg_low = (int) DynamicR.getIdentifier("notification_bg_low", "drawable", 2131231207);

            //notification_bg_low_normal
            notification_bg_low_normal = (int) DynamicR.getIdentifier("notification_bg_low_normal", "drawable", 2131231208);

            //notification_bg_low_pressed
            notification_bg_low_pressed = (int) DynamicR.getIdentifier("notification_bg_low_pressed", "drawable", 2131231209);

            //notification_bg_normal
            notification_bg_normal = (int) DynamicR.getIdentifier("notification_bg_normal", "drawable", 2131231210);

            //notification_bg_normal_pressed
            notification_bg_normal_pressed = (int) DynamicR.getIdentifier("notification_bg_normal_pressed", "drawable", 2131231211);

            //notification_icon_background
            notification_icon_background = (int) DynamicR.getIdentifier("notification_icon_background", "drawable", 2131231212);

            //notification_template_icon_bg
            notification_template_icon_bg = (int) DynamicR.getIdentifier("notification_template_icon_bg", "drawable", 2131231213);

            //notification_template_icon_low_bg
            notification_template_icon_low_bg = (int) DynamicR.getIdentifier("notification_template_icon_low_bg", "drawable", 2131231214);

            //notification_tile_bg
            notification_tile_bg = (int) DynamicR.getIdentifier("notification_tile_bg", "drawable", 2131231215);

            //notify_panel_notification_icon_bg
            notify_panel_notification_icon_bg = (int) DynamicR.getIdentifier("notify_panel_notification_icon_bg", "drawable", 2131231216);
        }
    }

    public static final class id {
        private id() {
        }

        public static int accessibility_action_clickable_span = 2131427359;
        public static int accessibility_custom_action_0 = 2131427360;
        public static int accessibility_custom_action_1 = 2131427361;
        public static int accessibility_custom_action_10 = 2131427362;
        public static int accessibility_custom_action_11 = 2131427363;
        public static int accessibility_custom_action_12 = 2131427364;
        public static int accessibility_custom_action_13 = 2131427365;
        public static int accessibility_custom_action_14 = 2131427366;
        public static int accessibility_custom_action_15 = 2131427367;
        public static int accessibility_custom_action_16 = 2131427368;
        public static int accessibility_custom_action_17 = 2131427369;
        public static int accessibility_custom_action_18 = 2131427370;
        public static int accessibility_custom_action_19 = 2131427371;
        public static int accessibility_custom_action_2 = 2131427372;
        public static int accessibility_custom_action_20 = 2131427373;
        public static int accessibility_custom_action_21 = 2131427374;
        public static int accessibility_custom_action_22 = 2131427375;
        public static int accessibility_custom_action_23 = 2131427376;
        public static int accessibility_custom_action_24 = 2131427377;
        public static int accessibility_custom_action_25 = 2131427378;
        public static int accessibility_custom_action_26 = 2131427379;
        public static int accessibility_custom_action_27 = 2131427380;
        public static int accessibility_custom_action_28 = 2131427381;
        public static int accessibility_custom_action_29 = 2131427382;
        public static int accessibility_custom_action_3 = 2131427383;
        public static int accessibility_custom_action_30 = 2131427384;
        public static int accessibility_custom_action_31 = 2131427385;
        public static int accessibility_custom_action_4 = 2131427386;
        public static int accessibility_custom_action_5 = 2131427387;
        public static int accessibility_custom_action_6 = 2131427388;
        public static int accessibility_custom_action_7 = 2131427389;
        public static int accessibility_custom_action_8 = 2131427390;
        public static int accessibility_custom_action_9 = 2131427391;
        public static int action_container = 2131427409;
        public static int action_divider = 2131427411;
        public static int action_image = 2131427412;
        public static int action_text = 2131427418;
        public static int actions = 2131427419;
        public static int async = 2131427445;
        public static int blocking = 2131427465;
        public static int chronometer = 2131427534;
        public static int dialog_button = 2131427602;
        public static int forever = 2131427737;
        public static int icon = 2131427767;
        public static int icon_group = 2131427768;
        public static int info = 2131427785;
        public static int italic = 2131427791;
        public static int line1 = 2131427834;
        public static int line3 = 2131427835;
        public static int normal = 2131428106;
        public static int notification_background = 2131428108;
        public static int notification_main_column = 2131428109;
        public static int notification_main_column_container = 2131428110;
        public static int right_icon = 2131428200;
        public static int right_side = 2131428201;
        public static int tag_accessibility_actions = 2131428302;
        public static int tag_accessibility_clickable_spans = 2131428303;
        public static int tag_accessibility_heading = 2131428304;
        public static int tag_accessibility_pane_title = 2131428305;
        public static int tag_screen_reader_focusable = 2131428309;
        public static int tag_transition_group = 2131428311;
        public static int tag_unhandled_key_event_manager = 2131428312;
        public static int tag_unhandled_key_listeners = 2131428313;
        public static int text = 2131428320;
        public static int text2 = 2131428321;
        public static int time = 2131428346;
        public static int title = 2131428349;

        static {
            //accessibility_action_clickable_span
            accessibility_action_clickable_span = (int) DynamicR.getIdentifier("accessibility_action_clickable_span", "id", 2131427359);

            //accessibility_custom_action_0
            accessibility_custom_action_0 = (int) DynamicR.getIdentifier("accessibility_custom_action_0", "id", 2131427360);

            //accessibility_custom_action_1
            accessibility_custom_action_1 = (int) DynamicR.getIdentifier("accessibility_custom_action_1", "id", 2131427361);

            //accessibility_custom_action_10
            accessibility_custom_action_10 = (int) DynamicR.getIdentifier("accessibility_custom_action_10", "id", 2131427362);

            //accessibility_custom_action_11
            accessibility_custom_action_11 = (int) DynamicR.getIdentifier("accessibility_custom_action_11", "id", 2131427363);

            //accessibility_custom_action_12
            accessibility_custom_action_12 = (int) DynamicR.getIdentifier("accessibility_custom_action_12", "id", 2131427364);

            //accessibility_custom_action_13
            accessibility_custom_action_13 = (int) DynamicR.getIdentifier("accessibility_custom_action_13", "id", 2131427365);

            //accessibility_custom_action_14
            accessibility_custom_action_14 = (int) DynamicR.getIdentifier("accessibility_custom_action_14", "id", 2131427366);

            //accessibility_custom_action_15
            accessibility_custom_action_15 = (int) DynamicR.getIdentifier("accessibility_custom_action_15", "id", 2131427367);

            //accessibility_custom_action_16
            accessibility_custom_action_16 = (int) DynamicR.getIdentifier("accessibility_custom_action_16", "id", 2131427368);

            //accessibility_custom_action_17
            accessibility_custom_action_17 = (int) DynamicR.getIdentifier("accessibility_custom_action_17", "id", 2131427369);

            //accessibility_custom_action_18
            accessibility_custom_action_18 = (int) DynamicR.getIdentifier("accessibility_custom_action_18", "id", 2131427370);

            //accessibility_custom_action_19
            accessibility_custom_action_19 = (int) DynamicR.getIdentifier("accessibility_custom_action_19", "id", 2131427371);

            //accessibility_custom_action_2
            accessibility_custom_action_2 = (int) DynamicR.getIdentifier("accessibility_custom_action_2", "id", 2131427372);

            //accessibility_custom_action_20
            accessibility_custom_action_20 = (int) DynamicR.getIdentifier("accessibility_custom_action_20", "id", 2131427373);

            //accessibility_custom_action_21
            accessibility_custom_action_21 = (int) DynamicR.getIdentifier("accessibility_custom_action_21", "id", 2131427374);

            //accessibility_custom_action_22
            accessibility_custom_action_22 = (int) DynamicR.getIdentifier("accessibility_custom_action_22", "id", 2131427375);

            //accessibility_custom_action_23
            accessibility_custom_action_23 = (int) DynamicR.getIdentifier("accessibility_custom_action_23", "id", 2131427376);

            //accessibility_custom_action_24
            accessibility_custom_action_24 = (int) DynamicR.getIdentifier("accessibility_custom_action_24", "id", 2131427377);

            //accessibility_custom_action_25
            accessibility_custom_action_25 = (int) DynamicR.getIdentifier("accessibility_custom_action_25", "id", 2131427378);

            //accessibility_custom_action_26
            accessibility_custom_action_26 = (int) DynamicR.getIdentifier("accessibility_custom_action_26", "id", 2131427379);

            //accessibility_custom_action_27
            accessibility_custom_action_27 = (int) DynamicR.getIdentifier("accessibility_custom_action_27", "id", 2131427380);

            //accessibility_custom_action_28
            accessibility_custom_action_28 = (int) DynamicR.getIdentifier("accessibility_custom_action_28", "id", 2131427381);

            //accessibility_custom_action_29
            accessibility_custom_action_29 = (int) DynamicR.getIdentifier("accessibility_custom_action_29", "id", 2131427382);

            //accessibility_custom_action_3
            accessibility_custom_action_3 = (int) DynamicR.getIdentifier("accessibility_custom_action_3", "id", 2131427383);

            //accessibility_custom_action_30
            accessibility_custom_action_30 = (int) DynamicR.getIdentifier("accessibility_custom_action_30", "id", 2131427384);

            //accessibility_custom_action_31
            accessibility_custom_action_31 = (int) DynamicR.getIdentifier("accessibility_custom_action_31", "id", 2131427385);

            //accessibility_custom_action_4
            accessibility_custom_action_4 = (int) DynamicR.getIdentifier("accessibility_custom_action_4", "id", 2131427386);

            //accessibility_custom_action_5
            accessibility_custom_action_5 = (int) DynamicR.getIdentifier("accessibility_custom_action_5", "id", 2131427387);

            //accessibility_custom_action_6
            accessibility_custom_action_6 = (int) DynamicR.getIdentifier("accessibility_custom_action_6", "id", 2131427388);

            //accessibility_custom_action_7
            accessibility_custom_action_7 = (int) DynamicR.getIdentifier("accessibility_custom_action_7", "id", 2131427389);

            //accessibility_custom_action_8
            accessibility_custom_action_8 = (int) DynamicR.getIdentifier("accessibility_custom_action_8", "id", 2131427390);

            //accessibility_custom_action_9
            accessibility_custom_action_9 = (int) DynamicR.getIdentifier("accessibility_custom_action_9", "id", 2131427391);

            //action_container
            action_container = (int) DynamicR.getIdentifier("action_container", "id", 2131427409);

            //action_divider
            action_divider = (int) DynamicR.getIdentifier("action_divider", "id", 2131427411);

            //action_image
            action_image = (int) DynamicR.getIdentifier("action_image", "id", 2131427412);

            //action_text
            action_text = (int) DynamicR.getIdentifier("action_text", "id", 2131427418);

            //actions
            actions = (int) DynamicR.getIdentifier("actions", "id", 2131427419);

            //async
            async = (int) DynamicR.getIdentifier("async", "id", 2131427445);

            //blocking
            blocking = (int) DynamicR.getIdentifier("blocking", "id", 2131427465);

            //chronometer
            chronometer = (int) DynamicR.getIdentifier("chronometer", "id", 2131427534);

            //dialog_button
            dialog_button = (int) DynamicR.getIdentifier("dialog_button", "id", 2131427602);

            //forever
            forever = (int) DynamicR.getIdentifier("forever", "id", 2131427737);

            //icon
            icon = (int) DynamicR.getIdentifier("icon", "id", 2131427767);

            //icon_group
            icon_group = (int) DynamicR.getIdentifier("icon_group", "id", 2131427768);

            //info
            info = (int) DynamicR.getIdentifier("info", "id", 2131427785);

            //italic
            italic = (int) DynamicR.getIdentifier("italic", "id", 2131427791);

            //line1
            line1 = (int) DynamicR.getIdentifier("line1", "id", 2131427834);

            //line3
            line3 = (int) DynamicR.getIdentifier("line3", "id", 2131427835);

            //normal
            normal = (int) DynamicR.getIdentifier("normal", "id", 2131428106);

            //notification_background
            notification_background = (int) DynamicR.getIdentifier("notification_background", "id", 2131428108);

            //notification_main_column
            notification_main_column = (int) DynamicR.getIdentifier("notification_main_column", "id", 2131428109);

            //notification_main_column_container
            notification_main_column_container = (int) DynamicR.getIdentifier("notification_main_column_container", "id", 2131428110);

            //right_icon
            right_icon = (int) DynamicR.getIdentifier("right_icon", "id", 2131428200);

            //right_side
            right_side = (int) DynamicR.getIdentifier("right_side", "id", 2131428201);

            //tag_accessibility_actions
            tag_accessibility_actions = (int) DynamicR.getIdentifier("tag_accessibility_actions", "id", 2131428302);

            //tag_accessibility_clickable_spans
            tag_accessibility_clickable_spans = (int) DynamicR.getIdentifier("tag_accessibility_clickable_spans", "id", 2131428303);

            //tag_accessibility_heading
            tag_accessibility_heading = (int) DynamicR.getIdentifier("tag_accessibility_heading", "id", 2131428304);

            //tag_accessibility_pane_title
            tag_accessibility_pane_title = (int) DynamicR.getIdentifier("tag_accessibility_pane_title", "id", 2131428305);

            //tag_screen_reader_focusable
            tag_screen_reader_focusable = (int) DynamicR.getIdentifier("tag_screen_reader_focusable", "id", 2131428309);

            //tag_transition_group
            tag_transition_group = (int) DynamicR.getIdentifier("tag_transition_group", "id", 2131428311);

            //tag_unhandled_key_event_manager
            tag_unhandled_key_event_manager = (int) DynamicR.getIdentifier("tag_unhandled_key_event_manager", "id", 2131428312);

            //tag_unhandled_key_listeners
            tag_unhandled_key_listeners = (int) DynamicR.getIdentifier("tag_unhandled_key_listeners", "id", 2131428313);

            //text
            text = (int) DynamicR.getIdentifier("text", "id", 2131428320);

            //text2
            text2 = (int) DynamicR.getIdentifier("text2", "id", 2131428321);

            //time
            time = (int) DynamicR.getIdentifier("time", "id", 2131428346);

            //title
            title = (int) DynamicR.getIdentifier("title", "id", 2131428349);
        }
    }

    public static final class integer {
        private integer() {
        }

        public static int status_bar_notification_info_maxnum = 2131492923;

        static {
            status_bar_notification_info_maxnum = (int) DynamicR.getIdentifier("status_bar_notification_info_maxnum", "integer", 2131492923);
        }
    }

    public static final class layout {
        private layout() {
        }

        public static int custom_dialog = 2131623992;
        public static int notification_action = 2131624255;
        public static int notification_action_tombstone = 2131624256;
        public static int notification_template_custom_big = 2131624263;
        public static int notification_template_icon_group = 2131624264;
        public static int notification_template_part_chronometer = 2131624268;
        public static int notification_template_part_time = 2131624269;

        static {
            //custom_dialog
            custom_dialog = (int) DynamicR.getIdentifier("custom_dialog", "layout", 2131623992);

            //notification_action
            notification_action = (int) DynamicR.getIdentifier("notification_action", "layout", 2131624255);

            //notification_action_tombstone
            notification_action_tombstone = (int) DynamicR.getIdentifier("notification_action_tombstone", "layout", 2131624256);

            //notification_template_custom_big
            notification_template_custom_big = (int) DynamicR.getIdentifier("notification_template_custom_big", "layout", 2131624263);

            //notification_template_icon_group
            notification_template_icon_group = (int) DynamicR.getIdentifier("notification_template_icon_group", "layout", 2131624264);

            //notification_template_part_chronometer
            notification_template_part_chronometer = (int) DynamicR.getIdentifier("notification_template_part_chronometer", "layout", 2131624268);

            //notification_template_part_time
            notification_template_part_time = (int) DynamicR.getIdentifier("notification_template_part_time", "layout", 2131624269);
        }
    }

    public static final class string {
        private string() {
        }

        public static int status_bar_notification_info_overflow = 2131886700;

        static {
            status_bar_notification_info_overflow = (int) DynamicR.getIdentifier("status_bar_notification_info_overflow", "string", 2131886700);
        }
    }

    public static final class style {
        private style() {
        }

        public static int TextAppearance_Compat_Notification = 2131952099;
        public static int TextAppearance_Compat_Notification_Info = 2131952100;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952102;
        public static int TextAppearance_Compat_Notification_Time = 2131952105;
        public static int TextAppearance_Compat_Notification_Title = 2131952107;
        public static int Widget_Compat_NotificationActionContainer = 2131952437;
        public static int Widget_Compat_NotificationActionText = 2131952438;

        static {
            //TextAppearance_Compat_Notification
            TextAppearance_Compat_Notification = (int) DynamicR.getIdentifier("TextAppearance_Compat_Notification", "style", 2131952099);

            //TextAppearance_Compat_Notification_Info
            TextAppearance_Compat_Notification_Info = (int) DynamicR.getIdentifier("TextAppearance_Compat_Notification_Info", "style", 2131952100);

            //TextAppearance_Compat_Notification_Line2
            TextAppearance_Compat_Notification_Line2 = (int) DynamicR.getIdentifier("TextAppearance_Compat_Notification_Line2", "style", 2131952102);

            //TextAppearance_Compat_Notification_Time
            TextAppearance_Compat_Notification_Time = (int) DynamicR.getIdentifier("TextAppearance_Compat_Notification_Time", "style", 2131952105);

            //TextAppearance_Compat_Notification_Title
            TextAppearance_Compat_Notification_Title = (int) DynamicR.getIdentifier("TextAppearance_Compat_Notification_Title", "style", 2131952107);

            //Widget_Compat_NotificationActionContainer
            Widget_Compat_NotificationActionContainer = (int) DynamicR.getIdentifier("Widget_Compat_NotificationActionContainer", "style", 2131952437);

            //Widget_Compat_NotificationActionText
            Widget_Compat_NotificationActionText = (int) DynamicR.getIdentifier("Widget_Compat_NotificationActionText", "style", 2131952438);
        }
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] ColorStateListItem;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily;
        public static int[] FontFamilyFont;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] GradientColor;
        public static int[] GradientColorItem;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        static {
            //ColorStateListItem
            ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968637, 2130969266};

            //ColorStateListItem_alpha
            ColorStateListItem_alpha = (int) DynamicR.getIdentifier("ColorStateListItem_alpha", "styleable", 3);

            //ColorStateListItem_android_alpha
            ColorStateListItem_android_alpha = (int) DynamicR.getIdentifier("ColorStateListItem_android_alpha", "styleable", 1);

            //ColorStateListItem_android_color
            ColorStateListItem_android_color = (int) DynamicR.getIdentifier("ColorStateListItem_android_color", "styleable", 0);

            //ColorStateListItem_android_lStar
            ColorStateListItem_android_lStar = (int) DynamicR.getIdentifier("ColorStateListItem_android_lStar", "styleable", 2);

            //ColorStateListItem_lStar
            ColorStateListItem_lStar = (int) DynamicR.getIdentifier("ColorStateListItem_lStar", "styleable", 4);

            //FontFamily
            FontFamily = new int[]{2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148};

            //FontFamily_fontProviderAuthority
            FontFamily_fontProviderAuthority = (int) DynamicR.getIdentifier("FontFamily_fontProviderAuthority", "styleable", 0);

            //FontFamily_fontProviderCerts
            FontFamily_fontProviderCerts = (int) DynamicR.getIdentifier("FontFamily_fontProviderCerts", "styleable", 1);

            //FontFamily_fontProviderFetchStrategy
            FontFamily_fontProviderFetchStrategy = (int) DynamicR.getIdentifier("FontFamily_fontProviderFetchStrategy", "styleable", 2);

            //FontFamily_fontProviderFetchTimeout
            FontFamily_fontProviderFetchTimeout = (int) DynamicR.getIdentifier("FontFamily_fontProviderFetchTimeout", "styleable", 3);

            //FontFamily_fontProviderPackage
            FontFamily_fontProviderPackage = (int) DynamicR.getIdentifier("FontFamily_fontProviderPackage", "styleable", 4);

            //FontFamily_fontProviderQuery
            FontFamily_fontProviderQuery = (int) DynamicR.getIdentifier("FontFamily_fontProviderQuery", "styleable", 5);

            //FontFamily_fontProviderSystemFontFamily
            FontFamily_fontProviderSystemFontFamily = (int) DynamicR.getIdentifier("FontFamily_fontProviderSystemFontFamily", "styleable", 6);

            //FontFamilyFont
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969140, 2130969150, 2130969151, 2130969152, 2130970078};

            //FontFamilyFont_android_font
            FontFamilyFont_android_font = (int) DynamicR.getIdentifier("FontFamilyFont_android_font", "styleable", 0);

            //FontFamilyFont_android_fontStyle
            FontFamilyFont_android_fontStyle = (int) DynamicR.getIdentifier("FontFamilyFont_android_fontStyle", "styleable", 2);

            //FontFamilyFont_android_fontVariationSettings
            FontFamilyFont_android_fontVariationSettings = (int) DynamicR.getIdentifier("FontFamilyFont_android_fontVariationSettings", "styleable", 4);

            //FontFamilyFont_android_fontWeight
            FontFamilyFont_android_fontWeight = (int) DynamicR.getIdentifier("FontFamilyFont_android_fontWeight", "styleable", 1);

            //FontFamilyFont_android_ttcIndex
            FontFamilyFont_android_ttcIndex = (int) DynamicR.getIdentifier("FontFamilyFont_android_ttcIndex", "styleable", 3);

            //FontFamilyFont_font
            FontFamilyFont_font = (int) DynamicR.getIdentifier("FontFamilyFont_font", "styleable", 5);

            //FontFamilyFont_fontStyle
            FontFamilyFont_fontStyle = (int) DynamicR.getIdentifier("FontFamilyFont_fontStyle", "styleable", 6);

            //FontFamilyFont_fontVariationSettings
            FontFamilyFont_fontVariationSettings = (int) DynamicR.getIdentifier("FontFamilyFont_fontVariationSettings", "styleable", 7);

            //FontFamilyFont_fontWeight
            FontFamilyFont_fontWeight = (int) DynamicR.getIdentifier("FontFamilyFont_fontWeight", "styleable", 8);

            //FontFamilyFont_ttcIndex
            FontFamilyFont_ttcIndex = (int) DynamicR.getIdentifier("FontFamilyFont_ttcIndex", "styleable", 9);

            //GradientColor
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

            //GradientColor_android_centerColor
            GradientColor_android_centerColor = (int) DynamicR.getIdentifier("GradientColor_android_centerColor", "styleable", 7);

            //GradientColor_android_centerX
            GradientColor_android_centerX = (int) DynamicR.getIdentifier("GradientColor_android_centerX", "styleable", 3);

            //GradientColor_android_centerY
            GradientColor_android_centerY = (int) DynamicR.getIdentifier("GradientColor_android_centerY", "styleable", 4);

            //GradientColor_android_endColor
            GradientColor_android_endColor = (int) DynamicR.getIdentifier("GradientColor_android_endColor", "styleable", 1);

            //GradientColor_android_endX
            GradientColor_android_endX = (int) DynamicR.getIdentifier("GradientColor_android_endX", "styleable", 10);

            //GradientColor_android_endY
            GradientColor_android_endY = (int) DynamicR.getIdentifier("GradientColor_android_endY", "styleable", 11);

            //GradientColor_android_gradientRadius
            GradientColor_android_gradientRadius = (int) DynamicR.getIdentifier("GradientColor_android_gradientRadius", "styleable", 5);

            //GradientColor_android_startColor
            GradientColor_android_startColor = (int) DynamicR.getIdentifier("GradientColor_android_startColor", "styleable", 0);

            //GradientColor_android_startX
            GradientColor_android_startX = (int) DynamicR.getIdentifier("GradientColor_android_startX", "styleable", 8);

            //GradientColor_android_startY
            GradientColor_android_startY = (int) DynamicR.getIdentifier("GradientColor_android_startY", "styleable", 9);

            //GradientColor_android_tileMode
            GradientColor_android_tileMode = (int) DynamicR.getIdentifier("GradientColor_android_tileMode", "styleable", 6);

            //GradientColor_android_type
            GradientColor_android_type = (int) DynamicR.getIdentifier("GradientColor_android_type", "styleable", 2);

            //GradientColorItem
            GradientColorItem = new int[]{16843173, 16844052};

            //GradientColorItem_android_color
            GradientColorItem_android_color = (int) DynamicR.getIdentifier("GradientColorItem_android_color", "styleable", 0);

            //GradientColorItem_android_offset
            GradientColorItem_android_offset = (int) DynamicR.getIdentifier("GradientColorItem_android_offset", "styleable", 1);
        }
    }
}
