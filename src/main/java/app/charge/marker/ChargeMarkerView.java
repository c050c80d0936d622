/*
 * Marker for two charge charts: on highlight it finds the ChargeSample whose time equals the
 * entry's e.d(), fills the text views and icon from that sample, and then lets the base class
 * continue. The chart id (lc_0 or lc_1) and ortMode together decide which sample fields appear.
 */
package app.charge.marker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.clou.ac.R;
import com.github.mikephil.charting.data.Entry;

import e.g.b.a.d.h_2;
import e.g.b.a.g.c_2;
import e.g.b.a.l.e_2;
import app.charge.model.ChargeSample;

import java.util.ArrayList;

public class ChargeMarkerView extends h_2 {

    public ArrayList<ChargeSample> itemBeans;

    /**
     * The value 2 selects the two-line layout; it must be set before any highlight, because
     * comparing a null Integer throws.
     */
    public Integer ortMode;
    public TextView valueTv;
    public TextView subTV;
    public ImageView iconIv;

    public ChargeMarkerView(Context context) {
        super(context, R.layout.charge_detail_chars_marker_view);

        valueTv = findViewById(R.id.tv_0);
        subTV = findViewById(R.id.tv_1);
        iconIv = findViewById(R.id.iv_icon);
    }

    @Override
    public void a(Entry e, c_2 highlight) {
        if (itemBeans == null) {
            return;
        }

        ChargeSample true_item = null;
        // With duplicate times the last match wins; no match, like a null itemBeans above, returns
        // before super.a is reached.
        for (ChargeSample item: itemBeans) {
            if (e.d() == item.time) {
                true_item = item;
            }
        }

        if (true_item == null) {
            return;
        }

        String U = "" + true_item.chargeU + "";
        String I = "" + true_item.chargeI + "";
        String SOC = "" + true_item.chargeSoc;
        String Temp = "" + true_item.chargeTemp + "";

        // Chart ids other than lc_0 and lc_1 leave the text unchanged in both modes.
        if (ortMode != 2) {
            iconIv.setImageResource(R.mipmap.chg_ico_bluepoint);
            subTV.setVisibility(View.GONE);
            if (getChartView().getId() == R.id.lc_0) {
                valueTv.setText(U);
            } else if (getChartView().getId() == R.id.lc_1) {
                valueTv.setText(I);
            }
        } else {
            subTV.setVisibility(View.VISIBLE);

            // Checked in order chargeU, chargeI, chargeSoc, chargeTemp against the entry's e.c();
            // if none is equal, the previous icon stays.
            if (e.c() == (float) true_item.chargeU) {
                iconIv.setImageResource(R.mipmap.chg_ico_bluepoint);
            } else if (e.c() == (float) true_item.chargeI) {
                iconIv.setImageResource(R.mipmap.chg_ico_greenpoint);
            } else if (e.c() == (float) true_item.chargeSoc) {
                iconIv.setImageResource(R.mipmap.chg_ico_bluepoint);
            } else if (e.c() == (float) true_item.chargeTemp) {
                iconIv.setImageResource(R.mipmap.chg_ico_greenpoint);
            }

            if (getChartView().getId() == R.id.lc_0) {
                valueTv.setText(U);
                subTV.setText(I);
            } else if (getChartView().getId() == R.id.lc_1) {
                valueTv.setText(SOC);
                subTV.setText(Temp);
            }
        }

        super.a(e, highlight);
    }

    @Override
    public e_2 getOffset() {
        // Centers the marker horizontally and lifts it so the icon's middle sits on the point:
        // width 100, height 60 and icon 20 give (-50, -50).
        double offsetX = -(getWidth() / 2);
        double offsetY = -(getHeight()) + (iconIv.getHeight() / 2);
        return new e_2((float) offsetX, (float) offsetY);
    }

    public void setItemBeans(ArrayList<ChargeSample> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public void setOrtMode(Integer ortMode) {
        this.ortMode = ortMode;
    }
}
