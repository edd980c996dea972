package com.umeng;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231093;
        public static final int umeng_socialize_btn_bg = 2131231094;
        public static final int umeng_socialize_copy = 2131231095;
        public static final int umeng_socialize_copyurl = 2131231096;
        public static final int umeng_socialize_delete = 2131231097;
        public static final int umeng_socialize_edit_bg = 2131231098;
        public static final int umeng_socialize_menu_default = 2131231100;
        public static final int umeng_socialize_more = 2131231101;
        public static final int umeng_socialize_share_music = 2131231104;
        public static final int umeng_socialize_share_video = 2131231105;
        public static final int umeng_socialize_share_web = 2131231106;

        private drawable() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131821017;
        public static final int umeng_socialize_popup_dialog = 2131821257;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755035;
        public static final int umeng_socialize_sharetodouban = 2131755139;
        public static final int umeng_socialize_sharetolinkin = 2131755140;
        public static final int umeng_socialize_sharetorenren = 2131755141;
        public static final int umeng_socialize_sharetosina = 2131755142;
        public static final int umeng_socialize_sharetotencent = 2131755143;
        public static final int umeng_socialize_sharetotwitter = 2131755144;

        private string() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493055;
        public static final int umeng_socialize_oauth_dialog = 2131493071;
        public static final int umeng_socialize_share = 2131493072;

        private layout() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131296721;
        public static final int root = 2131296743;
        public static final int socialize_image_view = 2131296815;
        public static final int socialize_text_view = 2131296816;
        public static final int umeng_back = 2131297013;
        public static final int umeng_del = 2131297014;
        public static final int umeng_image_edge = 2131297015;
        public static final int umeng_share_btn = 2131297016;
        public static final int umeng_share_icon = 2131297017;
        public static final int umeng_socialize_follow = 2131297018;
        public static final int umeng_socialize_follow_check = 2131297019;
        public static final int umeng_socialize_share_bottom_area = 2131297020;
        public static final int umeng_socialize_share_edittext = 2131297021;
        public static final int umeng_socialize_share_titlebar = 2131297022;
        public static final int umeng_socialize_share_word_num = 2131297023;
        public static final int umeng_socialize_titlebar = 2131297024;
        public static final int umeng_title = 2131297025;
        public static final int umeng_web_title = 2131297026;
        public static final int webView = 2131297081;

        private id() {
        }
    }
}
