/*
 * Returns the float's own text for visible values and an empty label otherwise; the range test
 * below decides which.
 */
package app.charge.chart;

import e.g.b.a.f.d_2;

/**
 * X轴两端及中点附近的标签不显示
 */
public final class EdgeHideAxisFormatter extends d_2 {

    @Override
    public String a(float value) {
        // Blank when value < 0.10, value > 0.9, or 0.49 < value < 0.61; for example 0.3 gives
        // "0.3", while 0.55 and 0.95 give "".
        if (!(value < 0.61 && value > 0.49) &&
                !(value < 0.10) &&
                !(value > 0.9)) {
            return "" + value;
        } else {
            return "";
        }
    }
}
