/*
 * Holds an integer code, a message string and a data section as plain mutable objects. The data
 * section bundles a moon record, a stargaZing record, a weather record and a list of LanetBean
 * entries, and each LanetBean carries its own OrtherBean and TodayBean. No method computes,
 * validates or converts anything: every getter returns its field as last set, and every setter
 * overwrites it. Nested objects and lists are shared by reference, not copied, so anyone holding
 * one sees later changes made through any other holder.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

/**
 * Outer wrapper. A new instance has code 0 and null data and msg until the setters run, so a zero
 * code alone does not show that code was ever set.
 */
public class StarIndexEntity {

    private int code;
    /**
     * Null until setData is called, so callers must check it before reaching moon, weather or the
     * other parts through getData.
     */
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

    /**
     * Accepts any int, including negatives; nothing here gives particular values a meaning.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the given reference, so edits the caller later makes to that DataBean show through
     * getData; passing null clears the section.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The four parts are independent fields. Any mix of them may be null, and setting one never
     * touches the others.
     */
    public static class DataBean {

        private MoonBean moon;
        private StargaZingBean stargaZing;
        private WeatherBean weather;
        /**
         * Null and empty are distinct states: the field is null until setLanet runs, while an
         * empty list means a list was set with no entries.
         */
        private List<LanetBean> lanet;

        public MoonBean getMoon() {
            return moon;
        }

        public StargaZingBean getStargaZing() {
            return stargaZing;
        }

        public WeatherBean getWeather() {
            return weather;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the result changes
         * this object's list.
         */
        public List<LanetBean> getLanet() {
            return lanet;
        }

        /**
         * Replaces the whole MoonBean reference. The previous one is dropped here but stays usable
         * by anyone still holding it.
         */
        public void setMoon(MoonBean moon) {
            this.moon = moon;
        }

        public void setStargaZing(StargaZingBean stargaZing) {
            this.stargaZing = stargaZing;
        }

        public void setWeather(WeatherBean weather) {
            this.weather = weather;
        }

        /**
         * Stores the list as given without copying or checking it; null entries inside it are kept
         * as they are.
         */
        public void setLanet(List<LanetBean> lanet) {
            this.lanet = lanet;
        }

        /**
         * Its 18 fields are exactly OrtherBean's ten plus TodayBean's four plus date, image,
         * moonPhase and time. The classes share no supertype, so code handling both must read each
         * one through its own getters.
         */
        public static class MoonBean {

            private String bright;
            /**
             * Held apart from the String bright, and neither setter updates the other, so the two
             * can disagree. When unset it reads 0.0, the same as a real grade of zero.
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
             * A long, so values beyond the int range fit; when unset it reads 0.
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
             * No range check, so NaN and infinities are stored as given.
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
             * Stores any long, including 0 and negatives, with no unit conversion.
             */
            public void setTime(long time) {
                this.time = time;
            }

            public void setXiangWei(String xiangWei) {
                this.xiangWei = xiangWei;
            }
        }

        /**
         * Four unrelated strings, all null until set; nothing ties color to conditions or text.
         */
        public static class StargaZingBean {

            private String color;
            private String condes;
            private String conditions;
            private String text;

            public String getColor() {
                return color;
            }

            public String getCondes() {
                return condes;
            }

            public String getConditions() {
                return conditions;
            }

            public String getText() {
                return text;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setCondes(String condes) {
                this.condes = condes;
            }

            public void setConditions(String conditions) {
                this.conditions = conditions;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * temp is a String, not a number, so any arithmetic on it has to parse it first and cope
         * with null or non-numeric text.
         */
        public static class WeatherBean {

            private String temp;
            private String text;

            public String getTemp() {
                return temp;
            }

            public String getText() {
                return text;
            }

            public void setTemp(String temp) {
                this.temp = temp;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * name and nameCn are set separately and never checked against each other; orther and
         * today stay null until their setters run.
         */
        public static class LanetBean {

            /**
             * A String held as given; nothing here checks its format or loads anything.
             */
            private String image;
            private String name;
            private String nameCn;
            private OrtherBean orther;
            private TodayBean today;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getNameCn() {
                return nameCn;
            }

            /**
             * Returns the shared OrtherBean, so setting fields on it changes this entry in place.
             */
            public OrtherBean getOrther() {
                return orther;
            }

            public TodayBean getToday() {
                return today;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNameCn(String nameCn) {
                this.nameCn = nameCn;
            }

            public void setOrther(OrtherBean orther) {
                this.orther = orther;
            }

            public void setToday(TodayBean today) {
                this.today = today;
            }

            /**
             * Every field here also exists on MoonBean with the same name and type; date, image,
             * moonPhase, time, desc, fall, middle and sing are the ones left out.
             */
            public static class OrtherBean {

                private String bright;
                private double brightGrade;
                private String chiJing;
                private String chiWei;
                private String earthDistance;
                private String height;
                private String position;
                private String shiZhiJing;
                private String sunDistance;
                private String xiangWei;

                public String getBright() {
                    return bright;
                }

                /**
                 * Returns 0.0 when never set, just as MoonBean's grade does.
                 */
                public double getBrightGrade() {
                    return brightGrade;
                }

                public String getChiJing() {
                    return chiJing;
                }

                public String getChiWei() {
                    return chiWei;
                }

                public String getEarthDistance() {
                    return earthDistance;
                }

                public String getHeight() {
                    return height;
                }

                public String getPosition() {
                    return position;
                }

                public String getShiZhiJing() {
                    return shiZhiJing;
                }

                public String getSunDistance() {
                    return sunDistance;
                }

                public String getXiangWei() {
                    return xiangWei;
                }

                public void setBright(String bright) {
                    this.bright = bright;
                }

                public void setBrightGrade(double brightGrade) {
                    this.brightGrade = brightGrade;
                }

                public void setChiJing(String chiJing) {
                    this.chiJing = chiJing;
                }

                public void setChiWei(String chiWei) {
                    this.chiWei = chiWei;
                }

                public void setEarthDistance(String earthDistance) {
                    this.earthDistance = earthDistance;
                }

                public void setHeight(String height) {
                    this.height = height;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                public void setShiZhiJing(String shiZhiJing) {
                    this.shiZhiJing = shiZhiJing;
                }

                public void setSunDistance(String sunDistance) {
                    this.sunDistance = sunDistance;
                }

                public void setXiangWei(String xiangWei) {
                    this.xiangWei = xiangWei;
                }
            }

            /**
             * Its four String fields are the MoonBean fields that OrtherBean lacks, other than
             * date, image, moonPhase and time; all start null.
             */
            public static class TodayBean {

                private String desc;
                private String fall;
                private String middle;
                private String sing;

                public String getDesc() {
                    return desc;
                }

                public String getFall() {
                    return fall;
                }

                public String getMiddle() {
                    return middle;
                }

                public String getSing() {
                    return sing;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setFall(String fall) {
                    this.fall = fall;
                }

                public void setMiddle(String middle) {
                    this.middle = middle;
                }

                /**
                 * Overwrites sing with no check; null is accepted and later read back as null.
                 */
                public void setSing(String sing) {
                    this.sing = sing;
                }
            }
        }
    }
}
