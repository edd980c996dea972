/*
 * Models a response envelope with an int code, a msg string and a single DataBean of configuration
 * strings. Those strings are page addresses for about-us, private agreement, private setting and
 * user agreement, a set of share values, an index position value and a download address. All
 * members are plain fields with matching getters and setters, none validated or derived, so any
 * value not set stays null.
 */
package com.app.micai.tianwen.entity;

public class ConfigEntity {

    private int code;
    private String msg;
    /**
     * A single object rather than a list, and null until setData is called.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String aboutUsUrl;
        /**
         * Held as text; nothing here converts it to a number or checks its form.
         */
        private String indexShowPos;
        private String privateAgreementUrl;
        private String privateSettingUrl;
        private String shareDec;
        private String shareImg;
        /**
         * Spelled shareTile, and its accessors follow that spelling, so any caller or field
         * mapping must use the same name.
         */
        private String shareTile;
        private String shareUrl;
        private String userAgreementUrl;
        /**
         * The last of the configuration strings; like the others, it stays null unless set.
         */
        private String xTDownUrl;

        public String getAboutUsUrl() {
            return aboutUsUrl;
        }

        public String getIndexShowPos() {
            return indexShowPos;
        }

        public String getPrivateAgreementUrl() {
            return privateAgreementUrl;
        }

        public String getPrivateSettingUrl() {
            return privateSettingUrl;
        }

        public String getShareDec() {
            return shareDec;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareTile() {
            return shareTile;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getUserAgreementUrl() {
            return userAgreementUrl;
        }

        /**
         * Named getxTDownUrl, keeping the lower-case x from the field, so callers must use exactly
         * this spelling.
         */
        public String getxTDownUrl() {
            return xTDownUrl;
        }

        public void setAboutUsUrl(String aboutUsUrl) {
            this.aboutUsUrl = aboutUsUrl;
        }

        public void setIndexShowPos(String indexShowPos) {
            this.indexShowPos = indexShowPos;
        }

        public void setPrivateAgreementUrl(String privateAgreementUrl) {
            this.privateAgreementUrl = privateAgreementUrl;
        }

        public void setPrivateSettingUrl(String privateSettingUrl) {
            this.privateSettingUrl = privateSettingUrl;
        }

        public void setShareDec(String shareDec) {
            this.shareDec = shareDec;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public void setShareTile(String shareTile) {
            this.shareTile = shareTile;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setUserAgreementUrl(String userAgreementUrl) {
            this.userAgreementUrl = userAgreementUrl;
        }

        public void setxTDownUrl(String xTDownUrl) {
            this.xTDownUrl = xTDownUrl;
        }
    }
}
