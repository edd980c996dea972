// Backend stand-in (the app's backend server): the star/* endpoints. The moon (and sun times) are
// computed with commons-suncalc; weather, indexes, planets, station passes and calendar notes are
// plain values shaped by the request's place and time.
package com.app.micai.tianwen.backend;

import org.shredzone.commons.suncalc.MoonIllumination;
import org.shredzone.commons.suncalc.MoonPhase;
import org.shredzone.commons.suncalc.MoonPosition;
import org.shredzone.commons.suncalc.MoonTimes;
import org.shredzone.commons.suncalc.SunTimes;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static com.app.micai.tianwen.backend.BackendServer.map;
import static com.app.micai.tianwen.backend.BackendServer.ok;

class Sky {
    private static final long HOUR = 3600000L;
    private static final long DAY = 24 * HOUR;
    private static final String[] PHASES = {"新月", "蛾眉月", "上弦月", "盈凸月", "满月", "亏凸月", "下弦月", "残月"};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] WEATHER = {"晴", "少云", "多云", "阴", "小雨"};
    private static final String[] DIRS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private static final String[] PM = {"优", "良", "轻度污染"};
    private static final String[] BORTLE = {"", "极佳暗空", "典型暗空", "乡村", "乡村郊区过渡", "郊区", "明亮郊区", "郊区城市过渡", "城市", "市中心"};
    private static final String[] SQM = {"", "21.9", "21.7", "21.4", "20.9", "20.1", "19.3", "18.7", "18.0", "17.5"};
    /** name, English name, synodic period in days. */
    private static final String[][] PLANETS = {{"水星", "Mercury", "116"}, {"金星", "Venus", "584"}, {"火星", "Mars", "780"},
            {"木星", "Jupiter", "399"}, {"土星", "Saturn", "378"}, {"天王星", "Uranus", "370"}, {"海王星", "Neptune", "367"}};
    /** month, day, event, time: the yearly fixtures of the calendar. */
    private static final String[][] FIXTURES = {{"1", "4", "象限仪座流星雨极大", "夜间"}, {"3", "20", "春分", "全天"},
            {"4", "22", "天琴座流星雨极大", "夜间"}, {"5", "6", "宝瓶座η流星雨极大", "凌晨"}, {"6", "21", "夏至", "全天"},
            {"8", "13", "英仙座流星雨极大", "夜间"}, {"9", "23", "秋分", "全天"}, {"10", "21", "猎户座流星雨极大", "凌晨"},
            {"11", "17", "狮子座流星雨极大", "凌晨"}, {"12", "14", "双子座流星雨极大", "夜间"}, {"12", "22", "冬至", "全天"}};
    private static final MoonPhase.Phase[] QUARTERS = {MoonPhase.Phase.NEW_MOON, MoonPhase.Phase.FIRST_QUARTER,
            MoonPhase.Phase.FULL_MOON, MoonPhase.Phase.LAST_QUARTER};

    private final String base;

    Sky(String base) {
        this.base = base;
    }

    /** lon/lat default to Beijing when the app has no fix (star/moon never sends them). */
    Object handle(String path, Map<String, String> p) {
        double lat = p.containsKey("lat") ? Double.parseDouble(p.get("lat")) : 39.90;
        double lon = p.containsKey("lon") ? Double.parseDouble(p.get("lon")) : 116.40;
        long now = System.currentTimeMillis();
        long time = p.containsKey("time") ? Community.num(p.get("time")) : now;
        switch (path) {
            case "star/index":
                double[] w = weather(lat, lon, now);
                int index = index(w, moonLight(now, lat, lon));
                return ok(map("stargaZing", map("conditions", String.valueOf(index), "condes", grade(index)),
                        "weather", map("text", sky(w[0]), "temp", String.valueOf(Math.round(w[1]))),
                        "moon", moon(now, lat, lon), "lanet", planets(lat, lon, now)));
            case "star/stargazing":
                return ok(stargazing(lat, lon, now));
            case "star/planet":
                return ok(map("moonsInfo", moons(now, 0, lat, lon), "planetInfo", planets(lat, lon, now)));
            case "star/moon":
                return ok(map("moonsInfo", moons(time, (int) Community.num(p.get("type")), lat, lon)));
            case "star/stastion":
                return ok(map("issSeeStation", passes(0, lat, lon, now), "tiangongSeeStation", passes(1, lat, lon, now)));
            case "star/astroCal":
                return ok(map("monthCal", calendar(time)));
            default:
                return null;
        }
    }

    /** One moon a day: type 0 around time (it sits third), 1 the days before it, 2 the days after. */
    private List<Object> moons(long time, int type, double lat, double lon) {
        int from = type == 1 ? -7 : type == 2 ? 1 : -2;
        List<Object> list = new ArrayList<>();
        for (int d = from; d < from + 7; d++) {
            list.add(moon(time + d * DAY, lat, lon));
        }
        return list;
    }

    private Map<String, Object> moon(long time, double lat, double lon) {
        ZonedDateTime at = at(time);
        MoonIllumination ill = MoonIllumination.compute().on(at).at(lat, lon).execute();
        MoonPosition pos = MoonPosition.compute().on(at).at(lat, lon).execute();
        MoonTimes times = MoonTimes.compute().on(at.truncatedTo(ChronoUnit.DAYS)).at(lat, lon).oneDay().execute();
        String phase = PHASES[ill.getClosestPhase().ordinal()];
        return map("time", time, "date", at.getMonthValue() + "月" + at.getDayOfMonth() + "日",
                "image", base + "img/moon-" + Math.round(ill.getFraction() * 9) + ".png", "moonPhase", phase,
                "bright", String.valueOf(Math.round(ill.getFraction() * 100)),
                "desc", phase + "，月龄" + f1((ill.getPhase() + 180) / 360 * 29.53) + "天，距地球" + Math.round(pos.getDistance()) + "公里",
                "sing", hm(times.getRise()), "fall", hm(times.getSet()),
                "height", f1(pos.getAltitude()), "position", f1(pos.getAzimuth()));
    }

    /** Moonlight in percent: the lit fraction while the moon is up. */
    private static double moonLight(long time, double lat, double lon) {
        ZonedDateTime at = at(time);
        if (MoonPosition.compute().on(at).at(lat, lon).execute().getAltitude() <= 0) return 0;
        return MoonIllumination.compute().on(at).at(lat, lon).execute().getFraction() * 100;
    }

    private Map<String, Object> stargazing(double lat, double lon, long now) {
        double[] w = weather(lat, lon, now);
        double light = moonLight(now, lat, lon);
        List<Object> grid = new ArrayList<>();
        grid.add(item("观星指数", index(w, light)));
        grid.add(item("晴空", 100 - w[0]));
        grid.add(item("视宁度", 100 - w[3] * 9));
        grid.add(item("透明度", 100 - w[2] * 0.5 - w[0] * 0.3));
        grid.add(item("月光", 100 - light));
        grid.add(item("干燥度", 100 - w[2]));
        List<Map<String, Object>> qtz = new ArrayList<>();
        List<Map<String, Object>> hourly = new ArrayList<>();
        ZonedDateTime hour = at(now).truncatedTo(ChronoUnit.HOURS).plusHours(1);
        for (int i = 0; i < 72; i++) {
            ZonedDateTime z = hour.plusHours(i);
            double[] h = weather(lat, lon, z.toInstant().toEpochMilli());
            String temp = Math.round(h[1]) + "℃";
            if (i % 3 == 0) {
                addRow(qtz, z, map("hourformat", z.getHour() + "时", "temp", temp, "cloudcover", level("cloud", h[0] / 10),
                        "seeing", level("seeing", h[3]), "transparency", level("transparency", h[2] / 10),
                        "rh2m", level("rh", h[2] / 10), "precType", level("prec", h[0] > 80 ? 9 : 0),
                        "liftedIndex", level("li", h[0] / 12), "speed", level("wind", h[3])));
            }
            addRow(hourly, z, map("hour", String.format("%02d:00", z.getHour()), "temp", temp,
                    "windDir", DIRS[(int) (noise(lat, lon, z.toEpochSecond() / 21600 + 555) * 8)] + "风",
                    "windScale", Math.round(Math.cbrt(Math.pow(h[3] / 0.836, 2))) + "级",
                    "windSpeed", Math.round(h[3] * 3.6) + "km/h", "humidity", Math.round(h[2]) + "%",
                    "pop", Math.round(Math.max(0, h[0] - 60) * 2.5) + "%", "pressure", Math.round(1020 - h[0] / 8) + "hPa",
                    "cloud", Math.round(h[0]) + "%", "dew", Math.round(h[1] - (100 - h[2]) / 5) + "℃"));
        }
        List<Object> days = new ArrayList<>();
        ZonedDateTime today = at(now).truncatedTo(ChronoUnit.DAYS);
        for (int d = 0; d < 15; d++) {
            ZonedDateTime day = today.plusDays(d);
            double min = 99;
            double max = -99;
            double cloud = 0;
            for (int h = 2; h < 24; h += 3) {
                double[] x = weather(lat, lon, day.plusHours(h).toInstant().toEpochMilli());
                min = Math.min(min, x[1]);
                max = Math.max(max, x[1]);
                cloud += x[0] / 8;
            }
            days.add(map("date", day.getMonthValue() + "/" + day.getDayOfMonth() + " " + week(day), "weather", sky(cloud),
                    "weatherIcon", base + "img/weather-" + Math.min(4, (int) (cloud / 20)) + ".png",
                    "temp", Math.round(min) + "~" + Math.round(max) + "℃"));
        }
        int b = 3 + (int) (noise(lat, lon, 424242) * 6);
        Map<String, Object> bortle = map("tLevel", map("level", String.valueOf(b), "grade", BORTLE[b], "sqm", SQM[b]),
                "tClass", map("ground", b <= 3 ? "几乎看不见" : b <= 5 ? "隐约可见" : "清晰可见",
                        "m33", b <= 3 ? "直接可见" : b <= 5 ? "余光可见" : "不可见",
                        "m31", b <= 5 ? "明显可见" : b <= 7 ? "隐约可见" : "不可见",
                        "galaxy", b <= 3 ? "结构清晰" : b <= 5 ? "可见但缺少细节" : b <= 7 ? "几乎不可见" : "不可见",
                        "zodical", b <= 3 ? "明显" : b <= 5 ? "微弱" : "不可见"));
        return map("weather", map("text", sky(w[0]), "temp", String.valueOf(Math.round(w[1])),
                        "humidity", Math.round(w[2]) + "%", "pmGrade", PM[(int) (noise(lat, lon, now / DAY) * 3)]),
                "moon", moon(now, lat, lon), "stargaZing", grid, "qtzInfo", qtz, "seventyWeather", hourly,
                "fifteenWeather", days, "boTeReInfo", bortle, "astroCal", coming(now));
    }

    /** The events of the month of now, from today on, one entry each. */
    private static List<Object> coming(long now) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, List<Map<String, Object>>> e : events(now).tailMap(at(now).getDayOfMonth()).entrySet()) {
            for (Map<String, Object> event : e.getValue()) {
                list.add(map("day", String.valueOf(e.getKey()), "time", event.get("time"), "event", event.get("text")));
            }
        }
        return list;
    }

    /** Each planet rises a drifting part of a day after the sun, by its synodic period. */
    private List<Object> planets(double lat, double lon, long now) {
        ZonedDateTime day = at(now).truncatedTo(ChronoUnit.DAYS);
        SunTimes sun = SunTimes.compute().on(day).at(lat, lon).oneDay().execute();
        long start = day.toInstant().toEpochMilli();
        long sunrise = sun.getRise() == null ? start + 6 * HOUR : sun.getRise().toInstant().toEpochMilli();
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < PLANETS.length; i++) {
            double f = day.toLocalDate().toEpochDay() / Double.parseDouble(PLANETS[i][2]) + i * 0.37;
            f -= Math.floor(f);
            long rise = start + (sunrise - start + (long) (f * DAY)) % DAY;
            double x = ((now - rise) % DAY + DAY) % DAY / (12.0 * HOUR);
            double top = Math.min(88, 90 - Math.abs(lat) + 12 * Math.sin(f * 2 * Math.PI));
            String desc = f <= 0.15 || f >= 0.85 ? "靠近太阳，今日不宜观测" : f < 0.5 ? "日落后可在西方天空看到" : "后半夜至黎明可在东方天空看到";
            list.add(map("nameCn", PLANETS[i][0],
                    "image", base + "img/planet-" + PLANETS[i][1].toLowerCase(Locale.ROOT) + ".png",
                    "today", map("sing", hm(rise), "fall", hm(rise + 12 * HOUR), "desc", desc),
                    "orther", map("height", f1(top * Math.sin(Math.PI * x)), "position", f1((90 + 180 * x) % 360))));
        }
        return list;
    }

    /** Evening passes over the next days, after sunset and after now. */
    private List<Object> passes(int station, double lat, double lon, long now) {
        List<Object> list = new ArrayList<>();
        ZonedDateTime today = at(now).truncatedTo(ChronoUnit.DAYS);
        for (int d = 0; d < 6; d++) {
            ZonedDateTime day = today.plusDays(d);
            long slot = day.toLocalDate().toEpochDay() * 10 + station * 5;
            SunTimes sun = SunTimes.compute().on(day).at(lat, lon).oneDay().execute();
            long sunset = sun.getSet() == null ? day.toInstant().toEpochMilli() + 18 * HOUR : sun.getSet().toInstant().toEpochMilli();
            long start = sunset + (long) ((30 + 60 * noise(lat, lon, slot + 1)) * 60000);
            if (noise(lat, lon, slot) < 0.35 || start < now) continue;
            long span = (long) ((3 + 4 * noise(lat, lon, slot + 2)) * 60000);
            int dir = (int) (noise(lat, lon, slot + 3) * 8);
            double top = 15 + 70 * noise(lat, lon, slot + 4);
            list.add(map("date", day.getMonthValue() + "月" + day.getDayOfMonth() + "日",
                    "bright", f1(-(station == 0 ? 1.5 : 0.8) - top / 40),
                    "singTime", hm(start), "singPosition", DIRS[dir], "singHeight", "10°",
                    "middleTime", hm(start + span / 2), "middlePosition", DIRS[(dir + 2) % 8], "middleHeight", Math.round(top) + "°",
                    "fallTime", hm(start + span), "fallPosition", DIRS[(dir + 4) % 8], "fallHeight", "10°"));
        }
        return list;
    }

    /** The month of time as star/astroCal sends it: each day with events, its weekday and events. */
    private static List<Object> calendar(long time) {
        ZonedDateTime month = at(time);
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, List<Map<String, Object>>> e : events(time).entrySet()) {
            list.add(map("day", e.getKey(), "week", week(month.withDayOfMonth(e.getKey())), "events", e.getValue()));
        }
        return list;
    }

    /** The month of time: its moon quarters (computed) and the yearly fixtures, by day. */
    private static TreeMap<Integer, List<Map<String, Object>>> events(long time) {
        ZonedDateTime month = at(time).withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS);
        ZonedDateTime end = month.plusMonths(1);
        TreeMap<Integer, List<Map<String, Object>>> days = new TreeMap<>();
        for (int i = 0; i < QUARTERS.length; i++) {
            ZonedDateTime z = MoonPhase.compute().on(month).phase(QUARTERS[i]).execute().getTime();
            while (z.isBefore(end)) {
                event(days, z.getDayOfMonth(), PHASES[i * 2], hm(z));
                z = MoonPhase.compute().on(z.plusDays(1)).phase(QUARTERS[i]).execute().getTime();
            }
        }
        for (String[] f : FIXTURES) {
            if (Integer.parseInt(f[0]) == month.getMonthValue()) event(days, Integer.parseInt(f[1]), f[2], f[3]);
        }
        return days;
    }

    private static void event(TreeMap<Integer, List<Map<String, Object>>> days, int day, String text, String time) {
        days.computeIfAbsent(day, k -> new ArrayList<>()).add(map("text", text, "time", time));
    }

    /** {cloud %, temperature ℃, humidity %, wind m/s} at a place and time: smooth plain values. */
    private static double[] weather(double lat, double lon, long time) {
        double k = time / (6.0 * HOUR);
        long i = (long) Math.floor(k);
        double a = noise(lat, lon, i);
        double cloud = 100 * (a + (noise(lat, lon, i + 1) - a) * (k - i));
        ZonedDateTime z = at(time);
        double season = Math.cos(2 * Math.PI * (z.getDayOfYear() - 200) / 365.0) * Math.signum(lat) * Math.min(1, Math.abs(lat) / 30);
        double daily = Math.sin(2 * Math.PI * (time % DAY / (double) HOUR + lon / 15 - 9) / 24);
        double temp = 28 - 0.45 * Math.abs(lat) + 10 * season + 5 * daily - cloud / 25;
        return new double[]{cloud, temp, 35 + cloud * 0.55, 1 + 7 * noise(lat, lon, time / (3 * HOUR) + 99991)};
    }

    private static int index(double[] w, double moonLight) {
        return clamp(100 - 0.6 * w[0] - 0.25 * moonLight - 0.15 * Math.max(0, w[2] - 40));
    }

    private static Map<String, Object> item(String text, double value) {
        int v = clamp(value);
        return map("text", text, "conditions", String.valueOf(v), "condes", grade(v),
                "color", v >= 60 ? "3CC48D" : v >= 40 ? "F5A623" : "E5534B");
    }

    private static String grade(int v) {
        return v >= 80 ? "极佳" : v >= 60 ? "良好" : v >= 40 ? "一般" : "较差";
    }

    private static String sky(double cloud) {
        return WEATHER[Math.min(4, (int) (cloud / 20))];
    }

    /** A clear-sky-clock cell: a placeholder image whose grey level (0-9) shows the value. */
    private String level(String kind, double value) {
        return base + "img/qtz-" + kind + "-" + Math.max(0, Math.min(9, Math.round(value))) + ".png";
    }

    @SuppressWarnings("unchecked")
    private static void addRow(List<Map<String, Object>> days, ZonedDateTime z, Object row) {
        String date = z.getMonthValue() + "月" + z.getDayOfMonth() + "日 " + week(z);
        if (days.isEmpty() || !date.equals(days.get(days.size() - 1).get("dateFormat"))) {
            days.add(map("dateFormat", date, "data", new ArrayList<>()));
        }
        ((List<Object>) days.get(days.size() - 1).get("data")).add(row);
    }

    /** Deterministic 0..1 from place and slot. */
    private static double noise(double lat, double lon, long slot) {
        long h = Math.round(lat * 10) * 31337 + Math.round(lon * 10) * 7919 + slot * 104729;
        h = (h ^ h >>> 33) * 0xff51afd7ed558ccdL;
        h = (h ^ h >>> 33) * 0xc4ceb9fe1a85ec53L;
        return ((h ^ h >>> 33) >>> 11) / (double) (1L << 53);
    }

    private static int clamp(double v) {
        return (int) Math.round(Math.max(0, Math.min(100, v)));
    }

    private static ZonedDateTime at(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault());
    }

    private static String week(ZonedDateTime z) {
        return WEEK[z.getDayOfWeek().getValue() - 1];
    }

    private static String hm(ZonedDateTime z) {
        return z == null ? "--" : String.format("%02d:%02d", z.getHour(), z.getMinute());
    }

    private static String hm(long millis) {
        return hm(at(millis));
    }

    private static String f1(double v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }
}
