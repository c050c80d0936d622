/*
 * A thin layer over android.util.Log. log and error join an array of values with Arrays.toString
 * and print them at INFO or ERROR under the tag from Config. print writes a single message at
 * INFO, showing null as the text "null".
 */
package app.util;

import android.util.Log;

import java.util.Arrays;

/**
 * 日志
 */
public class Logger {
    public static final Config config = new Config();

    public static class Config {
        public String getTag() {
            return "xqc";
        }
    }

    public static void log(Object[] contents) {
        log(Log.INFO, config.getTag(), contents);
    }

    public static void log(int priority, String tag, Object[] contents) {
        Log.println(priority, tag, Arrays.toString(contents));
    }

    public static void print(String msg) {
        Log.i(config.getTag(), String.valueOf(msg));
    }

    public static void error(Object[] contents) {
        log(Log.ERROR, config.getTag(), contents);
    }
}
