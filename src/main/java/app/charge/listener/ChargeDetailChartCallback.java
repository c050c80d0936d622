/*
 * Turns the sample list from a successful request into the data and markers of the activity's two
 * charts, lc_0 and lc_1, and then sets the axis labels. Each sample's time is rewritten first.
 * Four entry lists are then built from that time against chargeU, chargeI, chargeSoc and
 * chargeTemp. The activity's ortMode decides how the series are split. Mode 2 puts the chargeU and
 * chargeI series on lc_0 and the chargeSoc and chargeTemp series on lc_1. Any other mode puts
 * chargeU on lc_0 and chargeI alone on lc_1. Both markers share the one sample list, so they see
 * the rewritten times.
 */
package app.charge.listener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.clou.ac.R;
import com.github.mikephil.charting.data.Entry;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailCharsAc;

import app.charge.marker.ChargeMarkerView;
import app.charge.model.ChargeSample;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.util.DateUtil;

import e.g.b.a.c.d_2;
import e.g.b.a.d.j_2;
import e.g.b.a.e.h_2;
import e.g.b.a.e.i_2;
import e.g.b.a.h.b.e_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

public class ChargeDetailChartCallback implements ResultCallback {

    /**
     * Held so the callback can reach the activity's charts, mode and label views when the response
     * arrives.
     */
    public final ChargeDetailCharsAc activity;

    public ChargeDetailChartCallback(ChargeDetailCharsAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast expects an ArrayList of ChargeSample. A null result is replaced by an empty
        // list, so the markers and charts below are still built, just with no points.
        ArrayList<ChargeSample> itemBeans = (ArrayList<ChargeSample>) data;
        if (itemBeans == null) {
            itemBeans = new ArrayList<>();
        } else {
            // Both formats share one pattern that holds month, day and time of day but no year.
            SimpleDateFormat sdfInput = new SimpleDateFormat("MM-dd HH:mm:ss");
            SimpleDateFormat sdfOutput = new SimpleDateFormat("MM-dd HH:mm:ss");

            for (ChargeSample itemBean : itemBeans) {
                // Each time is formatted and parsed back with these patterns, and the parsed value
                // is then integer-divided by 1000. For example, a parsed 86,400,000 becomes
                // 86,400. The field is overwritten in place, so the markers and entries below use
                // the new value.
                long time = DateUtil.parseDate(DateUtil.formatDate(itemBean.time, sdfInput), sdfOutput);
                itemBean.time = time / 1000L;
            }
        }

        // lc_0 receives the first dataset list and lc_1 the second. ortMode is read once here and
        // drives both the markers and the series split below.
        d_2 lc_0 = this.activity.lc_0;
        d_2 lc_1 = this.activity.lc_1;
        int ortMode = ChargeDetailCharsAc.getOrtMode(this.activity);

        // Each chart gets its own marker bound to it through setChartView, and both markers get
        // the same mode and the same sample list.
        ChargeMarkerView markerView_0 = new ChargeMarkerView(this.activity);
        markerView_0.setOrtMode(ortMode);
        markerView_0.setItemBeans(itemBeans);
        markerView_0.setChartView(lc_0);

        lc_0.setMarker(markerView_0);

        ChargeMarkerView markerView_1 = new ChargeMarkerView(this.activity);
        markerView_1.setOrtMode(ortMode);
        markerView_1.setItemBeans(itemBeans);
        markerView_1.setChartView(lc_1);

        lc_1.setMarker(markerView_1);

        // All four lists are filled in one pass over the samples, so entry k in every list comes
        // from sample k.
        ArrayList<Entry> chargeUs = new ArrayList();
        ArrayList<Entry> chargeIs = new ArrayList();
        ArrayList<Entry> chargeSocs = new ArrayList();
        ArrayList<Entry> chargeTemps = new ArrayList();
        Iterator<ChargeSample> iterbean = itemBeans.iterator();
        while (iterbean.hasNext()) {
            ChargeSample itemBean = iterbean.next();
            // Entry takes floats, so the long values are widened to float here. longValue drops
            // any fractional part of a reading. Every sample's time and reading fields must be
            // non-null, or these unboxing calls fail.
            chargeUs.add(new Entry(itemBean.time.longValue(), itemBean.chargeU.longValue()));
            chargeIs.add(new Entry(itemBean.time.longValue(), itemBean.chargeI.longValue()));
            chargeSocs.add(new Entry(itemBean.time.longValue(), itemBean.chargeSoc.longValue()));
            chargeTemps.add(new Entry(itemBean.time.longValue(), itemBean.chargeTemp.longValue()));
        }

        // create a dataset and give it a type
        i_2 set1 = new i_2(chargeUs, "DataSet 0");
        // set1 is the chargeU series. The flags and fill set here are repeated for each later set;
        // only the color, fill drawable and j_2.a_2 side differ between them.
        set1.n = false;
        set1.H = i_2.a_2.CUBIC_BEZIER;
        set1.c(Color.parseColor("#317efb"));
        set1.G = true;
        set1.P = false;

        if (e.g.b.a.l.i_2.a() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = b.h.b.a_2.c(this.activity, R.drawable.fade_blue);
            set1.D = drawable;
        }

        // create a dataset and give it a type
        i_2 set2 = new i_2(chargeIs, "DataSet 1");
        set2.n = false;
        set2.H = i_2.a_2.CUBIC_BEZIER;
        set2.G = true;
        set2.P = false;

        // dataSets_0 always receives set1, while set2 joins it only in mode 2.
        ArrayList<e_2> dataSets_0 = new ArrayList<>();
        set1.g = true;//允许填充颜色
        set1.x = Color.parseColor("#00000000");
        dataSets_0.add(set1);

        ArrayList<e_2> dataSets_1 = new ArrayList<>();

        // In mode 2 each chart gets two series. set2 (chargeI) goes to lc_0 beside set1, in green
        // with j_2.a_2.RIGHT. set3 (chargeSoc, LEFT, blue) and set4 (chargeTemp, RIGHT, green) go
        // to lc_1.
        if (ortMode == 2) {
            if (e.g.b.a.l.i_2.a() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = b.h.b.a_2.c(this.activity, R.drawable.fade_green);
                set2.D = drawable;
            }
            set2.f = j_2.a_2.RIGHT;
            set2.c(Color.parseColor("#2ac275"));
            // create a dataset and give it a type
            i_2 set3 = new i_2(chargeSocs, "DataSet 1");
            set3.f = j_2.a_2.LEFT;
            set3.n = false;
            set3.H = i_2.a_2.CUBIC_BEZIER;
            set3.c(Color.parseColor("#317efb"));
            set3.G = true;
            set3.P = false;
            if (e.g.b.a.l.i_2.a() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = b.h.b.a_2.c(this.activity, R.drawable.fade_blue);
                set3.D = drawable;
            }

            i_2 set4 = new i_2(chargeTemps, "DataSet 1");
            set4.f = j_2.a_2.RIGHT;
            set4.n = false;
            set4.H = i_2.a_2.CUBIC_BEZIER;
            set4.c(Color.parseColor("#2ac275"));
            set4.G = true;
            set4.P = false;
            if (e.g.b.a.l.i_2.a() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = b.h.b.a_2.c(this.activity, R.drawable.fade_green);
                set4.D = drawable;
            }

            set2.g = true;//允许填充颜色
            set2.x = Color.parseColor("#00000000");
            dataSets_0.add(set2);
            set3.g = true;//允许填充颜色
            set3.x = Color.parseColor("#00000000");
            dataSets_1.add(set3);
            set4.g = true;//允许填充颜色
            set4.x = Color.parseColor("#00000000");
            dataSets_1.add(set4);
        } else {
            // Any other mode gives lc_1 only set2, drawn in the same blue as set1 with
            // j_2.a_2.LEFT.
            if (e.g.b.a.l.i_2.a() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = b.h.b.a_2.c(this.activity, R.drawable.fade_blue);
                set2.D = drawable;
            }

            set2.f = j_2.a_2.LEFT;
            set2.c(Color.parseColor("#317efb"));
            set2.g = true;//允许填充颜色
            set2.x = Color.parseColor("#00000000");
            dataSets_1.add(set2);
        }

        // create a data object with the data sets
        h_2 data_0 = new h_2(dataSets_0);
        // set data
        lc_0.setData(data_0);

        // create a data object with the data sets
        h_2 data_1 = new h_2(dataSets_1);
        // set data
        lc_1.setData(data_1);

        // The labels follow the same split. Mode 2 names current, SOC and temperature on tv_A,
        // tv_soc and tv_temp. Otherwise tv_A and tv_temp are hidden, keeping their layout space,
        // and tv_soc is relabelled for current to match lc_1's single series.
        if (ChargeDetailCharsAc.getOrtMode(this.activity) == 2) {
            this.activity.tv_A.setText("电池电流(A)");
            this.activity.tv_soc.setText("SOC(%)");
            this.activity.tv_temp.setText("电池温度(℃)");
        } else {
            this.activity.tv_A.setVisibility(View.INVISIBLE);
            this.activity.tv_soc.setText("电池电流(A)");
            this.activity.tv_temp.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A failed request leaves the charts and labels as they were.
     */
    @Override
    public void onFailure(ApiError error) {
        // no-op
    }
}
