/*
 * Models a code, msg and data envelope whose DataBean holds two parallel lists of
 * SpaceStationBean, one under issSeeStation and one under tiangongSeeStation. Both lists share one
 * element type, so code that renders one list can render the other. Each element keeps every value
 * as a String: a date, a brightness value, a visibility flag, and three stages named sing, middle
 * and fall, each with a time, a height and a position. No member parses, checks or derives
 * anything, so numeric-looking values stay text.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class SpaceStationEntity {

    private int code;
    private String msg;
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
        /**
         * The two lists are set and read separately. Nothing keeps their lengths or dates aligned,
         * and either can be null while the other is filled.
         */
        private List<SpaceStationBean> issSeeStation;
        private List<SpaceStationBean> tiangongSeeStation;

        public List<SpaceStationBean> getIssSeeStation() {
            return issSeeStation;
        }

        public List<SpaceStationBean> getTiangongSeeStation() {
            return tiangongSeeStation;
        }

        public void setIssSeeStation(List<SpaceStationBean> issSeeStation) {
            this.issSeeStation = issSeeStation;
        }

        public void setTiangongSeeStation(List<SpaceStationBean> tiangongSeeStation) {
            this.tiangongSeeStation = tiangongSeeStation;
        }

        public static class SpaceStationBean {

            /**
             * Even brightness is a String, so comparing two entries needs parsing; as text, "10"
             * sorts before "9".
             */
            private String bright;
            private String date;
            /**
             * The fall group: fallHeight, fallPosition and fallTime are three separate strings,
             * with no link enforced between them.
             */
            private String fallHeight;
            private String fallPosition;
            private String fallTime;
            /**
             * A String, not a boolean; this class attaches no meaning to its values.
             */
            private String isSee;
            /**
             * The middle group, built the same way as the sing and fall groups.
             */
            private String middleHeight;
            private String middlePosition;
            private String middleTime;
            /**
             * The sing group; as with the other two, nothing here checks that its time comes
             * before middleTime or fallTime.
             */
            private String singHeight;
            private String singPosition;
            private String singTime;

            public String getBright() {
                return bright;
            }

            public String getDate() {
                return date;
            }

            public String getFallHeight() {
                return fallHeight;
            }

            public String getFallPosition() {
                return fallPosition;
            }

            public String getFallTime() {
                return fallTime;
            }

            public String getIsSee() {
                return isSee;
            }

            public String getMiddleHeight() {
                return middleHeight;
            }

            public String getMiddlePosition() {
                return middlePosition;
            }

            public String getMiddleTime() {
                return middleTime;
            }

            public String getSingHeight() {
                return singHeight;
            }

            public String getSingPosition() {
                return singPosition;
            }

            public String getSingTime() {
                return singTime;
            }

            public void setBright(String bright) {
                this.bright = bright;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setFallHeight(String fallHeight) {
                this.fallHeight = fallHeight;
            }

            public void setFallPosition(String fallPosition) {
                this.fallPosition = fallPosition;
            }

            public void setFallTime(String fallTime) {
                this.fallTime = fallTime;
            }

            public void setIsSee(String isSee) {
                this.isSee = isSee;
            }

            public void setMiddleHeight(String middleHeight) {
                this.middleHeight = middleHeight;
            }

            public void setMiddlePosition(String middlePosition) {
                this.middlePosition = middlePosition;
            }

            public void setMiddleTime(String middleTime) {
                this.middleTime = middleTime;
            }

            public void setSingHeight(String singHeight) {
                this.singHeight = singHeight;
            }

            public void setSingPosition(String singPosition) {
                this.singPosition = singPosition;
            }

            public void setSingTime(String singTime) {
                this.singTime = singTime;
            }
        }
    }
}
