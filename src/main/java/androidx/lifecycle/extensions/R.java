package androidx.lifecycle.extensions;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {}

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130771997;

        static {
            int identifier = DynamicR.getIdentifier("fragment_fast_out_extra_slow_in", "anim", 2130771997);
            fragment_fast_out_extra_slow_in = identifier;
        }

        private anim() {}
    }

    public static final class attr {
        public static int alpha = 2130968637;
        public static int font = 2130969140;
        public static int fontProviderAuthority = 2130969142;
        public static int fontProviderCerts = 2130969143;
        public static int fontProviderFetchStrategy = 2130969144;
        public static int fontProviderFetchTimeout = 2130969145;
        public static int fontProviderPackage = 2130969146;
        public static int fontProviderQuery = 2130969147;
        public static int fontStyle = 2130969150;
        public static int fontVariationSettings = 2130969151;
        public static int fontWeight = 2130969152;
        public static int ttcIndex = 2130970078;

        static {
            int identifier = DynamicR.getIdentifier("fontProviderFetchTimeout", "attr", 2130969145);
            fontProviderFetchTimeout = identifier;
            int identifier2 = DynamicR.getIdentifier("fontProviderPackage", "attr", 2130969146);
            fontProviderPackage = identifier2;
            int identifier3 = DynamicR.getIdentifier("fontProviderCerts", "attr", 2130969143);
            fontProviderCerts = identifier3;
            int identifier4 = DynamicR.getIdentifier("alpha", "attr", 2130968637);
            alpha = identifier4;
            int identifier5 = DynamicR.getIdentifier("fontProviderFetchStrategy", "attr", 2130969144);
            fontProviderFetchStrategy = identifier5;
            int identifier6 = DynamicR.getIdentifier("fontVariationSettings", "attr", 2130969151);
            fontVariationSettings = identifier6;
            int identifier7 = DynamicR.getIdentifier("fontStyle", "attr", 2130969150);
            fontStyle = identifier7;
            int identifier8 = DynamicR.getIdentifier("ttcIndex", "attr", 2130970078);
            ttcIndex = identifier8;
            int identifier9 = DynamicR.getIdentifier("fontProviderAuthority", "attr", 2130969142);
            fontProviderAuthority = identifier9;
            int identifier10 = DynamicR.getIdentifier("fontWeight", "attr", 2130969152);
            fontWeight = identifier10;
            int identifier11 = DynamicR.getIdentifier("font", "attr", 2130969140);
            font = identifier11;
            int identifier12 = DynamicR.getIdentifier("fontProviderQuery", "attr", 2130969147);
            fontProviderQuery = identifier12;
        }

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100374;
        public static int notification_icon_bg_color = 2131100375;
        public static int ripple_material_light = 2131100391;
        public static int secondary_text_default_material_light = 2131100393;

        static {
            int identifier = DynamicR.getIdentifier("notification_icon_bg_color", "color", 2131100375);
            notification_icon_bg_color = identifier;
            int identifier2 = DynamicR.getIdentifier("secondary_text_default_material_light", "color", 2131100393);
            secondary_text_default_material_light = identifier2;
            int identifier3 = DynamicR.getIdentifier("ripple_material_light", "color", 2131100391);
            ripple_material_light = identifier3;
            int identifier4 = DynamicR.getIdentifier("notification_action_color_filter", "color", 2131100374);
            notification_action_color_filter = identifier4;
        }

        private color() {}
    }

    public static final class dimen {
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
            int identifier = DynamicR.getIdentifier("notification_large_icon_width", "dimen", 2131166002);
            notification_large_icon_width = identifier;
            int identifier2 = DynamicR.getIdentifier("notification_main_column_padding_top", "dimen", 2131166003);
            notification_main_column_padding_top = identifier2;
            int identifier3 = DynamicR.getIdentifier("notification_top_pad_large_text", "dimen", 2131166011);
            notification_top_pad_large_text = identifier3;
            int identifier4 = DynamicR.getIdentifier("compat_button_padding_vertical_material", "dimen", 2131165288);
            compat_button_padding_vertical_material = identifier4;
            int identifier5 = DynamicR.getIdentifier("compat_notification_large_icon_max_width", "dimen", 2131165291);
            compat_notification_large_icon_max_width = identifier5;
            int identifier6 = DynamicR.getIdentifier("compat_button_padding_horizontal_material", "dimen", 2131165287);
            compat_button_padding_horizontal_material = identifier6;
            int identifier7 = DynamicR.getIdentifier("notification_large_icon_height", "dimen", 2131166001);
            notification_large_icon_height = identifier7;
            int identifier8 = DynamicR.getIdentifier("notification_right_side_padding_top", "dimen", 2131166006);
            notification_right_side_padding_top = identifier8;
            int identifier9 = DynamicR.getIdentifier("notification_action_icon_size", "dimen", 2131165997);
            notification_action_icon_size = identifier9;
            int identifier10 = DynamicR.getIdentifier("compat_button_inset_vertical_material", "dimen", 2131165286);
            compat_button_inset_vertical_material = identifier10;
            int identifier11 = DynamicR.getIdentifier("notification_content_margin_start", "dimen", 2131166000);
            notification_content_margin_start = identifier11;
            int identifier12 = DynamicR.getIdentifier("notification_action_text_size", "dimen", 2131165998);
            notification_action_text_size = identifier12;
            int identifier13 = DynamicR.getIdentifier("compat_button_inset_horizontal_material", "dimen", 2131165285);
            compat_button_inset_horizontal_material = identifier13;
            int identifier14 = DynamicR.getIdentifier("notification_big_circle_margin", "dimen", 2131165999);
            notification_big_circle_margin = identifier14;
            int identifier15 = DynamicR.getIdentifier("notification_media_narrow_margin", "dimen", 2131166004);
            notification_media_narrow_margin = identifier15;
            int identifier16 = DynamicR.getIdentifier("notification_subtext_size", "dimen", 2131166009);
            notification_subtext_size = identifier16;
            int identifier17 = DynamicR.getIdentifier("notification_small_icon_size_as_large", "dimen", 2131166008);
            notification_small_icon_size_as_large = identifier17;
            int identifier18 = DynamicR.getIdentifier("notification_small_icon_background_padding", "dimen", 2131166007);
            notification_small_icon_background_padding = identifier18;
            int identifier19 = DynamicR.getIdentifier("notification_right_icon_size", "dimen", 2131166005);
            notification_right_icon_size = identifier19;
            int identifier20 = DynamicR.getIdentifier("compat_control_corner_material", "dimen", 2131165289);
            compat_control_corner_material = identifier20;
            int identifier21 = DynamicR.getIdentifier("notification_top_pad", "dimen", 2131166010);
            notification_top_pad = identifier21;
            int identifier22 = DynamicR.getIdentifier("compat_notification_large_icon_max_height", "dimen", 2131165290);
            compat_notification_large_icon_max_height = identifier22;
        }

        private dimen() {}
    }

    public static final class drawable {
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
            int identifier = DynamicR.getIdentifier("notification_template_icon_low_bg", "drawable", 2131231214);
            notification_template_icon_low_bg = identifier;
            int identifier2 = DynamicR.getIdentifier("notification_bg_low_normal", "drawable", 2131231208);
            notification_bg_low_normal = identifier2;
            int identifier3 = DynamicR.getIdentifier("notification_tile_bg", "drawable", 2131231215);
            notification_tile_bg = identifier3;
            int identifier4 = DynamicR.getIdentifier("notify_panel_notification_icon_bg", "drawable", 2131231216);
            notify_panel_notification_icon_bg = identifier4;
            int identifier5 = DynamicR.getIdentifier("notification_bg_normal_pressed", "drawable", 2131231211);
            notification_bg_normal_pressed = identifier5;
            int identifier6 = DynamicR.getIdentifier("notification_icon_background", "drawable", 2131231212);
            notification_icon_background = identifier6;
            int identifier7 = DynamicR.getIdentifier("notification_template_icon_bg", "drawable", 2131231213);
            notification_template_icon_bg = identifier7;
            int identifier8 = DynamicR.getIdentifier("notification_action_background", "drawable", 2131231205);
            notification_action_background = identifier8;
            int identifier9 = DynamicR.getIdentifier("notification_bg_low_pressed", "drawable", 2131231209);
            notification_bg_low_pressed = identifier9;
            int identifier10 = DynamicR.getIdentifier("notification_bg", "drawable", 2131231206);
            notification_bg = identifier10;
            int identifier11 = DynamicR.getIdentifier("notification_bg_low", "drawable", 2131231207);
            notification_bg_low = identifier11;
            int identifier12 = DynamicR.getIdentifier("notification_bg_normal", "drawable", 2131231210);
            notification_bg_normal = identifier12;
        }

        private drawable() {}
    }

    public static final class id {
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
        public static int fragment_container_view_tag = 2131427738;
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
        public static int visible_removing_fragment_view_tag = 2131428443;

        static {
            int identifier = DynamicR.getIdentifier("tag_screen_reader_focusable", "id", 2131428309);
            tag_screen_reader_focusable = identifier;
            int identifier2 = DynamicR.getIdentifier("notification_main_column_container", "id", 2131428110);
            notification_main_column_container = identifier2;
            int identifier3 = DynamicR.getIdentifier("action_divider", "id", 2131427411);
            action_divider = identifier3;
            int identifier4 = DynamicR.getIdentifier("italic", "id", 2131427791);
            italic = identifier4;
            int identifier5 = DynamicR.getIdentifier("tag_accessibility_actions", "id", 2131428302);
            tag_accessibility_actions = identifier5;
            int identifier6 = DynamicR.getIdentifier("icon_group", "id", 2131427768);
            icon_group = identifier6;
            int identifier7 = DynamicR.getIdentifier("text", "id", 2131428320);
            text = identifier7;
            int identifier8 = DynamicR.getIdentifier("line3", "id", 2131427835);
            line3 = identifier8;
            int identifier9 = DynamicR.getIdentifier("line1", "id", 2131427834);
            line1 = identifier9;
            int identifier10 = DynamicR.getIdentifier("info", "id", 2131427785);
            info = identifier10;
            int identifier11 = DynamicR.getIdentifier("notification_main_column", "id", 2131428109);
            notification_main_column = identifier11;
            int identifier12 = DynamicR.getIdentifier("visible_removing_fragment_view_tag", "id", 2131428443);
            visible_removing_fragment_view_tag = identifier12;
            int identifier13 = DynamicR.getIdentifier("notification_background", "id", 2131428108);
            notification_background = identifier13;
            int identifier14 = DynamicR.getIdentifier("chronometer", "id", 2131427534);
            chronometer = identifier14;
            int identifier15 = DynamicR.getIdentifier("accessibility_custom_action_7", "id", 2131427389);
            accessibility_custom_action_7 = identifier15;
            int identifier16 = DynamicR.getIdentifier("accessibility_custom_action_6", "id", 2131427388);
            accessibility_custom_action_6 = identifier16;
            int identifier17 = DynamicR.getIdentifier("accessibility_custom_action_5", "id", 2131427387);
            accessibility_custom_action_5 = identifier17;
            int identifier18 = DynamicR.getIdentifier("tag_accessibility_clickable_spans", "id", 2131428303);
            tag_accessibility_clickable_spans = identifier18;
            int identifier19 = DynamicR.getIdentifier("accessibility_custom_action_4", "id", 2131427386);
            accessibility_custom_action_4 = identifier19;
            int identifier20 = DynamicR.getIdentifier("accessibility_custom_action_9", "id", 2131427391);
            accessibility_custom_action_9 = identifier20;
            int identifier21 = DynamicR.getIdentifier("accessibility_custom_action_8", "id", 2131427390);
            accessibility_custom_action_8 = identifier21;
            int identifier22 = DynamicR.getIdentifier("text2", "id", 2131428321);
            text2 = identifier22;
            int identifier23 = DynamicR.getIdentifier("accessibility_custom_action_3", "id", 2131427383);
            accessibility_custom_action_3 = identifier23;
            int identifier24 = DynamicR.getIdentifier("accessibility_custom_action_30", "id", 2131427384);
            accessibility_custom_action_30 = identifier24;
            int identifier25 = DynamicR.getIdentifier("accessibility_custom_action_2", "id", 2131427372);
            accessibility_custom_action_2 = identifier25;
            int identifier26 = DynamicR.getIdentifier("actions", "id", 2131427419);
            actions = identifier26;
            int identifier27 = DynamicR.getIdentifier("accessibility_custom_action_1", "id", 2131427361);
            accessibility_custom_action_1 = identifier27;
            int identifier28 = DynamicR.getIdentifier("accessibility_action_clickable_span", "id", 2131427359);
            accessibility_action_clickable_span = identifier28;
            int identifier29 = DynamicR.getIdentifier("accessibility_custom_action_0", "id", 2131427360);
            accessibility_custom_action_0 = identifier29;
            int identifier30 = DynamicR.getIdentifier("accessibility_custom_action_31", "id", 2131427385);
            accessibility_custom_action_31 = identifier30;
            int identifier31 = DynamicR.getIdentifier("accessibility_custom_action_27", "id", 2131427380);
            accessibility_custom_action_27 = identifier31;
            int identifier32 = DynamicR.getIdentifier("accessibility_custom_action_26", "id", 2131427379);
            accessibility_custom_action_26 = identifier32;
            int identifier33 = DynamicR.getIdentifier("accessibility_custom_action_29", "id", 2131427382);
            accessibility_custom_action_29 = identifier33;
            int identifier34 = DynamicR.getIdentifier("accessibility_custom_action_28", "id", 2131427381);
            accessibility_custom_action_28 = identifier34;
            int identifier35 = DynamicR.getIdentifier("icon", "id", 2131427767);
            icon = identifier35;
            int identifier36 = DynamicR.getIdentifier("title", "id", 2131428349);
            title = identifier36;
            int identifier37 = DynamicR.getIdentifier("dialog_button", "id", 2131427602);
            dialog_button = identifier37;
            int identifier38 = DynamicR.getIdentifier("action_container", "id", 2131427409);
            action_container = identifier38;
            int identifier39 = DynamicR.getIdentifier("action_image", "id", 2131427412);
            action_image = identifier39;
            int identifier40 = DynamicR.getIdentifier("right_side", "id", 2131428201);
            right_side = identifier40;
            int identifier41 = DynamicR.getIdentifier("blocking", "id", 2131427465);
            blocking = identifier41;
            int identifier42 = DynamicR.getIdentifier("tag_unhandled_key_listeners", "id", 2131428313);
            tag_unhandled_key_listeners = identifier42;
            int identifier43 = DynamicR.getIdentifier("accessibility_custom_action_23", "id", 2131427376);
            accessibility_custom_action_23 = identifier43;
            int identifier44 = DynamicR.getIdentifier("accessibility_custom_action_22", "id", 2131427375);
            accessibility_custom_action_22 = identifier44;
            int identifier45 = DynamicR.getIdentifier("accessibility_custom_action_25", "id", 2131427378);
            accessibility_custom_action_25 = identifier45;
            int identifier46 = DynamicR.getIdentifier("accessibility_custom_action_24", "id", 2131427377);
            accessibility_custom_action_24 = identifier46;
            int identifier47 = DynamicR.getIdentifier("accessibility_custom_action_21", "id", 2131427374);
            accessibility_custom_action_21 = identifier47;
            int identifier48 = DynamicR.getIdentifier("tag_transition_group", "id", 2131428311);
            tag_transition_group = identifier48;
            int identifier49 = DynamicR.getIdentifier("accessibility_custom_action_20", "id", 2131427373);
            accessibility_custom_action_20 = identifier49;
            int identifier50 = DynamicR.getIdentifier("fragment_container_view_tag", "id", 2131427738);
            fragment_container_view_tag = identifier50;
            int identifier51 = DynamicR.getIdentifier("accessibility_custom_action_19", "id", 2131427371);
            accessibility_custom_action_19 = identifier51;
            int identifier52 = DynamicR.getIdentifier("normal", "id", 2131428106);
            normal = identifier52;
            int identifier53 = DynamicR.getIdentifier("accessibility_custom_action_16", "id", 2131427368);
            accessibility_custom_action_16 = identifier53;
            int identifier54 = DynamicR.getIdentifier("accessibility_custom_action_15", "id", 2131427367);
            accessibility_custom_action_15 = identifier54;
            int identifier55 = DynamicR.getIdentifier("accessibility_custom_action_18", "id", 2131427370);
            accessibility_custom_action_18 = identifier55;
            int identifier56 = DynamicR.getIdentifier("accessibility_custom_action_17", "id", 2131427369);
            accessibility_custom_action_17 = identifier56;
            int identifier57 = DynamicR.getIdentifier("tag_unhandled_key_event_manager", "id", 2131428312);
            tag_unhandled_key_event_manager = identifier57;
            int identifier58 = DynamicR.getIdentifier("async", "id", 2131427445);
            async = identifier58;
            int identifier59 = DynamicR.getIdentifier("action_text", "id", 2131427418);
            action_text = identifier59;
            int identifier60 = DynamicR.getIdentifier("tag_accessibility_pane_title", "id", 2131428305);
            tag_accessibility_pane_title = identifier60;
            int identifier61 = DynamicR.getIdentifier("tag_accessibility_heading", "id", 2131428304);
            tag_accessibility_heading = identifier61;
            int identifier62 = DynamicR.getIdentifier("accessibility_custom_action_12", "id", 2131427364);
            accessibility_custom_action_12 = identifier62;
            int identifier63 = DynamicR.getIdentifier("accessibility_custom_action_11", "id", 2131427363);
            accessibility_custom_action_11 = identifier63;
            int identifier64 = DynamicR.getIdentifier("right_icon", "id", 2131428200);
            right_icon = identifier64;
            int identifier65 = DynamicR.getIdentifier("accessibility_custom_action_14", "id", 2131427366);
            accessibility_custom_action_14 = identifier65;
            int identifier66 = DynamicR.getIdentifier("accessibility_custom_action_13", "id", 2131427365);
            accessibility_custom_action_13 = identifier66;
            int identifier67 = DynamicR.getIdentifier("time", "id", 2131428346);
            time = identifier67;
            int identifier68 = DynamicR.getIdentifier("forever", "id", 2131427737);
            forever = identifier68;
            int identifier69 = DynamicR.getIdentifier("accessibility_custom_action_10", "id", 2131427362);
            accessibility_custom_action_10 = identifier69;
        }

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131492923;

        static {
            int identifier = DynamicR.getIdentifier("status_bar_notification_info_maxnum", "integer", 2131492923);
            status_bar_notification_info_maxnum = identifier;
        }

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 2131623992;
        public static int notification_action = 2131624255;
        public static int notification_action_tombstone = 2131624256;
        public static int notification_template_custom_big = 2131624263;
        public static int notification_template_icon_group = 2131624264;
        public static int notification_template_part_chronometer = 2131624268;
        public static int notification_template_part_time = 2131624269;

        static {
            int identifier = DynamicR.getIdentifier("notification_template_part_time", "layout", 2131624269);
            notification_template_part_time = identifier;
            int identifier2 = DynamicR.getIdentifier("notification_template_custom_big", "layout", 2131624263);
            notification_template_custom_big = identifier2;
            int identifier3 = DynamicR.getIdentifier("custom_dialog", "layout", 2131623992);
            custom_dialog = identifier3;
            int identifier4 = DynamicR.getIdentifier("notification_action_tombstone", "layout", 2131624256);
            notification_action_tombstone = identifier4;
            int identifier5 = DynamicR.getIdentifier("notification_action", "layout", 2131624255);
            notification_action = identifier5;
            int identifier6 = DynamicR.getIdentifier("notification_template_icon_group", "layout", 2131624264);
            notification_template_icon_group = identifier6;
            int identifier7 = DynamicR.getIdentifier("notification_template_part_chronometer", "layout", 2131624268);
            notification_template_part_chronometer = identifier7;
        }

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131886700;

        static {
            int identifier = DynamicR.getIdentifier("status_bar_notification_info_overflow", "string", 2131886700);
            status_bar_notification_info_overflow = identifier;
        }

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952099;
        public static int TextAppearance_Compat_Notification_Info = 2131952100;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952102;
        public static int TextAppearance_Compat_Notification_Time = 2131952105;
        public static int TextAppearance_Compat_Notification_Title = 2131952107;
        public static int Widget_Compat_NotificationActionContainer = 2131952437;
        public static int Widget_Compat_NotificationActionText = 2131952438;

        static {
            int identifier = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Line2", "style", 2131952102);
            TextAppearance_Compat_Notification_Line2 = identifier;
            int identifier2 = DynamicR.getIdentifier("Widget_Compat_NotificationActionContainer", "style", 2131952437);
            Widget_Compat_NotificationActionContainer = identifier2;
            int identifier3 = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Info", "style", 2131952100);
            TextAppearance_Compat_Notification_Info = identifier3;
            int identifier4 = DynamicR.getIdentifier("TextAppearance_Compat_Notification", "style", 2131952099);
            TextAppearance_Compat_Notification = identifier4;
            int identifier5 = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Title", "style", 2131952107);
            TextAppearance_Compat_Notification_Title = identifier5;
            int identifier6 = DynamicR.getIdentifier("Widget_Compat_NotificationActionText", "style", 2131952438);
            Widget_Compat_NotificationActionText = identifier6;
            int identifier7 = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Time", "style", 2131952105);
            TextAppearance_Compat_Notification_Time = identifier7;
        }

        private style() {}
    }

    public static final class styleable {
        public static int[] ColorStateListItem = null;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = null;
        public static int[] FontFamilyFont = null;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] Fragment = null;
        public static int[] FragmentContainerView = null;
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int[] GradientColor = null;
        public static int[] GradientColorItem = null;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        static {
            int[] colorStateListItemAttrs = {16843173, 16843551, 16844359, 2130968637, 2130969266};
            ColorStateListItem = colorStateListItemAttrs;
            int[] fontFamilyAttrs = {2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148};
            FontFamily = fontFamilyAttrs;
            int[] fontFamilyFontAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969140, 2130969150, 2130969151, 2130969152, 2130970078};
            FontFamilyFont = fontFamilyFontAttrs;
            int[] fragmentAttrs = {16842755, 16842960, 16842961};
            Fragment = fragmentAttrs;
            int[] fragmentContainerViewAttrs = {16842755, 16842961};
            FragmentContainerView = fragmentContainerViewAttrs;
            int[] gradientColorAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            GradientColor = gradientColorAttrs;
            int[] gradientColorItemAttrs = {16843173, 16844052};
            GradientColorItem = gradientColorItemAttrs;
            int identifier = DynamicR.getIdentifier("GradientColor_android_tileMode", "styleable", 6);
            GradientColor_android_tileMode = identifier;
            int identifier2 = DynamicR.getIdentifier("FontFamilyFont_fontStyle", "styleable", 6);
            FontFamilyFont_fontStyle = identifier2;
            int identifier3 = DynamicR.getIdentifier("FontFamilyFont_android_fontStyle", "styleable", 2);
            FontFamilyFont_android_fontStyle = identifier3;
            int identifier4 = DynamicR.getIdentifier("ColorStateListItem_android_alpha", "styleable", 1);
            ColorStateListItem_android_alpha = identifier4;
            int identifier5 = DynamicR.getIdentifier("Fragment_android_name", "styleable", 0);
            Fragment_android_name = identifier5;
            int identifier6 = DynamicR.getIdentifier("GradientColor_android_endColor", "styleable", 1);
            GradientColor_android_endColor = identifier6;
            int identifier7 = DynamicR.getIdentifier("GradientColor_android_centerX", "styleable", 3);
            GradientColor_android_centerX = identifier7;
            int identifier8 = DynamicR.getIdentifier("GradientColor_android_centerY", "styleable", 4);
            GradientColor_android_centerY = identifier8;
            int identifier9 = DynamicR.getIdentifier("GradientColor_android_endY", "styleable", 11);
            GradientColor_android_endY = identifier9;
            int identifier10 = DynamicR.getIdentifier("GradientColor_android_endX", "styleable", 10);
            GradientColor_android_endX = identifier10;
            int identifier11 = DynamicR.getIdentifier("FontFamilyFont_android_ttcIndex", "styleable", 3);
            FontFamilyFont_android_ttcIndex = identifier11;
            int identifier12 = DynamicR.getIdentifier("ColorStateListItem_alpha", "styleable", 3);
            ColorStateListItem_alpha = identifier12;
            int identifier13 = DynamicR.getIdentifier("GradientColorItem_android_color", "styleable", 0);
            GradientColorItem_android_color = identifier13;
            int identifier14 = DynamicR.getIdentifier("GradientColor_android_startX", "styleable", 8);
            GradientColor_android_startX = identifier14;
            int identifier15 = DynamicR.getIdentifier("GradientColor_android_startY", "styleable", 9);
            GradientColor_android_startY = identifier15;
            int identifier16 = DynamicR.getIdentifier("Fragment_android_tag", "styleable", 2);
            Fragment_android_tag = identifier16;
            int identifier17 = DynamicR.getIdentifier("Fragment_android_id", "styleable", 1);
            Fragment_android_id = identifier17;
            int identifier18 = DynamicR.getIdentifier("GradientColor_android_gradientRadius", "styleable", 5);
            GradientColor_android_gradientRadius = identifier18;
            int identifier19 = DynamicR.getIdentifier("ColorStateListItem_android_lStar", "styleable", 2);
            ColorStateListItem_android_lStar = identifier19;
            int identifier20 = DynamicR.getIdentifier("FontFamilyFont_fontVariationSettings", "styleable", 7);
            FontFamilyFont_fontVariationSettings = identifier20;
            int identifier21 = DynamicR.getIdentifier("GradientColor_android_startColor", "styleable", 0);
            GradientColor_android_startColor = identifier21;
            int identifier22 = DynamicR.getIdentifier("FontFamilyFont_fontWeight", "styleable", 8);
            FontFamilyFont_fontWeight = identifier22;
            int identifier23 = DynamicR.getIdentifier("FontFamilyFont_android_fontWeight", "styleable", 1);
            FontFamilyFont_android_fontWeight = identifier23;
            int identifier24 = DynamicR.getIdentifier("FontFamily_fontProviderSystemFontFamily", "styleable", 6);
            FontFamily_fontProviderSystemFontFamily = identifier24;
            int identifier25 = DynamicR.getIdentifier("FragmentContainerView_android_tag", "styleable", 1);
            FragmentContainerView_android_tag = identifier25;
            int identifier26 = DynamicR.getIdentifier("GradientColorItem_android_offset", "styleable", 1);
            GradientColorItem_android_offset = identifier26;
            int identifier27 = DynamicR.getIdentifier("GradientColor_android_type", "styleable", 2);
            GradientColor_android_type = identifier27;
            int identifier28 = DynamicR.getIdentifier("FontFamily_fontProviderFetchTimeout", "styleable", 3);
            FontFamily_fontProviderFetchTimeout = identifier28;
            int identifier29 = DynamicR.getIdentifier("FontFamily_fontProviderPackage", "styleable", 4);
            FontFamily_fontProviderPackage = identifier29;
            int identifier30 = DynamicR.getIdentifier("FontFamily_fontProviderAuthority", "styleable", 0);
            FontFamily_fontProviderAuthority = identifier30;
            int identifier31 = DynamicR.getIdentifier("ColorStateListItem_android_color", "styleable", 0);
            ColorStateListItem_android_color = identifier31;
            int identifier32 = DynamicR.getIdentifier("FragmentContainerView_android_name", "styleable", 0);
            FragmentContainerView_android_name = identifier32;
            int identifier33 = DynamicR.getIdentifier("FontFamily_fontProviderCerts", "styleable", 1);
            FontFamily_fontProviderCerts = identifier33;
            int identifier34 = DynamicR.getIdentifier("FontFamily_fontProviderFetchStrategy", "styleable", 2);
            FontFamily_fontProviderFetchStrategy = identifier34;
            int identifier35 = DynamicR.getIdentifier("FontFamilyFont_android_font", "styleable", 0);
            FontFamilyFont_android_font = identifier35;
            int identifier36 = DynamicR.getIdentifier("FontFamilyFont_android_fontVariationSettings", "styleable", 4);
            FontFamilyFont_android_fontVariationSettings = identifier36;
            int identifier37 = DynamicR.getIdentifier("GradientColor_android_centerColor", "styleable", 7);
            GradientColor_android_centerColor = identifier37;
            int identifier38 = DynamicR.getIdentifier("ColorStateListItem_lStar", "styleable", 4);
            ColorStateListItem_lStar = identifier38;
            int identifier39 = DynamicR.getIdentifier("FontFamily_fontProviderQuery", "styleable", 5);
            FontFamily_fontProviderQuery = identifier39;
            int identifier40 = DynamicR.getIdentifier("FontFamilyFont_font", "styleable", 5);
            FontFamilyFont_font = identifier40;
            int identifier41 = DynamicR.getIdentifier("FontFamilyFont_ttcIndex", "styleable", 9);
            FontFamilyFont_ttcIndex = identifier41;
        }

        private styleable() {}
    }
}
