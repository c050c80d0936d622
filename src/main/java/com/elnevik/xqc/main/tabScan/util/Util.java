/*
 * Static helpers that split durations into hour and minute parts. The two string methods read
 * epoch-millisecond strings and return text, while the two int methods split a count of minutes.
 */
package com.elnevik.xqc.main.tabScan.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Util {

    /**
     * Parses both strings as epoch milliseconds and takes startTime minus dataTime, then keeps
     * only the minutes left over after whole days and hours. For example, a difference of
     * 5,400,000 ms gives day 0, hour 1 and min 90 - 60 = 30, so the result is "30". If either
     * string is null or not numeric, the exception is caught and an empty string is returned.
     */
    public static String getMinuteTime(String startTime, String dataTime){
        String minute = "";
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date startDate = new Date(Long.valueOf(startTime));
            Date enddate = new Date(Long.valueOf(dataTime));

            long longValue = startDate.getTime() - enddate.getTime();
            long day = longValue / (24 * 60 * 60 * 1000);
            long hour = (longValue / (60 * 60 * 1000) - day * 24);
            long min = (longValue / (60 * 1000) - day * 24 * 60 - hour * 60);

            minute = "" + min;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minute;
    }

    /**
     * Uses the same startTime minus dataTime difference but keeps only the hours left over after
     * whole days. For example, 26 hours gives day 1 and h 26 - 24 = 2, so the result is "2".
     * Unparseable input returns an empty string.
     */
    public static String getHourTime(String startTime, String dataTime){
        String hour = "";
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date startDate = new Date(Long.valueOf(startTime));
            Date enddate = new Date(Long.valueOf(dataTime));

            long longValue = startDate.getTime() - enddate.getTime();
            long day = longValue / (24 * 60 * 60 * 1000);
            long h = (longValue / (60 * 60 * 1000) - day * 24);

            hour = "" + h;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hour;
    }

    /**
     * 获取小时
     */
    public static int getHour(int min) {
        int hour = 0;
        try {
            hour = min / 60;
        } catch (Exception e) {
        }
        return hour;
    }

    /**
     * Returns the minutes left after whole hours, so 130 gives 10. Together with getHour this
     * splits one total into an hour part and a minute part.
     */
    public static int getMinute(int min) {
        int minute = 0;
        try {
            minute = min % 60;
        } catch (Exception e) {
        }


        return minute;
    }
}
