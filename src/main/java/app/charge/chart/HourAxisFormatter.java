/*
 * Labels an hour axis only where the value's text starts with 0, 6, 12, 18 or 24, showing it
 * truncated to int; every other value gets an empty label.
 */
package app.charge.chart;

import e.g.b.a.f.d_2;

public final class HourAxisFormatter extends d_2 {

    @Override
    public String a(float value) {
        String valueString = "" + value;

        // This is a text-prefix test, not equality: 6.0 and 6.5 both show "6", 60.0 shows "60",
        // 0.25 shows "0", and 1.0 or any negative value shows nothing.
        if (valueString.startsWith("0")) {
            return (int) value + "";
        } else if (valueString.startsWith("6")) {
            return (int) value + "";
        } else if (valueString.startsWith("12")) {
            return (int) value + "";
        } else if (valueString.startsWith("18")) {
            return (int) value + "";
        } else if (valueString.startsWith("24")) {
            return (int) value + "";
        }

        return "";
    }
}
