package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Clock, weekday and date texts of the astronomy screens, and local-midnight times of a day.
 */
public class AstroUtils {
    private static final String DATE_PATTERN = "yyyy年M月d日";
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String getTime() {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
    }

    public static String getWeek() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus one into a Sunday-first array.
        return WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getDate() {
        return formatTime(System.currentTimeMillis());
    }

    /**
     * @param month 1 to 12
     */
    public static long getTimeInMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time of day, so the result is local midnight.
        calendar.clear();
        // Calendar months start at 0: month 3 becomes 2.
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /**
     * The day's local midnight, as the moon requests take it.
     */
    public static long formatDate(int year, int month, int day) {
        return getTimeInMillis(year, month, day);
    }

    public static String formatTime(long timeInMillis) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(new Date(timeInMillis));
    }
}
