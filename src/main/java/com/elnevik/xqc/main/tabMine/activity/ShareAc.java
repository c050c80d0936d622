/*
 * Shows a screen titled with the my_share string, whose one button calls ShareUtil.oneKeyShare
 * with this activity and three null arguments. launchActivity opens it through the generated
 * ShareAc_ class.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.util.toolsMethod.ShareUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.ac_share)
public class ShareAc extends BaseAc implements View.OnClickListener {

    @ViewById
    protected Button bt_share;


    @AfterViews
    protected void initView() {
        initTitle(R.string.my_share);
    }

    /**
     * The switch handles only bt_share and ignores any other view id.
     */
    @Override
    @Click(R.id.bt_share)
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_share:
                ShareUtil.oneKeyShare(this, null, null, null);
                break;

            default:
                break;
        }

    }

    public static void launchActivity(Activity activity) {
        Intent intent = new Intent(activity, ShareAc_.class);
        activity.startActivity(intent);
    }

}
