/*
 * Shows the user's coupons in a refreshable list and opens the detail screen for a tapped coupon.
 * The list view is set up in order: init, request map, no divider, first data request, and only
 * then the item click listener. Each tap reads the coupon from the list view's data list at the
 * tapped position.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.main.tabMine.bean.ResBenefitItem;
import com.elnevik.xqc.main.tabMine.view_holder.RequestRefreshListView;

import java.util.HashMap;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 我的优惠卷列表页面
 */
@EActivity(R.layout.ac_benefitlist)

public class BenefitListAc extends BaseAc {
    @ViewById(R.id.rrlistview)
    protected RequestRefreshListView requestRefreshListView;

    @AfterViews
    protected void initView() {
        initTitle(R.string.benefit);


        // The map is left empty, so no query parameters are added by this screen.
        HashMap<String, Object> map = new HashMap<>();
        requestRefreshListView.init();
        requestRefreshListView.setRequestMap(map);
        requestRefreshListView.setDivider(null);
        requestRefreshListView.requestData();
        requestRefreshListView.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is used as a direct index into getDataList, so rows and list
                // entries must stay in the same order. A null list or a null entry makes the tap
                // do nothing.
                if (requestRefreshListView.getDataList() != null) {
                    ResBenefitItem benefitItem = (ResBenefitItem) requestRefreshListView.getDataList().get(position);
                    if (benefitItem != null)
                        BenenfitDetailAc.launchAc(BenefitListAc.this, benefitItem);
                }
            }
        });
    }

    /**
     * 启动本页面
     *
     * @param context
     */
    public static void launchActivity(Activity context) {
        // Starts the generated BenefitListAc_ so that view binding and initView run.
        Intent intent = new Intent(context, BenefitListAc_.class);
        context.startActivity(intent);
    }
}
