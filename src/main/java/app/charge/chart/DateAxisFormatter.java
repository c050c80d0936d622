/*
 * Formats chart axis values as date labels through DateUtil.format.
 */
package app.charge.chart;

import app.util.DateUtil;

import e.g.b.a.f.d_2;

import java.text.SimpleDateFormat;

public final class DateAxisFormatter extends d_2 {

    @Override
    public String a(float value) {
        // The cast binds before the multiply, so 12.9 becomes 12 seconds and then 12000 ms.
        return DateUtil.format(((long) value * 1000), new SimpleDateFormat(""));
    }
}
