/*
 * Converts between epoch timestamps, "yyyy-MM-dd HH:mm:ss" strings and display formats through
 * static helpers that each build a fresh SimpleDateFormat, so no formatter state is shared between
 * calls. An instance instead wraps one Calendar and reads its date and time fields, returning 0
 * for every field when that Calendar is null. formatDuration turns a count of seconds into an
 * hours:minutes:seconds string.
 */
package app.util;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * May be null; each getter checks it and then returns 0.
     */
    Calendar calendar;

    /**
     * 构造函数，传入要读取的日历
     */
    public DateUtils(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * 按指定格式格式化时间戳
     *
     * @param pattern
     */
    public static String formatTime(long timeStamp, String pattern) {
        // Locale.CHINA fixes the language of any text fields in the pattern; the time zone is
        // still the device default.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        return dateFormat.format(new Date(timeStamp));
    }

    /**
     * 获取当前文件名
     */
    public static String nowFileName() {
        // Uses an underscore and no colons so the result can form part of a file name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HHmmss");
        // 获取当前时间
        return dateFormat.format(new Date());
    }

    /* 分别获取年月日时分秒
     *
     * */
    public int getYear() {
        return calendar != null ? calendar.get(Calendar.YEAR) : 0;
    }

    //Calendar月份是从0开始,所以month要+1
    public int getMonth() {
        return calendar != null ? calendar.get(Calendar.MONTH) + 1 : 0;
    }

    public int getDay() {
        return calendar != null ? calendar.get(Calendar.DATE) : 0;
    }

    public int getHour() {
        // HOUR_OF_DAY gives 0 to 23, not the 12-hour clock.
        return calendar != null ? calendar.get(Calendar.HOUR_OF_DAY) : 0;
    }

    public int getMinute() {
        return calendar != null ? calendar.get(Calendar.MINUTE) : 0;
    }

    public int getSecond() {
        return calendar != null ? calendar.get(Calendar.SECOND) : 0;
    }

    public static String formatDate(long timeStamp) {
        return formatTime(timeStamp, "yyyy-MM-dd");
    }

    //格式化中文日期字符串
    public static String formatChineseDate(String msecStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        // The input is milliseconds since the epoch; a string that is not a whole number makes
        // Long.valueOf throw NumberFormatException.
        String ldate = sdf.format(new Date(Long.valueOf(msecStr)));
        return ldate;
    }

    /*格式化日期字符串
     *参数：日期字符串
     * 返回值格 式，例:1547258886
     * */
    public static String toTimestampSeconds(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        String msecStr = null;
        // Unparseable input is logged and null is returned. The milliseconds are divided by 1000
        // to give the seconds, so 1547258886000 gives 1547258886.
        try {
            date = sdf.parse(time);
            msecStr = String.valueOf((date.getTime()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return msecStr;
    }

    public static String toTimestampMillis(String time) {
        // Unlike toTimestampSeconds, unparseable input yields an empty string rather than null,
        // and a good result is in milliseconds.
        String mstime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(time);
            mstime = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mstime;
    }

    //格式化日期字符串
    public static String formatSecondsTimestamp(String msecStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The input is seconds, so it is scaled to milliseconds first: 1547258886 becomes
        // 1547258886000 before formatting.
        String ldate = sdf.format(new Date(Long.valueOf(msecStr) * 1000));
        return ldate;
    }

    /**
     * 获取文件的生成日期
     *
     * @param path
     */
    public static String getFileDate(String path) {
        // Returned when the path does not exist; otherwise the file's last-modified time is
        // formatted as yyyy-MM-dd.
        String ldate = "1970-01-01";
        File file = new File(path);
        if (file.exists()) {
            return formatDate(file.lastModified());
        }
        return ldate;
    }

    //将秒数格式化为 时:分:秒
    public static String formatDuration(long second) {
        long day = second / (24 * 60 * 60);
        String day_d = day < 10 && day >= 0 ? "0" + day : day + "";
        second = second - (day * 24 * 60 * 60);

        // Whole days are added back as 24 hours each, so hours are not capped at 23: 90061 seconds
        // gives day 1, remainder 3661, hour 1 + 24 = 25.
        long hour = second / (60 * 60) + day * 24;
        String hour_s = hour < 10 ? "0" + hour : hour + "";
        second = second % (60 * 60);

        long minute = second / 60;
        String minute_s = minute < 10 ? "0" + minute : minute + "";
        second = second - minute * 60;
        // Values below 10 get one leading zero, so the trace above ends as 25:01:01 after minute 1
        // and second 1.
        String second_s = second < 10 ? "0" + second : second + "";
        return hour_s + ":" + minute_s + ":" + second_s;
    }
}
