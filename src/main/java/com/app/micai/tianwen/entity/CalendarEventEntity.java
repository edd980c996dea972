/*
 * Models a calendar-month reply: a status code, a message and data listing days of the month. Each
 * day holds its day number, weekday text and list of events. There are no setters, so the fields
 * are read only.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class CalendarEventEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MonthCalBean> monthCal;

        public List<MonthCalBean> getMonthCal() {
            return monthCal;
        }

        public static class MonthCalBean {
            /**
             * day is a plain number and week a separate text; the code does not link them.
             */
            private int day;
            private String week;
            private List<EventsBean> events;

            public int getDay() {
                return day;
            }

            public String getWeek() {
                return week;
            }

            public List<EventsBean> getEvents() {
                return events;
            }

            /**
             * An event keeps both its description and its time as strings, so any time parsing is
             * left to the reader.
             */
            public static class EventsBean {
                private String text;
                private String time;

                public String getText() {
                    return text;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
