/*
 * Drop-down panel of filter checkboxes for the nearby list: free, save filter, public or private,
 * fast or slow, and the v_ck_2011 and v_ck_2015 pair. setFilValues pushes a filter bean onto the
 * boxes. The OK button reads the boxes back into the shared static NearbyFm.filAndSortBean,
 * notifies the callback, and hides the panel. Reset loads a freshly constructed bean into the
 * boxes and leaves the shared bean alone until OK is pressed.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabNearby.activity.NearbyFm;
import com.elnevik.xqc.main.tabNearby.bean.ReqStationFilAndSortBean;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_fm_nearby_list_fil)
public class ViewNearbyListFil extends FrameLayout{

    @ViewById
    protected CheckBox ck_free, ck_save_fil;
    @ViewById
    protected ViewCheckBox v_ck_public, v_ck_private, v_ck_fast, v_ck_slow, v_ck_2011, v_ck_2015;
    @ViewById
    protected TextView tv_reset_fil;
    @ViewById
    protected Button bt_ok;
    @ViewById
    protected View v_fil_bg;

    /**
     * Set by ViewNearbyList.setClickCallBack; OK calls it directly, so it must be set before the
     * panel can be confirmed.
     */
    private ViewNearbyListClickCallBack clickCallBack;

    public ViewNearbyListFil(@NonNull Context context) {
        super(context);
    }

    public ViewNearbyListFil(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewNearbyListFil(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @AfterViews
    protected void init() {
        v_ck_public.setEvent("event45");
        v_ck_private.setEvent("event46");
        v_ck_fast.setEvent("event47");
        v_ck_slow.setEvent("event48");
        v_ck_2011.setEvent("event49");
        v_ck_2015.setEvent("event50");
    }

    protected void setClickCallBack(ViewNearbyListClickCallBack clickCallBackTemp) {
        this.clickCallBack = clickCallBackTemp;
    }

    @Click(value = {R.id.tv_reset_fil, R.id.bt_ok, R.id.ck_free, R.id.ck_save_fil})
    protected void onClick(View v) {
        switch (v.getId()) {
            // Reset only redraws the boxes from a new bean; NearbyFm.filAndSortBean keeps its old
            // values until OK copies the boxes into it.
            case R.id.tv_reset_fil:
                UtilMethod.updataEvent("event51");
                ReqStationFilAndSortBean filAndSortBean = new ReqStationFilAndSortBean();
                setFilValues(filAndSortBean);
                break;
            // These boxes toggle themselves; the clicks here only log an event, and their checked
            // state is read when OK is pressed.
            case R.id.ck_save_fil:
                UtilMethod.updataEvent("event52");
                break;
            case R.id.ck_free:
                UtilMethod.updataEvent("event44");
                break;
            // The shared bean is filled before toFilOk, so the callback already sees the new
            // filter values.
            case R.id.bt_ok:
                UtilMethod.updataEvent("event53");
                getFilData();
                clickCallBack.toFilOk();
                setVisibility(GONE);
                break;
        }
    }

    /**
     * Lets the parent decide what a tap on the background area does; ViewNearbyList closes the
     * panel there.
     */
    public void setVhFilBgClick(OnClickListener listener) {
        v_fil_bg.setOnClickListener(listener);
    }

    // Checking both or neither box of a pair means no filter for that criterion
    private void getFilData() {
        NearbyFm.filAndSortBean.isSave = ck_save_fil.isChecked();
        NearbyFm.filAndSortBean.free = ck_free.isChecked();
        // Codes written: public gives stationType "1" and private gives "2"; fast gives fastCharge
        // 0 and slow gives 1; v_ck_2011 gives protocol 1 and v_ck_2015 gives 2. The unfiltered
        // values are "" and -1. Example: only slow checked gives fastCharge 1.
        if(v_ck_public.getChecked()!=v_ck_private.getChecked()) {
            if(v_ck_public.getChecked()) {
                NearbyFm.filAndSortBean.stationType = String.valueOf(1);
            }
            if(v_ck_private.getChecked()) {
                NearbyFm.filAndSortBean.stationType = String.valueOf(2);
            }
        }else {
            NearbyFm.filAndSortBean.stationType = "";
        }
        if(v_ck_fast.getChecked()!=v_ck_slow.getChecked()) {
            if(v_ck_fast.getChecked()) {
                NearbyFm.filAndSortBean.fastCharge = 0;
            }
            if(v_ck_slow.getChecked()) {
                NearbyFm.filAndSortBean.fastCharge = 1;
            }
        }else {
            NearbyFm.filAndSortBean.fastCharge = -1;
        }
        if(v_ck_2011.getChecked()!=v_ck_2015.getChecked()){
            if(v_ck_2011.getChecked()) {
                NearbyFm.filAndSortBean.protocol = 1;
            }
            if(v_ck_2015.getChecked()) {
                NearbyFm.filAndSortBean.protocol = 2;
            }
        }else {
            NearbyFm.filAndSortBean.protocol = -1;
        }
    }

    /**
     * Inverse of getFilData. Each pair is cleared first, then at most one box is checked from the
     * bean's code. An unrecognised code such as stationType "3" or protocol 5 leaves both boxes
     * unchecked, which reads back as no filter. ck_save_fil is not set here.
     */
    public void setFilValues(ReqStationFilAndSortBean filAndSortBean) {
        ck_free.setChecked(filAndSortBean.free);

        v_ck_public.setChecked(false);
        v_ck_private.setChecked(false);
        if(!TextUtils.isEmpty(filAndSortBean.stationType)) {
            if(String.valueOf(1).equals(filAndSortBean.stationType)) {
                v_ck_public.setChecked(true);
            }else if(String.valueOf(2).equals(filAndSortBean.stationType)){
                v_ck_private.setChecked(true);
            }
        }

        v_ck_slow.setChecked(false);
        v_ck_fast.setChecked(false);
        // Negative values such as -1 mean no fast-charge filter and leave both boxes cleared; 1
        // checks slow and 0 checks fast.
        if(filAndSortBean.fastCharge>=0) {
            if(filAndSortBean.fastCharge==1) {
                v_ck_slow.setChecked(true);
            }else if(filAndSortBean.fastCharge==0) {
                v_ck_fast.setChecked(true);
            }
        }

        v_ck_2011.setChecked(false);
        v_ck_2015.setChecked(false);
        if(filAndSortBean.protocol>=0) {
            if(filAndSortBean.protocol==1) {
                v_ck_2011.setChecked(true);
            }
            if(filAndSortBean.protocol==2) {
                v_ck_2015.setChecked(true);
            }
        }

    }

}
