/*
 * Collects the string keys, int codes and text labels shared across the app, so that code which
 * stores a value by key and code which reads it use identical text. Nested classes group the keys
 * by area: user events, post actions, push, status codes, download channels, tabs and plugins.
 */
package app.constants;

public class AppKeys {
    /**
     * Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most negative one;
     * zero and every negative value compare as below it.
     */
    public static final double MIN_VALUE_DOUBLE = Double.MIN_VALUE;
    public static final String ID_KEY = "id";
    public static final String URL_KEY = "url";
    public static final String COMMENT_EXTRA_KEY = "comment_extra";
    public static final String IS_AGREE_KEY = "is_agree";
    public static final String PRIVATE_AGREEMENT_URL_KEY = "private_agreement_url";
    public static final String ABOUT_URL_KEY = "about_url";
    public static final String SHARE_URL_KEY = "share_url";
    /**
     * Readers must use the constant itself: the stored text, such as "share_dec" here, does not
     * follow from the constant name.
     */
    public static final String SHARE_DESC_KEY = "share_dec";
    public static final String SHARE_TITLE_KEY = "share_tile";
    public static final String SHARE_IMAGE_KEY = "share_img";
    public static final String INDEX_SHOW_POS_KEY = "indexShowPos";
    public static final String XT_DOWN_URL_KEY = "xt_down_url";
    public static final String REQUEST_LOC_KEY = "requestLoc";

    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;

    /**
     * The flags are the strings "1" and "0", so they compare with equals against string data, not
     * with the int values TYPE_ONE and TYPE_ZERO.
     */
    public static final String FLAG_TRUE = "1";
    public static final String FLAG_FALSE = "0";

    public static class UserEventKeys {
        public static final String SEND_POSTS_SUCCESS = "send_posts_success";
        public static final String LOGIN = "login";
        public static final String LOGOUT = "logout";
        public static final String UPDATE_USER_INFO = "update_user_info";
    }

    public static class PostActionKeys {
        public static final String PRAISE_POSTS = "praise_posts";
        public static final String COLLECT_POSTS = "collect_posts";
    }

    public static class PushKeys {
        /**
         * Same text as the outer ID_KEY, so both constants address the same key.
         */
        public static final String ID_KEY = "id";
        public static final String IS_PUSH_KEY = "is_push";
        public static final String SHOW_UPDATE_TIME_KEY = "show_update_time";
    }

    public static class StatusCodes {
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
    }

    public static class DownloadKeys {
        public static final String PUSH_TYPE = "push";
        public static final String PUSH_MESSAGE_LABEL = "消息推送";
        public static final String DOWNLOAD_TYPE = "download";
        public static final String DOWNLOAD_LABEL = "下载";
    }

    public static class TabKeys {
        public static final String MAIN_BOTTOM_TAB = "main_bottom_tab";
        public static final String XT_DOWNLOAD_APK = "xt_download_apk";
    }

    public static class PluginKeys {
        public static final String TAB_NAME_KEY = "tab_name";
        public static final String PACKAGE_NAME_KEY = "package_name";
        public static final String STATUS_KEY = "status";
        public static final String APP_NAME_KEY = "app_name";
    }
}
