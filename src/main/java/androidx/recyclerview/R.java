package androidx.recyclerview;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int fontProviderPackage = DynamicR.getIdentifier("fontProviderPackage", "attr",
                2130969146);
        public static int fontProviderCerts = DynamicR.getIdentifier("fontProviderCerts", "attr",
                2130969143);
        public static int reverseLayout = DynamicR.getIdentifier("reverseLayout", "attr", 2130969621);
        public static int fastScrollHorizontalThumbDrawable = DynamicR.getIdentifier(
                "fastScrollHorizontalThumbDrawable", "attr", 2130969102);
        public static int fastScrollVerticalThumbDrawable = DynamicR.getIdentifier(
                "fastScrollVerticalThumbDrawable", "attr", 2130969104);
        public static int stackFromEnd = DynamicR.getIdentifier("stackFromEnd", "attr", 2130969845);
        public static int fontStyle = DynamicR.getIdentifier("fontStyle", "attr", 2130969150);
        public static int ttcIndex = DynamicR.getIdentifier("ttcIndex", "attr", 2130970078);
        public static int fontProviderAuthority = DynamicR.getIdentifier("fontProviderAuthority", "attr",
                2130969142);
        public static int fastScrollVerticalTrackDrawable = DynamicR.getIdentifier(
                "fastScrollVerticalTrackDrawable", "attr", 2130969105);
        public static int fontProviderFetchTimeout = DynamicR.getIdentifier("fontProviderFetchTimeout", "attr",
                2130969145);
        public static int spanCount = DynamicR.getIdentifier("spanCount", "attr", 2130969772);
        public static int layoutManager = DynamicR.getIdentifier("layoutManager", "attr", 2130969275);
        public static int alpha = DynamicR.getIdentifier("alpha", "attr", 2130968637);
        public static int fastScrollHorizontalTrackDrawable = DynamicR.getIdentifier(
                "fastScrollHorizontalTrackDrawable", "attr", 2130969103);
        public static int fontProviderFetchStrategy = DynamicR.getIdentifier("fontProviderFetchStrategy", "attr",
                2130969144);
        public static int fontVariationSettings = DynamicR.getIdentifier("fontVariationSettings", "attr",
                2130969151);
        public static int fontWeight = DynamicR.getIdentifier("fontWeight", "attr", 2130969152);
        public static int fastScrollEnabled = DynamicR.getIdentifier("fastScrollEnabled", "attr",
                2130969101);
        public static int font = DynamicR.getIdentifier("font", "attr", 2130969140);
        public static int fontProviderQuery = DynamicR.getIdentifier("fontProviderQuery", "attr",
                2130969147);
        public static int recyclerViewStyle = DynamicR.getIdentifier("recyclerViewStyle", "attr",
                2130969613);

        private attr() {
        }
    }

    public static final class color {
        public static int notification_icon_bg_color = DynamicR.getIdentifier("notification_icon_bg_color", "color",
                2131100375);
        public static int secondary_text_default_material_light = DynamicR.getIdentifier(
                "secondary_text_default_material_light", "color", 2131100393);
        public static int androidx_core_ripple_material_light = DynamicR.getIdentifier(
                "androidx_core_ripple_material_light", "color", 2131099699);
        public static int ripple_material_light = DynamicR.getIdentifier("ripple_material_light", "color",
                2131100391);
        public static int androidx_core_secondary_text_default_material_light = DynamicR.getIdentifier(
                "androidx_core_secondary_text_default_material_light", "color",
                2131099700);
        public static int notification_action_color_filter = DynamicR.getIdentifier(
                "notification_action_color_filter", "color", 2131100374);

        private color() {
        }
    }

    public static final class dimen {
        public static int notification_main_column_padding_top = DynamicR.getIdentifier(
                "notification_main_column_padding_top", "dimen",
                2131166003);
        public static int compat_button_padding_vertical_material = DynamicR.getIdentifier(
                "compat_button_padding_vertical_material", "dimen",
                2131165288);
        public static int compat_notification_large_icon_max_width = DynamicR.getIdentifier(
                "compat_notification_large_icon_max_width", "dimen",
                2131165291);
        public static int item_touch_helper_swipe_escape_max_velocity = DynamicR.getIdentifier(
                "item_touch_helper_swipe_escape_max_velocity", "dimen",
                2131165513);
        public static int compat_button_padding_horizontal_material = DynamicR.getIdentifier(
                "compat_button_padding_horizontal_material", "dimen",
                2131165287);
        public static int notification_right_side_padding_top = DynamicR.getIdentifier(
                "notification_right_side_padding_top", "dimen",
                2131166006);
        public static int compat_button_inset_vertical_material = DynamicR.getIdentifier(
                "compat_button_inset_vertical_material", "dimen", 2131165286);
        public static int notification_content_margin_start = DynamicR.getIdentifier(
                "notification_content_margin_start", "dimen", 2131166000);
        public static int item_touch_helper_max_drag_scroll_per_frame = DynamicR.getIdentifier(
                "item_touch_helper_max_drag_scroll_per_frame", "dimen",
                2131165512);
        public static int compat_button_inset_horizontal_material = DynamicR.getIdentifier(
                "compat_button_inset_horizontal_material", "dimen",
                2131165285);
        public static int notification_subtext_size = DynamicR.getIdentifier("notification_subtext_size", "dimen",
                2131166009);
        public static int fastscroll_margin = DynamicR.getIdentifier("fastscroll_margin", "dimen",
                2131165392);
        public static int notification_right_icon_size = DynamicR.getIdentifier("notification_right_icon_size",
                "dimen", 2131166005);
        public static int compat_control_corner_material = DynamicR.getIdentifier(
                "compat_control_corner_material", "dimen", 2131165289);
        public static int compat_notification_large_icon_max_height = DynamicR.getIdentifier(
                "compat_notification_large_icon_max_height", "dimen",
                2131165290);
        public static int notification_large_icon_width = DynamicR.getIdentifier("notification_large_icon_width",
                "dimen", 2131166002);
        public static int notification_top_pad_large_text = DynamicR.getIdentifier(
                "notification_top_pad_large_text", "dimen", 2131166011);
        public static int item_touch_helper_swipe_escape_velocity = DynamicR.getIdentifier(
                "item_touch_helper_swipe_escape_velocity", "dimen",
                2131165514);
        public static int fastscroll_minimum_range = DynamicR.getIdentifier("fastscroll_minimum_range", "dimen",
                2131165393);
        public static int notification_large_icon_height = DynamicR.getIdentifier("notification_large_icon_height",
                "dimen", 2131166001);
        public static int notification_action_icon_size = DynamicR.getIdentifier("notification_action_icon_size",
                "dimen", 2131165997);
        public static int fastscroll_default_thickness = DynamicR.getIdentifier("fastscroll_default_thickness",
                "dimen", 2131165391);
        public static int notification_action_text_size = DynamicR.getIdentifier("notification_action_text_size",
                "dimen", 2131165998);
        public static int notification_big_circle_margin = DynamicR.getIdentifier("notification_big_circle_margin",
                "dimen", 2131165999);
        public static int notification_media_narrow_margin = DynamicR.getIdentifier("notification_media_narrow_margin",
                "dimen", 2131166004);
        public static int notification_small_icon_size_as_large = DynamicR.getIdentifier(
                "notification_small_icon_size_as_large", "dimen", 2131166008);
        public static int notification_small_icon_background_padding = DynamicR.getIdentifier(
                "notification_small_icon_background_padding", "dimen",
                2131166007);
        public static int notification_top_pad = DynamicR.getIdentifier("notification_top_pad", "dimen",
                2131166010);

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_template_icon_low_bg = DynamicR.getIdentifier(
                "notification_template_icon_low_bg", "drawable", 2131231214);
        public static int notification_bg_low_normal = DynamicR.getIdentifier("notification_bg_low_normal", "drawable",
                2131231208);
        public static int notification_tile_bg = DynamicR.getIdentifier("notification_tile_bg", "drawable",
                2131231215);
        public static int notify_panel_notification_icon_bg = DynamicR.getIdentifier(
                "notify_panel_notification_icon_bg", "drawable", 2131231216);
        public static int notification_bg_normal_pressed = DynamicR.getIdentifier("notification_bg_normal_pressed",
                "drawable", 2131231211);
        public static int notification_icon_background = DynamicR.getIdentifier("notification_icon_background",
                "drawable", 2131231212);
        public static int notification_template_icon_bg = DynamicR.getIdentifier("notification_template_icon_bg",
                "drawable", 2131231213);
        public static int notification_action_background = DynamicR.getIdentifier("notification_action_background",
                "drawable", 2131231205);
        public static int notification_bg_low_pressed = DynamicR.getIdentifier("notification_bg_low_pressed",
                "drawable", 2131231209);
        public static int notification_bg = DynamicR.getIdentifier("notification_bg", "drawable", 2131231206);
        public static int notification_bg_low = DynamicR.getIdentifier("notification_bg_low", "drawable",
                2131231207);
        public static int notification_bg_normal = DynamicR.getIdentifier("notification_bg_normal", "drawable",
                2131231210);

        private drawable() {
        }
    }

    public static final class id {
        public static int tag_screen_reader_focusable = DynamicR.getIdentifier("tag_screen_reader_focusable", "id",
                2131428309);
        public static int notification_main_column_container = DynamicR.getIdentifier(
                "notification_main_column_container", "id", 2131428110);
        public static int action_divider = DynamicR.getIdentifier("action_divider", "id", 2131427411);
        public static int italic = DynamicR.getIdentifier("italic", "id", 2131427791);
        public static int tag_accessibility_actions = DynamicR.getIdentifier("tag_accessibility_actions", "id",
                2131428302);
        public static int icon_group = DynamicR.getIdentifier("icon_group", "id", 2131427768);
        public static int text = DynamicR.getIdentifier("text", "id", 2131428320);
        public static int line3 = DynamicR.getIdentifier("line3", "id", 2131427835);
        public static int line1 = DynamicR.getIdentifier("line1", "id", 2131427834);
        public static int info = DynamicR.getIdentifier("info", "id", 2131427785);
        public static int notification_main_column = DynamicR.getIdentifier("notification_main_column", "id",
                2131428109);
        public static int notification_background = DynamicR.getIdentifier("notification_background", "id",
                2131428108);
        public static int chronometer = DynamicR.getIdentifier("chronometer", "id", 2131427534);
        public static int accessibility_custom_action_7 = DynamicR.getIdentifier("accessibility_custom_action_7", "id",
                2131427389);
        public static int accessibility_custom_action_6 = DynamicR.getIdentifier("accessibility_custom_action_6", "id",
                2131427388);
        public static int accessibility_custom_action_5 = DynamicR.getIdentifier("accessibility_custom_action_5", "id",
                2131427387);
        public static int tag_accessibility_clickable_spans = DynamicR.getIdentifier(
                "tag_accessibility_clickable_spans", "id", 2131428303);
        public static int accessibility_custom_action_4 = DynamicR.getIdentifier("accessibility_custom_action_4", "id",
                2131427386);
        public static int accessibility_custom_action_9 = DynamicR.getIdentifier("accessibility_custom_action_9", "id",
                2131427391);
        public static int accessibility_custom_action_8 = DynamicR.getIdentifier("accessibility_custom_action_8", "id",
                2131427390);
        public static int text2 = DynamicR.getIdentifier("text2", "id", 2131428321);
        public static int accessibility_custom_action_3 = DynamicR.getIdentifier("accessibility_custom_action_3", "id",
                2131427383);
        public static int accessibility_custom_action_30 = DynamicR.getIdentifier("accessibility_custom_action_30",
                "id", 2131427384);
        public static int accessibility_custom_action_2 = DynamicR.getIdentifier("accessibility_custom_action_2", "id",
                2131427372);
        public static int actions = DynamicR.getIdentifier("actions", "id", 2131427419);
        public static int accessibility_custom_action_1 = DynamicR.getIdentifier("accessibility_custom_action_1", "id",
                2131427361);
        public static int accessibility_action_clickable_span = DynamicR.getIdentifier(
                "accessibility_action_clickable_span", "id", 2131427359);
        public static int accessibility_custom_action_0 = DynamicR.getIdentifier("accessibility_custom_action_0", "id",
                2131427360);
        public static int accessibility_custom_action_31 = DynamicR.getIdentifier("accessibility_custom_action_31",
                "id", 2131427385);
        public static int accessibility_custom_action_27 = DynamicR.getIdentifier("accessibility_custom_action_27",
                "id", 2131427380);
        public static int accessibility_custom_action_26 = DynamicR.getIdentifier("accessibility_custom_action_26",
                "id", 2131427379);
        public static int accessibility_custom_action_29 = DynamicR.getIdentifier("accessibility_custom_action_29",
                "id", 2131427382);
        public static int accessibility_custom_action_28 = DynamicR.getIdentifier("accessibility_custom_action_28",
                "id", 2131427381);
        public static int icon = DynamicR.getIdentifier("icon", "id", 2131427767);
        public static int title = DynamicR.getIdentifier("title", "id", 2131428349);
        public static int dialog_button = DynamicR.getIdentifier("dialog_button", "id", 2131427602);
        public static int action_container = DynamicR.getIdentifier("action_container", "id", 2131427409);
        public static int action_image = DynamicR.getIdentifier("action_image", "id", 2131427412);
        public static int right_side = DynamicR.getIdentifier("right_side", "id", 2131428201);
        public static int blocking = DynamicR.getIdentifier("blocking", "id", 2131427465);
        public static int tag_unhandled_key_listeners = DynamicR.getIdentifier("tag_unhandled_key_listeners", "id",
                2131428313);
        public static int accessibility_custom_action_23 = DynamicR.getIdentifier("accessibility_custom_action_23",
                "id", 2131427376);
        public static int accessibility_custom_action_22 = DynamicR.getIdentifier("accessibility_custom_action_22",
                "id", 2131427375);
        public static int accessibility_custom_action_25 = DynamicR.getIdentifier("accessibility_custom_action_25",
                "id", 2131427378);
        public static int accessibility_custom_action_24 = DynamicR.getIdentifier("accessibility_custom_action_24",
                "id", 2131427377);
        public static int accessibility_custom_action_21 = DynamicR.getIdentifier("accessibility_custom_action_21",
                "id", 2131427374);
        public static int tag_transition_group = DynamicR.getIdentifier("tag_transition_group", "id",
                2131428311);
        public static int accessibility_custom_action_20 = DynamicR.getIdentifier("accessibility_custom_action_20",
                "id", 2131427373);
        public static int accessibility_custom_action_19 = DynamicR.getIdentifier("accessibility_custom_action_19",
                "id", 2131427371);
        public static int normal = DynamicR.getIdentifier("normal", "id", 2131428106);
        public static int accessibility_custom_action_16 = DynamicR.getIdentifier("accessibility_custom_action_16",
                "id", 2131427368);
        public static int accessibility_custom_action_15 = DynamicR.getIdentifier("accessibility_custom_action_15",
                "id", 2131427367);
        public static int accessibility_custom_action_18 = DynamicR.getIdentifier("accessibility_custom_action_18",
                "id", 2131427370);
        public static int accessibility_custom_action_17 = DynamicR.getIdentifier("accessibility_custom_action_17",
                "id", 2131427369);
        public static int tag_unhandled_key_event_manager = DynamicR.getIdentifier("tag_unhandled_key_event_manager",
                "id", 2131428312);
        public static int async = DynamicR.getIdentifier("async", "id", 2131427445);
        public static int action_text = DynamicR.getIdentifier("action_text", "id", 2131427418);
        public static int tag_accessibility_pane_title = DynamicR.getIdentifier("tag_accessibility_pane_title", "id",
                2131428305);
        public static int tag_accessibility_heading = DynamicR.getIdentifier("tag_accessibility_heading", "id",
                2131428304);
        public static int accessibility_custom_action_12 = DynamicR.getIdentifier("accessibility_custom_action_12",
                "id", 2131427364);
        public static int accessibility_custom_action_11 = DynamicR.getIdentifier("accessibility_custom_action_11",
                "id", 2131427363);
        public static int right_icon = DynamicR.getIdentifier("right_icon", "id", 2131428200);
        public static int accessibility_custom_action_14 = DynamicR.getIdentifier("accessibility_custom_action_14",
                "id", 2131427366);
        public static int item_touch_helper_previous_elevation = DynamicR.getIdentifier(
                "item_touch_helper_previous_elevation", "id", 2131427792);
        public static int accessibility_custom_action_13 = DynamicR.getIdentifier("accessibility_custom_action_13",
                "id", 2131427365);
        public static int time = DynamicR.getIdentifier("time", "id", 2131428346);
        public static int forever = DynamicR.getIdentifier("forever", "id", 2131427737);
        public static int accessibility_custom_action_10 = DynamicR.getIdentifier("accessibility_custom_action_10",
                "id", 2131427362);

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = DynamicR.getIdentifier(
                "status_bar_notification_info_maxnum", "integer", 2131492923);

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_template_part_time = DynamicR.getIdentifier(
                "notification_template_part_time", "layout", 2131624269);
        public static int notification_template_custom_big = DynamicR.getIdentifier(
                "notification_template_custom_big", "layout", 2131624263);
        public static int custom_dialog = DynamicR.getIdentifier("custom_dialog", "layout", 2131623992);
        public static int notification_action_tombstone = DynamicR.getIdentifier("notification_action_tombstone",
                "layout", 2131624256);
        public static int notification_action = DynamicR.getIdentifier("notification_action", "layout",
                2131624255);
        public static int notification_template_icon_group = DynamicR.getIdentifier(
                "notification_template_icon_group", "layout", 2131624264);
        public static int notification_template_part_chronometer = DynamicR.getIdentifier(
                "notification_template_part_chronometer", "layout", 2131624268);

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = DynamicR.getIdentifier(
                "status_bar_notification_info_overflow", "string", 2131886700);

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification_Line2 = DynamicR.getIdentifier(
                "TextAppearance_Compat_Notification_Line2", "style",
                2131952102);
        public static int Widget_Compat_NotificationActionContainer = DynamicR.getIdentifier(
                "Widget_Compat_NotificationActionContainer", "style",
                2131952437);
        public static int TextAppearance_Compat_Notification_Info = DynamicR.getIdentifier(
                "TextAppearance_Compat_Notification_Info", "style", 2131952100);
        public static int TextAppearance_Compat_Notification = DynamicR.getIdentifier(
                "TextAppearance_Compat_Notification", "style", 2131952099);
        public static int TextAppearance_Compat_Notification_Title = DynamicR.getIdentifier(
                "TextAppearance_Compat_Notification_Title", "style", 2131952107);
        public static int Widget_Compat_NotificationActionText = DynamicR.getIdentifier(
                "Widget_Compat_NotificationActionText", "style", 2131952438);
        public static int TextAppearance_Compat_Notification_Time = DynamicR.getIdentifier(
                "TextAppearance_Compat_Notification_Time", "style", 2131952105);

        private style() {
        }
    }

    public static final class styleable {
        public static int GradientColor_android_tileMode = DynamicR
                .getIdentifier("GradientColor_android_tileMode", "styleable", 6);
        public static int RecyclerView_stackFromEnd = DynamicR
                .getIdentifier("RecyclerView_stackFromEnd", "styleable", 11);
        public static int FontFamilyFont_fontStyle = DynamicR.getIdentifier("FontFamilyFont_fontStyle", "styleable", 6);
        public static int FontFamilyFont_android_fontStyle = DynamicR
                .getIdentifier("FontFamilyFont_android_fontStyle", "styleable", 2);
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = DynamicR
                .getIdentifier("RecyclerView_fastScrollHorizontalThumbDrawable", "styleable", 4);
        public static int RecyclerView_layoutManager = DynamicR
                .getIdentifier("RecyclerView_layoutManager", "styleable", 8);
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968637, 2130969266};
        public static int ColorStateListItem_android_alpha = DynamicR
                .getIdentifier("ColorStateListItem_android_alpha", "styleable", 1);
        public static int[] FontFamily = {2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148};
        public static int RecyclerView_fastScrollVerticalTrackDrawable = DynamicR
                .getIdentifier("RecyclerView_fastScrollVerticalTrackDrawable", "styleable", 7);
        public static int GradientColor_android_endColor = DynamicR
                .getIdentifier("GradientColor_android_endColor", "styleable", 1);
        public static int GradientColor_android_centerX = DynamicR
                .getIdentifier("GradientColor_android_centerX", "styleable", 3);
        public static int GradientColor_android_centerY = DynamicR
                .getIdentifier("GradientColor_android_centerY", "styleable", 4);
        public static int GradientColor_android_endY = DynamicR
                .getIdentifier("GradientColor_android_endY", "styleable", 11);
        public static int GradientColor_android_endX = DynamicR
                .getIdentifier("GradientColor_android_endX", "styleable", 10);
        public static int RecyclerView_android_clipToPadding = DynamicR
                .getIdentifier("RecyclerView_android_clipToPadding", "styleable", 1);
        public static int FontFamilyFont_android_ttcIndex = DynamicR
                .getIdentifier("FontFamilyFont_android_ttcIndex", "styleable", 3);
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969140, 2130969150, 2130969151, 2130969152, 2130970078};
        public static int ColorStateListItem_alpha = DynamicR
                .getIdentifier("ColorStateListItem_alpha", "styleable", 3);
        public static int GradientColorItem_android_color = DynamicR
                .getIdentifier("GradientColorItem_android_color", "styleable", 0);
        public static int GradientColor_android_startX = DynamicR
                .getIdentifier("GradientColor_android_startX", "styleable", 8);
        public static int GradientColor_android_startY = DynamicR
                .getIdentifier("GradientColor_android_startY", "styleable", 9);
        public static int GradientColor_android_gradientRadius = DynamicR
                .getIdentifier("GradientColor_android_gradientRadius", "styleable", 5);
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        public static int RecyclerView_spanCount = DynamicR
                .getIdentifier("RecyclerView_spanCount", "styleable", 10);
        public static int ColorStateListItem_android_lStar = DynamicR
                .getIdentifier("ColorStateListItem_android_lStar", "styleable", 2);
        public static int RecyclerView_android_descendantFocusability = DynamicR.getIdentifier(
                "RecyclerView_android_descendantFocusability", "styleable", 2);
        public static int FontFamilyFont_fontVariationSettings = DynamicR
                .getIdentifier("FontFamilyFont_fontVariationSettings", "styleable", 7);
        public static int GradientColor_android_startColor = DynamicR
                .getIdentifier("GradientColor_android_startColor", "styleable", 0);
        public static int FontFamilyFont_fontWeight = DynamicR
                .getIdentifier("FontFamilyFont_fontWeight", "styleable", 8);
        public static int FontFamilyFont_android_fontWeight = DynamicR
                .getIdentifier("FontFamilyFont_android_fontWeight", "styleable", 1);
        public static int FontFamily_fontProviderSystemFontFamily = DynamicR.getIdentifier(
                "FontFamily_fontProviderSystemFontFamily", "styleable", 6);
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = DynamicR.getIdentifier(
                "RecyclerView_fastScrollHorizontalTrackDrawable", "styleable", 5);
        public static int RecyclerView_fastScrollEnabled = DynamicR
                .getIdentifier("RecyclerView_fastScrollEnabled", "styleable", 3);
        public static int GradientColorItem_android_offset = DynamicR
                .getIdentifier("GradientColorItem_android_offset", "styleable", 1);
        public static int GradientColor_android_type = DynamicR
                .getIdentifier("GradientColor_android_type", "styleable", 2);
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969101, 2130969102,
                2130969103, 2130969104, 2130969105, 2130969275, 2130969621, 2130969772, 2130969845};
        public static int FontFamily_fontProviderFetchTimeout = DynamicR
                .getIdentifier("FontFamily_fontProviderFetchTimeout", "styleable", 3);
        public static int RecyclerView_reverseLayout = DynamicR
                .getIdentifier("RecyclerView_reverseLayout", "styleable", 9);
        public static int FontFamily_fontProviderPackage = DynamicR
                .getIdentifier("FontFamily_fontProviderPackage", "styleable", 4);
        public static int FontFamily_fontProviderAuthority = DynamicR
                .getIdentifier("FontFamily_fontProviderAuthority", "styleable", 0);
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int ColorStateListItem_android_color = DynamicR
                .getIdentifier("ColorStateListItem_android_color", "styleable", 0);
        public static int FontFamily_fontProviderCerts = DynamicR
                .getIdentifier("FontFamily_fontProviderCerts", "styleable", 1);
        public static int FontFamily_fontProviderFetchStrategy = DynamicR
                .getIdentifier("FontFamily_fontProviderFetchStrategy", "styleable", 2);
        public static int RecyclerView_fastScrollVerticalThumbDrawable = DynamicR.getIdentifier(
                "RecyclerView_fastScrollVerticalThumbDrawable", "styleable", 6);
        public static int FontFamilyFont_android_font = DynamicR
                .getIdentifier("FontFamilyFont_android_font", "styleable", 0);
        public static int RecyclerView_android_orientation = DynamicR
                .getIdentifier("RecyclerView_android_orientation", "styleable", 0);
        public static int FontFamilyFont_android_fontVariationSettings = DynamicR.getIdentifier(
                "FontFamilyFont_android_fontVariationSettings", "styleable", 4);
        public static int GradientColor_android_centerColor = DynamicR
                .getIdentifier("GradientColor_android_centerColor", "styleable", 7);
        public static int ColorStateListItem_lStar = DynamicR
                .getIdentifier("ColorStateListItem_lStar", "styleable", 4);
        public static int FontFamily_fontProviderQuery = DynamicR
                .getIdentifier("FontFamily_fontProviderQuery", "styleable", 5);
        public static int FontFamilyFont_font = DynamicR.getIdentifier("FontFamilyFont_font", "styleable", 5);
        public static int FontFamilyFont_ttcIndex = DynamicR.getIdentifier("FontFamilyFont_ttcIndex", "styleable", 9);

        private styleable() {
        }
    }
}
