// Stand-in for the com.haibin calendarview library: one day of the month view.
package com.haibin.calendarview;

/**
 * Unlike the library's Calendar, this has no getYear, getMonth or getDay.
 */
public class Calendar {
    final int year;
    final int month;
    final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
