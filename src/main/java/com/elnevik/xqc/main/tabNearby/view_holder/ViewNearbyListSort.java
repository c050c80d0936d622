/*
 * Drop-down panel offering three list orders: price ascending, price descending, and distance.
 * minFeeSort holds the current order, with "" meaning distance. Each price option also remembers
 * the checkbox state last sent with it, so a click reaches the callback only when the order or
 * that state differs from what was last sent. A reported change highlights the chosen option in
 * the theme color, and every click hides the panel.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_fm_nearby_list_sort)
public class ViewNearbyListSort extends FrameLayout {

    private final static String ASC = "ASC";
    private final static String DESC = "DESC";

    @ViewById
    protected TextView tv_price_low_to_high, tv_price_high_to_low, tv_distance;

    @ViewById
    protected CheckBox cb_low_to_high, cb_high_to_low;

    @ViewById
    protected View v_sort_bg;

    private ViewNearbyListClickCallBack clickCallBack;

    /**
     * Starting at true does not block the first ASC or DESC click, because minFeeSort starts empty
     * and so differs from both.
     */
    private boolean boo_low_to_high = true;
    private boolean boo_high_to_low = true;

    private String minFeeSort = "";

    public ViewNearbyListSort(@NonNull Context context) {
        super(context);
    }

    public ViewNearbyListSort(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewNearbyListSort(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void setClickCallBack(ViewNearbyListClickCallBack clickCallBackTemp) {
        this.clickCallBack = clickCallBackTemp;
    }

    // Notifies the callback only when the sort order or its checkbox state changed
    @Click(value = {R.id.tv_price_low_to_high, R.id.tv_distance, R.id.tv_price_high_to_low})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_price_low_to_high:
                // Example: after ASC was sent with the box checked, clicking again with the box
                // still checked sends nothing, but unchecking the box first resends ASC with
                // false.
                if(!minFeeSort.equals(ASC)||cb_low_to_high.isChecked()!=boo_low_to_high) {
                    setSortValues(ASC);
                    boo_low_to_high = cb_low_to_high.isChecked();
                    clickCallBack.toSort(ASC, boo_low_to_high);
                }
                setVisibility(GONE);
                break;
            case R.id.tv_price_high_to_low:
                if(!minFeeSort.equals(DESC)||cb_high_to_low.isChecked()!=boo_high_to_low) {
                    setSortValues(DESC);
                    boo_high_to_low = cb_high_to_low.isChecked();
                    clickCallBack.toSort(DESC, boo_high_to_low);
                }
                setVisibility(GONE);
                break;
            // Distance is already the order while minFeeSort is empty, so on a fresh panel this
            // click only hides it; otherwise it sends "" with false.
            case R.id.tv_distance:
                if(!TextUtils.isEmpty(minFeeSort)) {
                    setSortValues("");
                    clickCallBack.toSort("", false);
                }
                setVisibility(GONE);
                break;
        }
    }

    public void setVhSortBg(OnClickListener listener) {
        v_sort_bg.setOnClickListener(listener);
    }

    /**
     * resetView first turns all three options grey, then one is highlighted for "", DESC or ASC;
     * any other value leaves all three grey.
     */
    private void setSortValues(String minFeeSort) {
        this.minFeeSort = minFeeSort;
        resetView();
        if(TextUtils.isEmpty(minFeeSort)) {
            tv_distance.setTextColor(getResources().getColor(R.color.c_theme));

        }else if(minFeeSort.equals(DESC)) {
            tv_price_high_to_low.setTextColor(getResources().getColor(R.color.c_theme));

        }else if(minFeeSort.equals(ASC)) {
            tv_price_low_to_high.setTextColor(getResources().getColor(R.color.c_theme));

        }
    }

    private void resetView() {
        tv_price_low_to_high.setTextColor(getResources().getColor(R.color.c_666666));
        tv_price_high_to_low.setTextColor(getResources().getColor(R.color.c_666666));
        tv_distance.setTextColor(getResources().getColor(R.color.c_666666));
    }
}
