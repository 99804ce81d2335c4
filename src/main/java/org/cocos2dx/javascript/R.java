package org.cocos2dx.javascript;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int anim_none = DynamicR.getIdentifier("anim_none","anim",0x7f01000c);

        private anim() {
        }
    }

    public static final class color {
        public static int wanfeng_splash_background = DynamicR.getIdentifier("wanfeng_splash_background","color",0x7f0602fe);
        private color() {
        }
    }

    public static final class id {
        public static int player_container_id = DynamicR.getIdentifier("player_container_id","id",0x7f0b0340);
        private id() {
        }
    }

    public static final class string {
        public static int af_dev_key = DynamicR.getIdentifier("af_dev_key","string",0x7f12001b);
        public static int com_twitter_sdk_android_CONSUMER_KEY = DynamicR.getIdentifier("com_twitter_sdk_android_CONSUMER_KEY","string",0x7f120038);
        public static int com_twitter_sdk_android_CONSUMER_SECRET = DynamicR.getIdentifier("com_twitter_sdk_android_CONSUMER_SECRET","string",0x7f120039);
        public static int done = DynamicR.getIdentifier("done","string",0x7f120082);
        public static int engine_ui_cocos2dx_version = DynamicR.getIdentifier("engine_ui_cocos2dx_version","string",0x7f120088);
        public static int facebook_app_id = DynamicR.getIdentifier("facebook_app_id","string",0x7f1200c2);
        public static int facebook_client_token = DynamicR.getIdentifier("facebook_client_token","string",0x7f1200c3);
        public static int go = DynamicR.getIdentifier("go","string",0x7f1200d2);
        public static int google_login_web_client_id = DynamicR.getIdentifier("google_login_web_client_id","string",0x7f1200d6);
        public static int google_pay_key = DynamicR.getIdentifier("google_pay_key","string",0x7f1200d7);
        public static int next = DynamicR.getIdentifier("next","string",0x7f120234);
        public static int onestore_pay_key = DynamicR.getIdentifier("onestore_pay_key","string",0x7f12023b);
        public static int samsung_operation_mode = DynamicR.getIdentifier("samsung_operation_mode","string",0x7f120255);
        public static int search = DynamicR.getIdentifier("search","string",0x7f120256);
        public static int send = DynamicR.getIdentifier("send","string",0x7f120258);
        public static int ulu_env = DynamicR.getIdentifier("ulu_env","string",0x7f12027d);
        public static int ulu_is_google_recommend = DynamicR.getIdentifier("ulu_is_google_recommend","string",0x7f12027e);
        public static int ulu_kakao_shareurl = DynamicR.getIdentifier("ulu_kakao_shareurl","string",0x7f12027f);
        public static int ulu_share_fb_on = DynamicR.getIdentifier("ulu_share_fb_on","string",0x7f120280);
        public static int ulu_share_ins_on = DynamicR.getIdentifier("ulu_share_ins_on","string",0x7f120281);
        public static int ulu_share_kakao_on = DynamicR.getIdentifier("ulu_share_kakao_on","string",0x7f120282);
        public static int ulu_share_twitter_on = DynamicR.getIdentifier("ulu_share_twitter_on","string",0x7f120283);
        private string() {
        }
    }

    public static final class style {
        public static int GameAppTheme = DynamicR.getIdentifier("GameAppTheme","style",0x7f13013c);
        public static int LaunchTheme = DynamicR.getIdentifier("LaunchTheme","style",0x7f13013e);
        private style() {
        }
    }
}
