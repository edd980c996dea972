/*
 * Holds a second data shape as plain mutable objects: the same code, msg and data wrapper as
 * StarIndexEntity. Its data section holds a LinkedList of moon records and a list of planet
 * records that reuses StarIndexEntity's LanetBean type. Getters return stored fields and setters
 * overwrite them, and no method validates, copies or converts anything. Lists and nested objects
 * are therefore shared by reference with whoever set them.
 */
package com.app.micai.tianwen.entity;

import java.util.LinkedList;
import java.util.List;

/**
 * A separate class from StarIndexEntity despite having the same three fields, so neither can be
 * assigned to the other. New instances start with code 0 and null data and msg.
 */
public class StarPlanetEntity {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * Declared as LinkedList, not List, so setMoonsInfo accepts only a LinkedList, and a
         * caller holding another List type must copy into one first.
         */
        private LinkedList<MoonsInfoBean> moonsInfo;
        /**
         * The element type is StarIndexEntity's nested LanetBean, so any change to that class also
         * changes what this list holds and what its entries expose.
         */
        private List<StarIndexEntity.DataBean.LanetBean> planetInfo;

        /**
         * Returns the stored list itself, so changes made through it alter this object's data.
         */
        public LinkedList<MoonsInfoBean> getMoonsInfo() {
            return moonsInfo;
        }

        public List<StarIndexEntity.DataBean.LanetBean> getPlanetInfo() {
            return planetInfo;
        }

        public void setMoonsInfo(LinkedList<MoonsInfoBean> moonsInfo) {
            this.moonsInfo = moonsInfo;
        }

        /**
         * Stores the given list without copying it; null leaves planetInfo null for later
         * getPlanetInfo calls.
         */
        public void setPlanetInfo(List<StarIndexEntity.DataBean.LanetBean> planetInfo) {
            this.planetInfo = planetInfo;
        }

        /**
         * Has the same 18 field names and types as StarIndexEntity's MoonBean but is an unrelated
         * class, so an instance of one can't be passed where the other is expected.
         */
        public static class MoonsInfoBean {

            private String bright;
            /**
             * Defaults to 0.0 until set, independent of the String bright.
             */
            private double brightGrade;
            private String chiJing;
            private String chiWei;
            private String date;
            private String desc;
            private String earthDistance;
            private String fall;
            private String height;
            private String image;
            private String middle;
            private String moonPhase;
            private String position;
            private String shiZhiJing;
            private String sing;
            private String sunDistance;
            /**
             * A long that reads 0 until setTime runs.
             */
            private long time;
            private String xiangWei;

            public String getBright() {
                return bright;
            }

            public double getBrightGrade() {
                return brightGrade;
            }

            public String getChiJing() {
                return chiJing;
            }

            public String getChiWei() {
                return chiWei;
            }

            public String getDate() {
                return date;
            }

            public String getDesc() {
                return desc;
            }

            public String getEarthDistance() {
                return earthDistance;
            }

            public String getFall() {
                return fall;
            }

            public String getHeight() {
                return height;
            }

            public String getImage() {
                return image;
            }

            public String getMiddle() {
                return middle;
            }

            public String getMoonPhase() {
                return moonPhase;
            }

            public String getPosition() {
                return position;
            }

            public String getShiZhiJing() {
                return shiZhiJing;
            }

            public String getSing() {
                return sing;
            }

            public String getSunDistance() {
                return sunDistance;
            }

            public long getTime() {
                return time;
            }

            public String getXiangWei() {
                return xiangWei;
            }

            public void setBright(String bright) {
                this.bright = bright;
            }

            /**
             * No range check, so NaN or negative values are stored as given.
             */
            public void setBrightGrade(double brightGrade) {
                this.brightGrade = brightGrade;
            }

            public void setChiJing(String chiJing) {
                this.chiJing = chiJing;
            }

            public void setChiWei(String chiWei) {
                this.chiWei = chiWei;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEarthDistance(String earthDistance) {
                this.earthDistance = earthDistance;
            }

            public void setFall(String fall) {
                this.fall = fall;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setMiddle(String middle) {
                this.middle = middle;
            }

            public void setMoonPhase(String moonPhase) {
                this.moonPhase = moonPhase;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setShiZhiJing(String shiZhiJing) {
                this.shiZhiJing = shiZhiJing;
            }

            public void setSing(String sing) {
                this.sing = sing;
            }

            public void setSunDistance(String sunDistance) {
                this.sunDistance = sunDistance;
            }

            /**
             * Accepts any long, including 0, which reads the same as never set.
             */
            public void setTime(long time) {
                this.time = time;
            }

            public void setXiangWei(String xiangWei) {
                this.xiangWei = xiangWei;
            }
        }

    }
}
