package androidx.viewpager2;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {}

    public static final class attr {
        public static int fontProviderPackage;
        public static int fontProviderCerts;
        public static int reverseLayout;
        public static int fastScrollHorizontalThumbDrawable;
        public static int fastScrollVerticalThumbDrawable;
        public static int stackFromEnd;
        public static int fontStyle;
        public static int ttcIndex;
        public static int fontProviderAuthority;
        public static int fastScrollVerticalTrackDrawable;
        public static int fontProviderFetchTimeout;
        public static int spanCount;
        public static int layoutManager;
        public static int alpha;
        public static int fastScrollHorizontalTrackDrawable;
        public static int fontProviderFetchStrategy;
        public static int fontVariationSettings;
        public static int fontWeight;
        public static int fastScrollEnabled;
        public static int font;
        public static int fontProviderQuery;
        public static int recyclerViewStyle;

        static {
            fontProviderPackage = DynamicR.getIdentifier("fontProviderPackage", "attr", 2130969146);
            fontProviderCerts = DynamicR.getIdentifier("fontProviderCerts", "attr", 2130969143);
            reverseLayout = DynamicR.getIdentifier("reverseLayout", "attr", 2130969621);
            fastScrollHorizontalThumbDrawable = DynamicR.getIdentifier("fastScrollHorizontalThumbDrawable", "attr",
                    2130969102);
            fastScrollVerticalThumbDrawable = DynamicR.getIdentifier("fastScrollVerticalThumbDrawable", "attr",
                    2130969104);
            stackFromEnd = DynamicR.getIdentifier("stackFromEnd", "attr", 2130969845);
            fontStyle = DynamicR.getIdentifier("fontStyle", "attr", 2130969150);
            ttcIndex = DynamicR.getIdentifier("ttcIndex", "attr", 2130970078);
            fontProviderAuthority = DynamicR.getIdentifier("fontProviderAuthority", "attr", 2130969142);
            fastScrollVerticalTrackDrawable = DynamicR.getIdentifier("fastScrollVerticalTrackDrawable", "attr",
                    2130969105);
            fontProviderFetchTimeout = DynamicR.getIdentifier("fontProviderFetchTimeout", "attr", 2130969145);
            spanCount = DynamicR.getIdentifier("spanCount", "attr", 2130969772);
            layoutManager = DynamicR.getIdentifier("layoutManager", "attr", 2130969275);
            alpha = DynamicR.getIdentifier("alpha", "attr", 2130968637);
            fastScrollHorizontalTrackDrawable = DynamicR.getIdentifier("fastScrollHorizontalTrackDrawable", "attr",
                    2130969103);
            fontProviderFetchStrategy = DynamicR.getIdentifier("fontProviderFetchStrategy", "attr", 2130969144);
            fontVariationSettings = DynamicR.getIdentifier("fontVariationSettings", "attr", 2130969151);
            fontWeight = DynamicR.getIdentifier("fontWeight", "attr", 2130969152);
            fastScrollEnabled = DynamicR.getIdentifier("fastScrollEnabled", "attr", 2130969101);
            font = DynamicR.getIdentifier("font", "attr", 2130969140);
            fontProviderQuery = DynamicR.getIdentifier("fontProviderQuery", "attr", 2130969147);
            recyclerViewStyle = DynamicR.getIdentifier("recyclerViewStyle", "attr", 2130969613);
        }

        private attr() {}
    }

    public static final class color {
        public static int notification_icon_bg_color;
        public static int secondary_text_default_material_light;
        public static int ripple_material_light;
        public static int notification_action_color_filter;

        static {
            notification_icon_bg_color = DynamicR.getIdentifier("notification_icon_bg_color", "color", 2131100375);
            secondary_text_default_material_light = DynamicR.getIdentifier("secondary_text_default_material_light",
                    "color", 2131100393);
            ripple_material_light = DynamicR.getIdentifier("ripple_material_light", "color", 2131100391);
            notification_action_color_filter = DynamicR.getIdentifier("notification_action_color_filter", "color",
                    2131100374);
        }

        private color() {}
    }

    public static final class dimen {
        public static int notification_main_column_padding_top;
        public static int compat_button_padding_vertical_material;
        public static int compat_notification_large_icon_max_width;
        public static int item_touch_helper_swipe_escape_max_velocity;
        public static int compat_button_padding_horizontal_material;
        public static int notification_right_side_padding_top;
        public static int compat_button_inset_vertical_material;
        public static int notification_content_margin_start;
        public static int item_touch_helper_max_drag_scroll_per_frame;
        public static int compat_button_inset_horizontal_material;
        public static int notification_subtext_size;
        public static int fastscroll_margin;
        public static int notification_right_icon_size;
        public static int compat_control_corner_material;
        public static int compat_notification_large_icon_max_height;
        public static int notification_large_icon_width;
        public static int notification_top_pad_large_text;
        public static int item_touch_helper_swipe_escape_velocity;
        public static int fastscroll_minimum_range;
        public static int notification_large_icon_height;
        public static int notification_action_icon_size;
        public static int fastscroll_default_thickness;
        public static int notification_action_text_size;
        public static int notification_big_circle_margin;
        public static int notification_media_narrow_margin;
        public static int notification_small_icon_size_as_large;
        public static int notification_small_icon_background_padding;
        public static int notification_top_pad;

        static {
            notification_main_column_padding_top = DynamicR.getIdentifier("notification_main_column_padding_top",
                    "dimen", 2131166003);
            compat_button_padding_vertical_material = DynamicR.getIdentifier("compat_button_padding_vertical_material",
                    "dimen", 2131165288);
            compat_notification_large_icon_max_width = DynamicR.getIdentifier("compat_notification_large_icon_max_width",
                    "dimen", 2131165291);
            item_touch_helper_swipe_escape_max_velocity = DynamicR.getIdentifier("item_touch_helper_swipe_escape_max_velocity",
                    "dimen", 2131165513);
            compat_button_padding_horizontal_material = DynamicR.getIdentifier("compat_button_padding_horizontal_material",
                    "dimen", 2131165287);
            notification_right_side_padding_top = DynamicR.getIdentifier("notification_right_side_padding_top", "dimen",
                    2131166006);
            compat_button_inset_vertical_material = DynamicR.getIdentifier("compat_button_inset_vertical_material",
                    "dimen", 2131165286);
            notification_content_margin_start = DynamicR.getIdentifier("notification_content_margin_start", "dimen",
                    2131166000);
            item_touch_helper_max_drag_scroll_per_frame = DynamicR.getIdentifier("item_touch_helper_max_drag_scroll_per_frame",
                    "dimen", 2131165512);
            compat_button_inset_horizontal_material = DynamicR.getIdentifier("compat_button_inset_horizontal_material",
                    "dimen", 2131165285);
            notification_subtext_size = DynamicR.getIdentifier("notification_subtext_size", "dimen", 2131166009);
            fastscroll_margin = DynamicR.getIdentifier("fastscroll_margin", "dimen", 2131165392);
            notification_right_icon_size = DynamicR.getIdentifier("notification_right_icon_size", "dimen", 2131166005);
            compat_control_corner_material = DynamicR.getIdentifier("compat_control_corner_material", "dimen",
                    2131165289);
            compat_notification_large_icon_max_height = DynamicR.getIdentifier("compat_notification_large_icon_max_height",
                    "dimen", 2131165290);
            notification_large_icon_width = DynamicR.getIdentifier("notification_large_icon_width", "dimen", 2131166002);
            notification_top_pad_large_text = DynamicR.getIdentifier("notification_top_pad_large_text", "dimen",
                    2131166011);
            item_touch_helper_swipe_escape_velocity = DynamicR.getIdentifier("item_touch_helper_swipe_escape_velocity",
                    "dimen", 2131165514);
            fastscroll_minimum_range = DynamicR.getIdentifier("fastscroll_minimum_range", "dimen", 2131165393);
            notification_large_icon_height = DynamicR.getIdentifier("notification_large_icon_height", "dimen",
                    2131166001);
            notification_action_icon_size = DynamicR.getIdentifier("notification_action_icon_size", "dimen", 2131165997);
            fastscroll_default_thickness = DynamicR.getIdentifier("fastscroll_default_thickness", "dimen", 2131165391);
            notification_action_text_size = DynamicR.getIdentifier("notification_action_text_size", "dimen", 2131165998);
            notification_big_circle_margin = DynamicR.getIdentifier("notification_big_circle_margin", "dimen",
                    2131165999);
            notification_media_narrow_margin = DynamicR.getIdentifier("notification_media_narrow_margin", "dimen",
                    2131166004);
            notification_small_icon_size_as_large = DynamicR.getIdentifier("notification_small_icon_size_as_large",
                    "dimen", 2131166008);
            notification_small_icon_background_padding = DynamicR.getIdentifier("notification_small_icon_background_padding",
                    "dimen", 2131166007);
            notification_top_pad = DynamicR.getIdentifier("notification_top_pad", "dimen", 2131166010);
        }

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_template_icon_low_bg;
        public static int notification_bg_low_normal;
        public static int notification_tile_bg;
        public static int notify_panel_notification_icon_bg;
        public static int notification_bg_normal_pressed;
        public static int notification_icon_background;
        public static int notification_template_icon_bg;
        public static int notification_action_background;
        public static int notification_bg_low_pressed;
        public static int notification_bg;
        public static int notification_bg_low;
        public static int notification_bg_normal;

        static {
            notification_template_icon_low_bg = DynamicR.getIdentifier("notification_template_icon_low_bg", "drawable",
                    2131231214);
            notification_bg_low_normal = DynamicR.getIdentifier("notification_bg_low_normal", "drawable", 2131231208);
            notification_tile_bg = DynamicR.getIdentifier("notification_tile_bg", "drawable", 2131231215);
            notify_panel_notification_icon_bg = DynamicR.getIdentifier("notify_panel_notification_icon_bg", "drawable",
                    2131231216);
            notification_bg_normal_pressed = DynamicR.getIdentifier("notification_bg_normal_pressed", "drawable",
                    2131231211);
            notification_icon_background = DynamicR.getIdentifier("notification_icon_background", "drawable",
                    2131231212);
            notification_template_icon_bg = DynamicR.getIdentifier("notification_template_icon_bg", "drawable",
                    2131231213);
            notification_action_background = DynamicR.getIdentifier("notification_action_background", "drawable",
                    2131231205);
            notification_bg_low_pressed = DynamicR.getIdentifier("notification_bg_low_pressed", "drawable", 2131231209);
            notification_bg = DynamicR.getIdentifier("notification_bg", "drawable", 2131231206);
            notification_bg_low = DynamicR.getIdentifier("notification_bg_low", "drawable", 2131231207);
            notification_bg_normal = DynamicR.getIdentifier("notification_bg_normal", "drawable", 2131231210);
        }

        private drawable() {}
    }

    public static final class id {
        public static int tag_screen_reader_focusable;
        public static int accessibility_custom_action_0;
        public static int actions;
        public static int async;
        public static int action_container;
        public static int forever;
        public static int accessibility_action_clickable_span;
        public static int tag_transition_group;
        public static int line1;
        public static int item_touch_helper_previous_elevation;
        public static int icon_group;
        public static int accessibility_custom_action_28;
        public static int text2;
        public static int normal;
        public static int right_side;
        public static int line3;
        public static int dialog_button;
        public static int tag_accessibility_actions;
        public static int accessibility_custom_action_18;
        public static int accessibility_custom_action_17;
        public static int accessibility_custom_action_30;
        public static int action_image;
        public static int accessibility_custom_action_19;
        public static int accessibility_custom_action_14;
        public static int accessibility_custom_action_13;
        public static int action_text;
        public static int accessibility_custom_action_16;
        public static int text;
        public static int tag_accessibility_pane_title;
        public static int accessibility_custom_action_15;
        public static int accessibility_custom_action_4;
        public static int tag_accessibility_heading;
        public static int accessibility_custom_action_20;
        public static int accessibility_custom_action_21;
        public static int accessibility_custom_action_22;
        public static int accessibility_custom_action_23;
        public static int accessibility_custom_action_25;
        public static int accessibility_custom_action_24;
        public static int accessibility_custom_action_27;
        public static int accessibility_custom_action_26;
        public static int accessibility_custom_action_9;
        public static int accessibility_custom_action_8;
        public static int accessibility_custom_action_31;
        public static int info;
        public static int accessibility_custom_action_12;
        public static int accessibility_custom_action_11;
        public static int accessibility_custom_action_10;
        public static int italic;
        public static int title;
        public static int notification_main_column_container;
        public static int accessibility_custom_action_29;
        public static int accessibility_custom_action_3;
        public static int accessibility_custom_action_2;
        public static int tag_unhandled_key_event_manager;
        public static int blocking;
        public static int tag_unhandled_key_listeners;
        public static int accessibility_custom_action_1;
        public static int tag_accessibility_clickable_spans;
        public static int accessibility_custom_action_7;
        public static int notification_background;
        public static int accessibility_custom_action_6;
        public static int time;
        public static int action_divider;
        public static int chronometer;
        public static int icon;
        public static int accessibility_custom_action_5;
        public static int notification_main_column;
        public static int right_icon;

        static {
            tag_screen_reader_focusable = DynamicR.getIdentifier("tag_screen_reader_focusable", "id", 2131428309);
            accessibility_custom_action_0 = DynamicR.getIdentifier("accessibility_custom_action_0", "id", 2131427360);
            actions = DynamicR.getIdentifier("actions", "id", 2131427419);
            async = DynamicR.getIdentifier("async", "id", 2131427445);
            action_container = DynamicR.getIdentifier("action_container", "id", 2131427409);
            forever = DynamicR.getIdentifier("forever", "id", 2131427737);
            accessibility_action_clickable_span = DynamicR.getIdentifier("accessibility_action_clickable_span", "id",
                    2131427359);
            tag_transition_group = DynamicR.getIdentifier("tag_transition_group", "id", 2131428311);
            line1 = DynamicR.getIdentifier("line1", "id", 2131427834);
            item_touch_helper_previous_elevation = DynamicR.getIdentifier("item_touch_helper_previous_elevation", "id",
                    2131427792);
            icon_group = DynamicR.getIdentifier("icon_group", "id", 2131427768);
            accessibility_custom_action_28 = DynamicR.getIdentifier("accessibility_custom_action_28", "id", 2131427381);
            text2 = DynamicR.getIdentifier("text2", "id", 2131428321);
            normal = DynamicR.getIdentifier("normal", "id", 2131428106);
            right_side = DynamicR.getIdentifier("right_side", "id", 2131428201);
            line3 = DynamicR.getIdentifier("line3", "id", 2131427835);
            dialog_button = DynamicR.getIdentifier("dialog_button", "id", 2131427602);
            tag_accessibility_actions = DynamicR.getIdentifier("tag_accessibility_actions", "id", 2131428302);
            accessibility_custom_action_18 = DynamicR.getIdentifier("accessibility_custom_action_18", "id", 2131427370);
            accessibility_custom_action_17 = DynamicR.getIdentifier("accessibility_custom_action_17", "id", 2131427369);
            accessibility_custom_action_30 = DynamicR.getIdentifier("accessibility_custom_action_30", "id", 2131427384);
            action_image = DynamicR.getIdentifier("action_image", "id", 2131427412);
            accessibility_custom_action_19 = DynamicR.getIdentifier("accessibility_custom_action_19", "id", 2131427371);
            accessibility_custom_action_14 = DynamicR.getIdentifier("accessibility_custom_action_14", "id", 2131427366);
            accessibility_custom_action_13 = DynamicR.getIdentifier("accessibility_custom_action_13", "id", 2131427365);
            action_text = DynamicR.getIdentifier("action_text", "id", 2131427418);
            accessibility_custom_action_16 = DynamicR.getIdentifier("accessibility_custom_action_16", "id", 2131427368);
            text = DynamicR.getIdentifier("text", "id", 2131428320);
            tag_accessibility_pane_title = DynamicR.getIdentifier("tag_accessibility_pane_title", "id", 2131428305);
            accessibility_custom_action_15 = DynamicR.getIdentifier("accessibility_custom_action_15", "id", 2131427367);
            accessibility_custom_action_4 = DynamicR.getIdentifier("accessibility_custom_action_4", "id", 2131427386);
            tag_accessibility_heading = DynamicR.getIdentifier("tag_accessibility_heading", "id", 2131428304);
            accessibility_custom_action_20 = DynamicR.getIdentifier("accessibility_custom_action_20", "id", 2131427373);
            accessibility_custom_action_21 = DynamicR.getIdentifier("accessibility_custom_action_21", "id", 2131427374);
            accessibility_custom_action_22 = DynamicR.getIdentifier("accessibility_custom_action_22", "id", 2131427375);
            accessibility_custom_action_23 = DynamicR.getIdentifier("accessibility_custom_action_23", "id", 2131427376);
            accessibility_custom_action_25 = DynamicR.getIdentifier("accessibility_custom_action_25", "id", 2131427378);
            accessibility_custom_action_24 = DynamicR.getIdentifier("accessibility_custom_action_24", "id", 2131427377);
            accessibility_custom_action_27 = DynamicR.getIdentifier("accessibility_custom_action_27", "id", 2131427380);
            accessibility_custom_action_26 = DynamicR.getIdentifier("accessibility_custom_action_26", "id", 2131427379);
            accessibility_custom_action_9 = DynamicR.getIdentifier("accessibility_custom_action_9", "id", 2131427391);
            accessibility_custom_action_8 = DynamicR.getIdentifier("accessibility_custom_action_8", "id", 2131427390);
            accessibility_custom_action_31 = DynamicR.getIdentifier("accessibility_custom_action_31", "id", 2131427385);
            info = DynamicR.getIdentifier("info", "id", 2131427785);
            accessibility_custom_action_12 = DynamicR.getIdentifier("accessibility_custom_action_12", "id", 2131427364);
            accessibility_custom_action_11 = DynamicR.getIdentifier("accessibility_custom_action_11", "id", 2131427363);
            accessibility_custom_action_10 = DynamicR.getIdentifier("accessibility_custom_action_10", "id", 2131427362);
            italic = DynamicR.getIdentifier("italic", "id", 2131427791);
            title = DynamicR.getIdentifier("title", "id", 2131428349);
            notification_main_column_container = DynamicR.getIdentifier("notification_main_column_container", "id",
                    2131428110);
            accessibility_custom_action_29 = DynamicR.getIdentifier("accessibility_custom_action_29", "id", 2131427382);
            accessibility_custom_action_3 = DynamicR.getIdentifier("accessibility_custom_action_3", "id", 2131427383);
            accessibility_custom_action_2 = DynamicR.getIdentifier("accessibility_custom_action_2", "id", 2131427372);
            tag_unhandled_key_event_manager = DynamicR.getIdentifier("tag_unhandled_key_event_manager", "id",
                    2131428312);
            blocking = DynamicR.getIdentifier("blocking", "id", 2131427465);
            tag_unhandled_key_listeners = DynamicR.getIdentifier("tag_unhandled_key_listeners", "id", 2131428313);
            accessibility_custom_action_1 = DynamicR.getIdentifier("accessibility_custom_action_1", "id", 2131427361);
            tag_accessibility_clickable_spans = DynamicR.getIdentifier("tag_accessibility_clickable_spans", "id",
                    2131428303);
            accessibility_custom_action_7 = DynamicR.getIdentifier("accessibility_custom_action_7", "id", 2131427389);
            notification_background = DynamicR.getIdentifier("notification_background", "id", 2131428108);
            accessibility_custom_action_6 = DynamicR.getIdentifier("accessibility_custom_action_6", "id", 2131427388);
            time = DynamicR.getIdentifier("time", "id", 2131428346);
            action_divider = DynamicR.getIdentifier("action_divider", "id", 2131427411);
            chronometer = DynamicR.getIdentifier("chronometer", "id", 2131427534);
            icon = DynamicR.getIdentifier("icon", "id", 2131427767);
            accessibility_custom_action_5 = DynamicR.getIdentifier("accessibility_custom_action_5", "id", 2131427387);
            notification_main_column = DynamicR.getIdentifier("notification_main_column", "id", 2131428109);
            right_icon = DynamicR.getIdentifier("right_icon", "id", 2131428200);
        }

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum;

        static {
            status_bar_notification_info_maxnum = DynamicR.getIdentifier("status_bar_notification_info_maxnum",
                    "integer", 2131492923);
        }

        private integer() {}
    }

    public static final class layout {
        public static int notification_template_part_time;
        public static int notification_template_custom_big;
        public static int custom_dialog;
        public static int notification_action_tombstone;
        public static int notification_action;
        public static int notification_template_icon_group;
        public static int notification_template_part_chronometer;

        static {
            notification_template_part_time = DynamicR.getIdentifier("notification_template_part_time", "layout",
                    2131624269);
            notification_template_custom_big = DynamicR.getIdentifier("notification_template_custom_big", "layout",
                    2131624263);
            custom_dialog = DynamicR.getIdentifier("custom_dialog", "layout", 2131623992);
            notification_action_tombstone = DynamicR.getIdentifier("notification_action_tombstone", "layout",
                    2131624256);
            notification_action = DynamicR.getIdentifier("notification_action", "layout", 2131624255);
            notification_template_icon_group = DynamicR.getIdentifier("notification_template_icon_group", "layout",
                    2131624264);
            notification_template_part_chronometer = DynamicR.getIdentifier("notification_template_part_chronometer",
                    "layout", 2131624268);
        }

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow;

        static {
            status_bar_notification_info_overflow = DynamicR.getIdentifier("status_bar_notification_info_overflow",
                    "string", 2131886700);
        }

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification_Line2;
        public static int Widget_Compat_NotificationActionContainer;
        public static int TextAppearance_Compat_Notification_Info;
        public static int TextAppearance_Compat_Notification;
        public static int TextAppearance_Compat_Notification_Title;
        public static int Widget_Compat_NotificationActionText;
        public static int TextAppearance_Compat_Notification_Time;

        static {
            TextAppearance_Compat_Notification_Line2 = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Line2",
                    "style", 2131952102);
            Widget_Compat_NotificationActionContainer = DynamicR.getIdentifier("Widget_Compat_NotificationActionContainer",
                    "style", 2131952437);
            TextAppearance_Compat_Notification_Info = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Info",
                    "style", 2131952100);
            TextAppearance_Compat_Notification = DynamicR.getIdentifier("TextAppearance_Compat_Notification", "style",
                    2131952099);
            TextAppearance_Compat_Notification_Title = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Title",
                    "style", 2131952107);
            Widget_Compat_NotificationActionText = DynamicR.getIdentifier("Widget_Compat_NotificationActionText",
                    "style", 2131952438);
            TextAppearance_Compat_Notification_Time = DynamicR.getIdentifier("TextAppearance_Compat_Notification_Time",
                    "style", 2131952105);
        }

        private style() {}
    }

    public static final class styleable {
        public static int RecyclerView_fastScrollHorizontalTrackDrawable;
        public static int ColorStateListItem_alpha;
        public static int GradientColor_android_endColor;
        public static int ColorStateListItem_lStar;
        public static int GradientColor_android_endX;
        public static int FontFamily_fontProviderSystemFontFamily;
        public static int GradientColor_android_type;
        public static int RecyclerView_fastScrollEnabled;
        public static int FontFamily_fontProviderCerts;
        public static int GradientColor_android_centerColor;
        public static int GradientColor_android_startX;
        public static int GradientColor_android_centerX;
        public static int FontFamilyFont_android_fontVariationSettings;
        public static int RecyclerView_fastScrollVerticalThumbDrawable;
        public static int RecyclerView_reverseLayout;
        public static int GradientColor_android_startY;
        public static int RecyclerView_android_clipToPadding;
        public static int RecyclerView_layoutManager;
        public static int ColorStateListItem_android_alpha;
        public static int FontFamilyFont_font;
        public static int RecyclerView_stackFromEnd;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_gradientRadius;
        public static int FontFamilyFont_fontVariationSettings;
        public static int GradientColorItem_android_offset;
        public static int[] ColorStateListItem;
        public static int FontFamilyFont_android_fontStyle;
        public static int ViewPager2_android_orientation;
        public static int RecyclerView_spanCount;
        public static int ColorStateListItem_android_lStar;
        public static int FontFamilyFont_ttcIndex;
        public static int[] RecyclerView;
        public static int GradientColor_android_centerY;
        public static int[] FontFamily;
        public static int RecyclerView_android_descendantFocusability;
        public static int GradientColor_android_endY;
        public static int FontFamily_fontProviderQuery;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable;
        public static int FontFamily_fontProviderFetchTimeout;
        public static int FontFamilyFont_android_font;
        public static int GradientColor_android_tileMode;
        public static int FontFamily_fontProviderAuthority;
        public static int[] ViewPager2;
        public static int RecyclerView_android_orientation;
        public static int FontFamilyFont_android_fontWeight;
        public static int[] FontFamilyFont;
        public static int FontFamilyFont_fontStyle;
        public static int[] GradientColor;
        public static int RecyclerView_fastScrollVerticalTrackDrawable;
        public static int FontFamilyFont_fontWeight;
        public static int FontFamilyFont_android_ttcIndex;
        public static int[] GradientColorItem;
        public static int FontFamily_fontProviderFetchStrategy;
        public static int FontFamily_fontProviderPackage;
        public static int GradientColorItem_android_color;
        public static int ColorStateListItem_android_color;

        static {
            int[] values = new int[5];
            values[0] = 16843173;
            values[1] = 16843551;
            values[2] = 16844359;
            values[3] = 2130968637;
            values[4] = 2130969266;
            ColorStateListItem = values;

            values = new int[7];
            values[0] = 2130969142;
            values[1] = 2130969143;
            values[2] = 2130969144;
            values[3] = 2130969145;
            values[4] = 2130969146;
            values[5] = 2130969147;
            values[6] = 2130969148;
            FontFamily = values;

            values = new int[10];
            values[0] = 16844082;
            values[1] = 16844083;
            values[2] = 16844095;
            values[3] = 16844143;
            values[4] = 16844144;
            values[5] = 2130969140;
            values[6] = 2130969150;
            values[7] = 2130969151;
            values[8] = 2130969152;
            values[9] = 2130970078;
            FontFamilyFont = values;

            values = new int[12];
            values[0] = 16843165;
            values[1] = 16843166;
            values[2] = 16843169;
            values[3] = 16843170;
            values[4] = 16843171;
            values[5] = 16843172;
            values[6] = 16843265;
            values[7] = 16843275;
            values[8] = 16844048;
            values[9] = 16844049;
            values[10] = 16844050;
            values[11] = 16844051;
            GradientColor = values;

            values = new int[2];
            values[0] = 16843173;
            values[1] = 16844052;
            GradientColorItem = values;

            values = new int[12];
            values[0] = 16842948;
            values[1] = 16842987;
            values[2] = 16842993;
            values[3] = 2130969101;
            values[4] = 2130969102;
            values[5] = 2130969103;
            values[6] = 2130969104;
            values[7] = 2130969105;
            values[8] = 2130969275;
            values[9] = 2130969621;
            values[10] = 2130969772;
            values[11] = 2130969845;
            RecyclerView = values;

            values = new int[1];
            values[0] = 16842948;
            ViewPager2 = values;

            GradientColor_android_tileMode = DynamicR.getIdentifier("GradientColor_android_tileMode", "styleable", 6);
            RecyclerView_stackFromEnd = DynamicR.getIdentifier("RecyclerView_stackFromEnd", "styleable", 11);
            FontFamilyFont_fontStyle = DynamicR.getIdentifier("FontFamilyFont_fontStyle", "styleable", 6);
            FontFamilyFont_android_fontStyle = DynamicR.getIdentifier("FontFamilyFont_android_fontStyle", "styleable",
                    2);
            ColorStateListItem_android_alpha = DynamicR.getIdentifier("ColorStateListItem_android_alpha", "styleable",
                    1);
            GradientColor_android_endColor = DynamicR.getIdentifier("GradientColor_android_endColor", "styleable", 1);
            GradientColor_android_endY = DynamicR.getIdentifier("GradientColor_android_endY", "styleable", 11);
            GradientColor_android_endX = DynamicR.getIdentifier("GradientColor_android_endX", "styleable", 10);
            RecyclerView_android_clipToPadding = DynamicR.getIdentifier("RecyclerView_android_clipToPadding",
                    "styleable", 1);
            ColorStateListItem_alpha = DynamicR.getIdentifier("ColorStateListItem_alpha", "styleable", 3);
            GradientColor_android_startX = DynamicR.getIdentifier("GradientColor_android_startX", "styleable", 8);
            GradientColor_android_startY = DynamicR.getIdentifier("GradientColor_android_startY", "styleable", 9);
            RecyclerView_spanCount = DynamicR.getIdentifier("RecyclerView_spanCount", "styleable", 10);
            ColorStateListItem_android_lStar = DynamicR.getIdentifier("ColorStateListItem_android_lStar", "styleable",
                    2);
            FontFamilyFont_fontVariationSettings = DynamicR.getIdentifier("FontFamilyFont_fontVariationSettings",
                    "styleable", 7);
            FontFamilyFont_fontWeight = DynamicR.getIdentifier("FontFamilyFont_fontWeight", "styleable", 8);
            FontFamilyFont_android_fontWeight = DynamicR.getIdentifier("FontFamilyFont_android_fontWeight", "styleable",
                    1);
            RecyclerView_fastScrollHorizontalTrackDrawable = DynamicR.getIdentifier("RecyclerView_fastScrollHorizontalTrackDrawable",
                    "styleable", 5);
            RecyclerView_fastScrollEnabled = DynamicR.getIdentifier("RecyclerView_fastScrollEnabled", "styleable", 3);
            GradientColorItem_android_offset = DynamicR.getIdentifier("GradientColorItem_android_offset", "styleable",
                    1);
            GradientColor_android_type = DynamicR.getIdentifier("GradientColor_android_type", "styleable", 2);
            FontFamily_fontProviderFetchTimeout = DynamicR.getIdentifier("FontFamily_fontProviderFetchTimeout",
                    "styleable", 3);
            FontFamily_fontProviderPackage = DynamicR.getIdentifier("FontFamily_fontProviderPackage", "styleable", 4);
            ColorStateListItem_android_color = DynamicR.getIdentifier("ColorStateListItem_android_color", "styleable",
                    0);
            FontFamily_fontProviderCerts = DynamicR.getIdentifier("FontFamily_fontProviderCerts", "styleable", 1);
            FontFamily_fontProviderFetchStrategy = DynamicR.getIdentifier("FontFamily_fontProviderFetchStrategy",
                    "styleable", 2);
            RecyclerView_fastScrollVerticalThumbDrawable = DynamicR.getIdentifier("RecyclerView_fastScrollVerticalThumbDrawable",
                    "styleable", 6);
            RecyclerView_android_orientation = DynamicR.getIdentifier("RecyclerView_android_orientation", "styleable",
                    0);
            GradientColor_android_centerColor = DynamicR.getIdentifier("GradientColor_android_centerColor", "styleable",
                    7);
            ColorStateListItem_lStar = DynamicR.getIdentifier("ColorStateListItem_lStar", "styleable", 4);
            FontFamilyFont_font = DynamicR.getIdentifier("FontFamilyFont_font", "styleable", 5);
            RecyclerView_fastScrollHorizontalThumbDrawable = DynamicR.getIdentifier("RecyclerView_fastScrollHorizontalThumbDrawable",
                    "styleable", 4);
            RecyclerView_layoutManager = DynamicR.getIdentifier("RecyclerView_layoutManager", "styleable", 8);
            RecyclerView_fastScrollVerticalTrackDrawable = DynamicR.getIdentifier("RecyclerView_fastScrollVerticalTrackDrawable",
                    "styleable", 7);
            GradientColor_android_centerX = DynamicR.getIdentifier("GradientColor_android_centerX", "styleable", 3);
            GradientColor_android_centerY = DynamicR.getIdentifier("GradientColor_android_centerY", "styleable", 4);
            FontFamilyFont_android_ttcIndex = DynamicR.getIdentifier("FontFamilyFont_android_ttcIndex", "styleable", 3);
            GradientColorItem_android_color = DynamicR.getIdentifier("GradientColorItem_android_color", "styleable", 0);
            GradientColor_android_gradientRadius = DynamicR.getIdentifier("GradientColor_android_gradientRadius",
                    "styleable", 5);
            RecyclerView_android_descendantFocusability = DynamicR.getIdentifier("RecyclerView_android_descendantFocusability",
                    "styleable", 2);
            GradientColor_android_startColor = DynamicR.getIdentifier("GradientColor_android_startColor", "styleable",
                    0);
            FontFamily_fontProviderSystemFontFamily = DynamicR.getIdentifier("FontFamily_fontProviderSystemFontFamily",
                    "styleable", 6);
            RecyclerView_reverseLayout = DynamicR.getIdentifier("RecyclerView_reverseLayout", "styleable", 9);
            FontFamily_fontProviderAuthority = DynamicR.getIdentifier("FontFamily_fontProviderAuthority", "styleable",
                    0);
            FontFamilyFont_android_font = DynamicR.getIdentifier("FontFamilyFont_android_font", "styleable", 0);
            FontFamilyFont_android_fontVariationSettings = DynamicR.getIdentifier("FontFamilyFont_android_fontVariationSettings",
                    "styleable", 4);
            FontFamily_fontProviderQuery = DynamicR.getIdentifier("FontFamily_fontProviderQuery", "styleable", 5);
            ViewPager2_android_orientation = DynamicR.getIdentifier("ViewPager2_android_orientation", "styleable", 0);
            FontFamilyFont_ttcIndex = DynamicR.getIdentifier("FontFamilyFont_ttcIndex", "styleable", 9);
        }

        private styleable() {}
    }
}
