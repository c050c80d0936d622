/*
 * Formats a millisecond timestamp with a caller-supplied SimpleDateFormat; getDate makes the same
 * call.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化
 */
public class DateUtil {
    /**毫秒时间按给定格式转成文字*/
    public static String format(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    public static String getDate(long time, SimpleDateFormat format) {
        return format(time, format);
    }
}
