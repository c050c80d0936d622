/*
 * Stand-in for the MSK SDK's string helper (part of the vendor SDK, not served).
 */
package net.bralario.msk.util;

public class MskUtil {
    public static boolean isEmptyStr(String s) {
        return s == null || s.length() == 0;
    }
}
