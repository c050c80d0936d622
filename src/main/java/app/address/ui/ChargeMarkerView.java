/*
 * Shows the rate for one chart point in a small popup view. setItemBeans supplies the TimeRate
 * list; each time the callback a runs, it finds the bean whose time matches the entry, writes that
 * bean's rate into the text view and then calls the superclass. getOffset places the view relative
 * to that point.
 */
package app.address.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.clou.ac.R;
import com.github.mikephil.charting.data.Entry;

import app.charging.model.TimeRate;
import e.g.b.a.g.c_2;

import java.util.ArrayList;

/**
 * Custom implementation of the MarkerView.
 */
public class ChargeMarkerView extends e.g.b.a.d.h_2 {

    public TextView valueText;
    public ImageView iconView;
    public ArrayList<TimeRate> itemBeans;

    public ChargeMarkerView(Context context) {
        super(context, R.layout.charge_detail_chars_marker_view);
        valueText = (TextView) findViewById(R.id.tv_0);
        iconView = (ImageView) findViewById(R.id.iv_icon);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void a(Entry e, c_2 highlight) {
        // The list is read into a local. A null list ends the call before super.a, so the view
        // keeps its earlier text and icon.
        ArrayList<TimeRate> itemBeans = this.itemBeans;
        if (null == itemBeans) {
            return;
        }
        TimeRate item = null;
        // There is no break, so when several beans share a time the last one in the list wins.
        // With no match the call returns and the view's contents stay as before.
        for (TimeRate bean : itemBeans) {
            if (e.d() == bean.time) {
                item = bean;
            }
        }
        if (null == item) {
            return;
        }
        String text = "" + item.rate + "";
        iconView.setImageResource(R.mipmap.chg_ico_bluepoint);
        valueText.setText(text);

        super.a(e, highlight);

    }

    public void setItemBeans(ArrayList<TimeRate> itemBeans) {
        this.itemBeans = itemBeans;
    }

    @Override
    public e.g.b.a.l.e_2 getOffset() {

        Object defaultOffset = e.g.b.a.l.e_2.c;
        // The width is halved as an integer before negation. A width of 101 and a height of 80
        // with a 20-pixel icon give dx = -50 and dy = 10 - 80 = -70. This moves the view left by
        // half its width and up by its height less half the icon.
        float dx = -(getWidth() / 2);
        float dy = iconView.getHeight() / 2 + -getHeight();
        return new e.g.b.a.l.e_2(dx, dy);
    }
}
