package androidx.fragment;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in;

        static {
            fragment_fast_out_extra_slow_in = 2130771997;
            fragment_fast_out_extra_slow_in = DynamicR.getIdentifier("fragment_fast_out_extra_slow_in",
                    "anim", 2130771997);
        }

        private anim() {
        }
    }

    public static final class animator {
        public static int fragment_close_enter;

        public static int fragment_close_exit;

        public static int fragment_fade_enter;

        public static int fragment_fade_exit;

        public static int fragment_open_enter;

        public static int fragment_open_exit;

        static {
            fragment_close_enter = 2130837507;
            fragment_close_exit = 2130837508;
            fragment_fade_enter = 2130837509;
            fragment_fade_exit = 2130837510;
            fragment_open_enter = 2130837511;
            fragment_open_exit = 2130837512;
        }

        static {
            fragment_fade_exit = DynamicR.getIdentifier("fragment_fade_exit","animator", 2130837510);
            fragment_close_enter = DynamicR.getIdentifier("fragment_close_enter","animator", 2130837507);
            fragment_close_exit = DynamicR.getIdentifier("fragment_close_exit","animator", 2130837508);
            fragment_open_enter = DynamicR.getIdentifier("fragment_open_enter","animator", 2130837511);
            fragment_open_exit = DynamicR.getIdentifier("fragment_open_exit","animator", 2130837512);
            fragment_fade_enter = DynamicR.getIdentifier("fragment_fade_enter","animator", 2130837509);
        }

        private animator() {
        }
    }

    public static final class id {
        public static int visible_removing_fragment_view_tag;

        public static int special_effects_controller_view_tag;

        public static int fragment_container_view_tag;

        static {
            fragment_container_view_tag = 2131427738;
            special_effects_controller_view_tag = 2131428263;
            visible_removing_fragment_view_tag = 2131428443;
        }

        static {
            visible_removing_fragment_view_tag = DynamicR.getIdentifier("visible_removing_fragment_view_tag","id", 2131428443);
            special_effects_controller_view_tag = DynamicR.getIdentifier("special_effects_controller_view_tag","id", 2131428263);
            fragment_container_view_tag = DynamicR.getIdentifier("fragment_container_view_tag","id", 2131427738);
        }

        private id() {
        }
    }

    public static final class styleable {

        public static int[] Fragment;

        public static int[] FragmentContainerView;

        public static int Fragment_android_tag;

        public static int Fragment_android_id;

        public static int FragmentContainerView_android_name;

        public static int FragmentContainerView_android_tag;

        public static int Fragment_android_name;

        static {
            FragmentContainerView_android_tag = 1;
            Fragment_android_id = 1;
            Fragment_android_tag = 2;
            Fragment = new int[]{
                    16842755, 16842960, 16842961
            };
            FragmentContainerView = new int[]{
                    16842755, 16842961
            };
        }

        static {
            Fragment_android_tag = DynamicR.getIdentifier("Fragment_android_tag","styleable", 2);
            Fragment_android_id = DynamicR.getIdentifier("Fragment_android_id","styleable", 1);
            FragmentContainerView_android_name = DynamicR.getIdentifier("FragmentContainerView_android_name","styleable", 0);
            FragmentContainerView_android_tag = DynamicR.getIdentifier("FragmentContainerView_android_tag","styleable", 1);
            Fragment_android_name = DynamicR.getIdentifier("Fragment_android_name","styleable", 0);
        }

        private styleable() {
        }
    }
}
