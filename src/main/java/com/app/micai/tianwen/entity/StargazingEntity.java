/*
 * Models a nested record: the outer object holds an int code, a String msg and one DataBeanXX
 * payload, and the payload groups one moon record, one current-weather record, one BoTeReInfoBean
 * and five lists of row types. No method here computes, validates or converts anything; every
 * getter returns its field as stored and every setter assigns its argument as given. Callers reach
 * a value by walking getters down from the outer object, for example
 * getData().getMoon().getMoonPhase(), and any hop can yield null until its setter has run, because
 * object fields start as null. Lists are kept by reference, so a list passed to a setter or
 * returned by a getter is the same instance the entity holds.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class StargazingEntity {

    /**
     * Defaults to 0 when never set, so an entity whose code was never assigned reads the same as
     * one explicitly set to 0.
     */
    private int code;
    /**
     * Null until setData runs; the fully qualified type names the nested DataBeanXX, not the
     * DataBean classes declared inside QtzInfoBean or in the other entity files.
     */
    private com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX data;
    private String msg;

    public int getCode() {
        return code;
    }

    public com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload container with three single objects and five lists; none of them is created here, so
     * each getter returns null until its setter is called, and code that chains into it must check
     * each level first.
     */
    public static class DataBeanXX {

        private com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.BoTeReInfoBean boTeReInfo;
        private com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.MoonBean moon;
        private com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.WeatherBean weather;
        /**
         * The five lists below hold element types declared further down in this class; an empty
         * list and a null list are different states here, since nothing turns one into the other.
         */
        private List<AstroCalBean> astroCal;
        private List<FifteenWeatherBean> fifteenWeather;
        private List<QtzInfoBean> qtzInfo;
        private List<SeventyWeatherBean> seventyWeather;
        private List<com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.StargaZingBean> stargaZing;

        /**
         * Returns the held list itself, so adding or removing elements through the result changes
         * what this object reports on the next call.
         */
        public List<com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.AstroCalBean> getAstroCal() {
            return astroCal;
        }

        public com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.BoTeReInfoBean getBoTeReInfo() {
            return boTeReInfo;
        }

        public List<com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.FifteenWeatherBean> getFifteenWeather() {
            return fifteenWeather;
        }

        public com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.MoonBean getMoon() {
            return moon;
        }

        public List<com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.QtzInfoBean> getQtzInfo() {
            return qtzInfo;
        }

        public List<com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.SeventyWeatherBean> getSeventyWeather() {
            return seventyWeather;
        }

        public List<com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.StargaZingBean> getStargaZing() {
            return stargaZing;
        }

        public com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.WeatherBean getWeather() {
            return weather;
        }

        /**
         * Stores the caller's list reference without copying; later changes the caller makes to
         * that list show through getAstroCal.
         */
        public void setAstroCal(List<com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.AstroCalBean> astroCal) {
            this.astroCal = astroCal;
        }

        public void setBoTeReInfo(com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.BoTeReInfoBean boTeReInfo) {
            this.boTeReInfo = boTeReInfo;
        }

        public void setFifteenWeather(List<com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.FifteenWeatherBean> fifteenWeather) {
            this.fifteenWeather = fifteenWeather;
        }

        public void setMoon(com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.MoonBean moon) {
            this.moon = moon;
        }

        public void setQtzInfo(List<com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.QtzInfoBean> qtzInfo) {
            this.qtzInfo = qtzInfo;
        }

        public void setSeventyWeather(List<com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.SeventyWeatherBean> seventyWeather) {
            this.seventyWeather = seventyWeather;
        }

        public void setStargaZing(List<com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.StargaZingBean> stargaZing) {
            this.stargaZing = stargaZing;
        }

        public void setWeather(com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.WeatherBean weather) {
            this.weather = weather;
        }

        /**
         * One entry of the astroCal list; day, time and twDate are all Strings, so sorting entries
         * by them compares characters, not dates or numbers.
         */
        public static class AstroCalBean {

            private String day;
            private String event;
            /**
             * Primitive int, so an entry built without setId reports id 0 rather than null and
             * cannot be told apart from a real id of 0.
             */
            private int id;
            private String time;
            private String twDate;

            public String getDay() {
                return day;
            }

            public String getEvent() {
                return event;
            }

            public int getId() {
                return id;
            }

            public String getTime() {
                return time;
            }

            public String getTwDate() {
                return twDate;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setEvent(String event) {
                this.event = event;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTwDate(String twDate) {
                this.twDate = twDate;
            }
        }

        /**
         * Groups exactly two sub-objects, TClassBean and TLevelBean; both start null, so
         * getTClass() may return null even when this object exists.
         */
        public static class BoTeReInfoBean {

            private com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.BoTeReInfoBean.TClassBean tClass;
            private com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.BoTeReInfoBean.TLevelBean tLevel;

            /**
             * The accessors are spelled getTClass and setTClass with a capital T while the field
             * is tClass; any code that maps field names to accessor names by capitalising the
             * first letter will arrive at this same pair.
             */
            public com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.BoTeReInfoBean.TClassBean getTClass() {
                return tClass;
            }

            public com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.BoTeReInfoBean.TLevelBean getTLevel() {
                return tLevel;
            }

            public void setTClass(com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.BoTeReInfoBean.TClassBean tClass) {
                this.tClass = tClass;
            }

            public void setTLevel(com.app.micai.tianwen.entity.StargazingEntity.DataBeanXX.BoTeReInfoBean.TLevelBean tLevel) {
                this.tLevel = tLevel;
            }

            /**
             * Five String fields with no numeric type among them; any comparison or arithmetic on
             * these values needs parsing first, and a null field makes that parse fail.
             */
            public static class TClassBean {

                private String galaxy;
                private String ground;
                private String m31;
                private String m33;
                private String zodical;

                public String getGalaxy() {
                    return galaxy;
                }

                public String getGround() {
                    return ground;
                }

                public String getM31() {
                    return m31;
                }

                public String getM33() {
                    return m33;
                }

                public String getZodical() {
                    return zodical;
                }

                public void setGalaxy(String galaxy) {
                    this.galaxy = galaxy;
                }

                public void setGround(String ground) {
                    this.ground = ground;
                }

                public void setM31(String m31) {
                    this.m31 = m31;
                }

                public void setM33(String m33) {
                    this.m33 = m33;
                }

                public void setZodical(String zodical) {
                    this.zodical = zodical;
                }
            }

            /**
             * All four values, including limit and sqm, are Strings, so ordering by them is
             * lexical: "10".compareTo("9") is negative because '1' sorts before '9', even though
             * 10 is the larger number.
             */
            public static class TLevelBean {

                private String grade;
                private String level;
                private String limit;
                private String sqm;

                public String getGrade() {
                    return grade;
                }

                public String getLevel() {
                    return level;
                }

                public String getLimit() {
                    return limit;
                }

                public String getSqm() {
                    return sqm;
                }

                public void setGrade(String grade) {
                    this.grade = grade;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setLimit(String limit) {
                    this.limit = limit;
                }

                public void setSqm(String sqm) {
                    this.sqm = sqm;
                }
            }
        }

        /**
         * One entry of the fifteenWeather list, with four String fields; temp is text, so a caller
         * wanting a number must parse it and handle a null or non-numeric value itself.
         */
        public static class FifteenWeatherBean {

            private String date;
            private String temp;
            private String weather;
            private String weatherIcon;

            public String getDate() {
                return date;
            }

            public String getTemp() {
                return temp;
            }

            public String getWeather() {
                return weather;
            }

            public String getWeatherIcon() {
                return weatherIcon;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setTemp(String temp) {
                this.temp = temp;
            }

            public void setWeather(String weather) {
                this.weather = weather;
            }

            public void setWeatherIcon(String weatherIcon) {
                this.weatherIcon = weatherIcon;
            }
        }

        /**
         * Holds eighteen fields, mostly Strings, with two exceptions: brightGrade is a double and
         * time is a long, so those two start at 0.0 and 0 instead of null when never set.
         */
        public static class MoonBean {

            private String bright;
            /**
             * Default 0.0 means an unset grade cannot be told apart from a real grade of 0.0 by
             * reading this field.
             */
            private double brightGrade;
            private String chiJing;
            private String chiWei;
            private String date;
            private String desc;
            /**
             * earthDistance and sunDistance are Strings, so any distance arithmetic needs a parse
             * step that copes with null and with text that is not a number.
             */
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
             * Stored as a long, so it can hold values past the int range, for example 2147483648,
             * which would not fit if narrowed to int.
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

            public void setTime(long time) {
                this.time = time;
            }

            public void setXiangWei(String xiangWei) {
                this.xiangWei = xiangWei;
            }
        }

        /**
         * Four String fields whose accessors sit interleaved getter then setter, unlike the
         * grouped order in the other beans; the behaviour is the same plain field access.
         */
        public static class WeatherBean {
            private String humidity;
            private String pmGrade;
            private String temp;
            private String text;

            public String getHumidity() {
                return humidity;
            }

            public void setHumidity(String humidity) {
                this.humidity = humidity;
            }

            public String getPmGrade() {
                return pmGrade;
            }

            public void setPmGrade(String pmGrade) {
                this.pmGrade = pmGrade;
            }

            public String getTemp() {
                return temp;
            }

            public void setTemp(String temp) {
                this.temp = temp;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * One entry of the qtzInfo list; it carries the same four String fields as
         * SeventyWeatherBean (dateFormat, moonSing, sunFall, sunSing), but the two classes share
         * no supertype, so code that handles both has to treat them as separate types.
         */
        public static class QtzInfoBean {

            /**
             * The simple name DataBean here resolves to QtzInfoBean.DataBean declared just below,
             * since the nearer nested type is found first.
             */
            private List<DataBean> data;
            private String dateFormat;
            private String moonSing;
            private String sunFall;
            private String sunSing;

            public List<DataBean> getData() {
                return data;
            }

            public String getDateFormat() {
                return dateFormat;
            }

            public String getMoonSing() {
                return moonSing;
            }

            public String getSunFall() {
                return sunFall;
            }

            public String getSunSing() {
                return sunSing;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public void setDateFormat(String dateFormat) {
                this.dateFormat = dateFormat;
            }

            public void setMoonSing(String moonSing) {
                this.moonSing = moonSing;
            }

            public void setSunFall(String sunFall) {
                this.sunFall = sunFall;
            }

            public void setSunSing(String sunSing) {
                this.sunSing = sunSing;
            }

            /**
             * Row type for QtzInfoBean.data with nine String fields; numeric-looking values such
             * as cloudcover, rh2m or temp must be parsed by the caller, and Integer.parseInt on an
             * empty or null value throws rather than returning 0.
             */
            public static class DataBean {
                private String cloudcover;
                private String hourformat;
                private String liftedIndex;
                private String precType;
                private String rh2m;
                private String seeing;
                private String speed;
                private String temp;
                private String transparency;

                public String getCloudcover() {
                    return cloudcover;
                }

                public String getHourformat() {
                    return hourformat;
                }

                public String getLiftedIndex() {
                    return liftedIndex;
                }

                public String getPrecType() {
                    return precType;
                }

                public String getRh2m() {
                    return rh2m;
                }

                public String getSeeing() {
                    return seeing;
                }

                public String getSpeed() {
                    return speed;
                }

                public String getTemp() {
                    return temp;
                }

                public String getTransparency() {
                    return transparency;
                }

                public void setCloudcover(String cloudcover) {
                    this.cloudcover = cloudcover;
                }

                public void setHourformat(String hourformat) {
                    this.hourformat = hourformat;
                }

                public void setLiftedIndex(String liftedIndex) {
                    this.liftedIndex = liftedIndex;
                }

                public void setPrecType(String precType) {
                    this.precType = precType;
                }

                public void setRh2m(String rh2m) {
                    this.rh2m = rh2m;
                }

                public void setSeeing(String seeing) {
                    this.seeing = seeing;
                }

                public void setSpeed(String speed) {
                    this.speed = speed;
                }

                public void setTemp(String temp) {
                    this.temp = temp;
                }

                public void setTransparency(String transparency) {
                    this.transparency = transparency;
                }
            }
        }

        /**
         * One entry of the seventyWeather list; its own rows are DataBeanX, a different class from
         * QtzInfoBean.DataBean even though some field names, such as temp, appear in both.
         */
        public static class SeventyWeatherBean {

            private String dateFormat;
            private String moonSing;
            private String sunFall;
            private String sunSing;
            /**
             * DataBeanX resolves to the nested class declared below in SeventyWeatherBean.
             */
            private List<DataBeanX> data;

            public String getDateFormat() {
                return dateFormat;
            }

            public void setDateFormat(String dateFormat) {
                this.dateFormat = dateFormat;
            }

            public String getMoonSing() {
                return moonSing;
            }

            public void setMoonSing(String moonSing) {
                this.moonSing = moonSing;
            }

            public String getSunFall() {
                return sunFall;
            }

            public void setSunFall(String sunFall) {
                this.sunFall = sunFall;
            }

            public String getSunSing() {
                return sunSing;
            }

            public void setSunSing(String sunSing) {
                this.sunSing = sunSing;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            public void setData(List<DataBeanX> data) {
                this.data = data;
            }

            /**
             * Row type with fourteen String fields; values such as wind360, pop and pressure are
             * held as text, so comparing them as strings gives lexical order, for example "90"
             * sorting after "270".
             */
            public static class DataBeanX {

                private String cloud;
                private String dew;
                private String fxTime;
                private String hour;
                private String humidity;
                private String icon;
                private String pop;
                private String pressure;
                private String temp;
                private String text;
                private String wind360;
                private String windDir;
                private String windScale;
                private String windSpeed;

                public String getCloud() {
                    return cloud;
                }

                public void setCloud(String cloud) {
                    this.cloud = cloud;
                }

                public String getDew() {
                    return dew;
                }

                public void setDew(String dew) {
                    this.dew = dew;
                }

                public String getFxTime() {
                    return fxTime;
                }

                public void setFxTime(String fxTime) {
                    this.fxTime = fxTime;
                }

                public String getHour() {
                    return hour;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                public String getHumidity() {
                    return humidity;
                }

                public void setHumidity(String humidity) {
                    this.humidity = humidity;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getPop() {
                    return pop;
                }

                public void setPop(String pop) {
                    this.pop = pop;
                }

                public String getPressure() {
                    return pressure;
                }

                public void setPressure(String pressure) {
                    this.pressure = pressure;
                }

                public String getTemp() {
                    return temp;
                }

                public void setTemp(String temp) {
                    this.temp = temp;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getWind360() {
                    return wind360;
                }

                public void setWind360(String wind360) {
                    this.wind360 = wind360;
                }

                public String getWindDir() {
                    return windDir;
                }

                public void setWindDir(String windDir) {
                    this.windDir = windDir;
                }

                public String getWindScale() {
                    return windScale;
                }

                public void setWindScale(String windScale) {
                    this.windScale = windScale;
                }

                public String getWindSpeed() {
                    return windSpeed;
                }

                public void setWindSpeed(String windSpeed) {
                    this.windSpeed = windSpeed;
                }
            }
        }

        /**
         * One entry of the stargaZing list; color is kept as a String, and nothing here turns it
         * into any other color representation, which is left to whatever reads it.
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
    }
}
