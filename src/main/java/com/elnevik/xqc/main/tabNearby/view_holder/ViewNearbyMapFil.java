/*
 * Filter panel over the map. It shows three pairs of two-state boxes plus two plain check boxes.
 * When OK is tapped it copies the choices into the shared static NearbyFm.filAndSortBean, and it
 * can also load a bean back into the boxes. getFilData and setFilValues mirror each other, with
 * each pair mapping to one field of the bean. Tapping the background hides the panel, reset
 * reloads the boxes from a fresh bean, and OK writes the bean before calling the registered
 * callback's toFilOk, so the receiver reads the new values.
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

@EViewGroup(R.layout.view_fm_nearby_map_fil)
public class ViewNearbyMapFil extends FrameLayout {

    @ViewById
    protected TextView tv_reset_fil;
    @ViewById
    protected Button bt_ok;
    @ViewById
    protected View v_fil_bg;
    @ViewById
    protected CheckBox ck_free;
    @ViewById
    protected ViewCheckBox v_ck_public;
    @ViewById
    protected ViewCheckBox v_ck_private;
    @ViewById
    protected ViewCheckBox v_ck_fast;
    @ViewById
    protected ViewCheckBox v_ck_slow;
    @ViewById
    protected ViewCheckBox v_ck_2011;
    @ViewById
    protected ViewCheckBox v_ck_2015;
    @ViewById
    protected CheckBox ck_save_fil;

    /**
     * Set through setClickCallBack. It must be non-null before bt_ok is tapped, because onClick
     * calls toFilOk without a check.
     */
    private ViewNearbyMapClickCallBack callBack;

    public ViewNearbyMapFil(@NonNull Context context) {
        super(context);
    }

    public ViewNearbyMapFil(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewNearbyMapFil(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gives each pair box its own tag through ViewCheckBox.setEvent. The ViewById fields must
     * already be bound, or this throws NullPointerException.
     */
    @AfterViews
    protected void initEvents() {
        v_ck_public.setEvent("event65");
        v_ck_private.setEvent("event66");
        v_ck_fast.setEvent("event67");
        v_ck_slow.setEvent("event68");
        v_ck_2011.setEvent("event69");
        v_ck_2015.setEvent("event70");
    }

    public void setClickCallBack(ViewNearbyMapClickCallBack callBackTemp) {
        callBack = callBackTemp;
    }

    /**
     * The five ids match the listeners attached in ViewNearbyMapFil_, which routes each tap here.
     */
    @Click({R.id.v_fil_bg, R.id.tv_reset_fil, R.id.bt_ok, R.id.ck_free, R.id.ck_save_fil})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_fil:
                UtilMethod.updataEvent("event71");
                // Only the boxes change. NearbyFm.filAndSortBean keeps its old values until OK is
                // tapped.
                setFilValues(new ReqStationFilAndSortBean());
                break;
            case R.id.bt_ok:
                UtilMethod.updataEvent("event73");
                // The bean is written first so that toFilOk already sees the new choices.
                getFilData();
                callBack.toFilOk();
                break;
            case R.id.v_fil_bg:
                // Hides the panel without saving, leaving the shared bean as it was.
                setVisibility(GONE);
                break;
            case R.id.ck_free:
                UtilMethod.updataEvent("event64");
                break;
            case R.id.ck_save_fil:
                UtilMethod.updataEvent("event72");
                break;
        }
    }

    private void getFilData() {
        NearbyFm.filAndSortBean.isSave = ck_save_fil.isChecked();
        NearbyFm.filAndSortBean.free = ck_free.isChecked();
        // A pair yields a code only when exactly one of its boxes is checked; both or neither
        // means no restriction. For example, public on and private off gives stationType "1",
        // while both on gives "".
        if (v_ck_public.getChecked() != v_ck_private.getChecked()) {
            if (v_ck_public.getChecked()) {
                NearbyFm.filAndSortBean.stationType = "1";
            }
            if (v_ck_private.getChecked()) {
                NearbyFm.filAndSortBean.stationType = "2";
            }
        } else {
            NearbyFm.filAndSortBean.stationType = "";
        }
        // The same rule applies with ints: fast alone gives 0, slow alone gives 1, and both or
        // neither gives -1.
        if (v_ck_fast.getChecked() != v_ck_slow.getChecked()) {
            if (v_ck_fast.getChecked()) {
                NearbyFm.filAndSortBean.fastCharge = 0;
            }
            if (v_ck_slow.getChecked()) {
                NearbyFm.filAndSortBean.fastCharge = 1;
            }
        } else {
            NearbyFm.filAndSortBean.fastCharge = -1;
        }
        // For this pair, 2011 alone gives 1, 2015 alone gives 2, and otherwise the value is -1.
        if (v_ck_2011.getChecked() != v_ck_2015.getChecked()) {
            if (v_ck_2011.getChecked()) {
                NearbyFm.filAndSortBean.protocol = 1;
            }
            if (v_ck_2015.getChecked()) {
                NearbyFm.filAndSortBean.protocol = 2;
            }
        } else {
            NearbyFm.filAndSortBean.protocol = -1;
        }
    }

    /**
     * Reverse of getFilData. A recognised code checks its own box and unchecks its partner. An
     * empty stationType or a negative code clears both boxes of a pair.
     */
    public void setFilValues(ReqStationFilAndSortBean filAndSortBean) {
        // ck_save_fil is never set here, so the isSave value of the passed bean has no effect on
        // the panel.
        ck_free.setChecked(filAndSortBean.free);
        // A non-empty stationType other than "1" or "2" leaves both boxes as they were. The same
        // holds for a fastCharge above 1 or a protocol above 2, since those match no branch below.
        if (!TextUtils.isEmpty(filAndSortBean.stationType)) {
            if (String.valueOf(1).equals(filAndSortBean.stationType)) {
                v_ck_public.setChecked(true);
                v_ck_private.setChecked(false);
            } else if (String.valueOf(2).equals(filAndSortBean.stationType)) {
                v_ck_private.setChecked(true);
                v_ck_public.setChecked(false);
            }
        } else {
            v_ck_public.setChecked(false);
            v_ck_private.setChecked(false);
        }
        if (filAndSortBean.fastCharge >= 0) {
            if (filAndSortBean.fastCharge == 1) {
                v_ck_slow.setChecked(true);
                v_ck_fast.setChecked(false);
            }
            if (filAndSortBean.fastCharge == 0) {
                v_ck_fast.setChecked(true);
                v_ck_slow.setChecked(false);
            }
        } else {
            v_ck_slow.setChecked(false);
            v_ck_fast.setChecked(false);
        }
        if (filAndSortBean.protocol >= 0) {
            if (filAndSortBean.protocol == 1) {
                v_ck_2011.setChecked(true);
                v_ck_2015.setChecked(false);
            }
            if (filAndSortBean.protocol == 2) {
                v_ck_2015.setChecked(true);
                v_ck_2011.setChecked(false);
            }
        } else {
            v_ck_2011.setChecked(false);
            v_ck_2015.setChecked(false);
        }
    }
}
