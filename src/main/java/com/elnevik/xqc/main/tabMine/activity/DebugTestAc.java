/*
 * Lets a tester pick the HTTP base address from a fixed list. The row equal to the current
 * HttpDefaultUrl.BASE_URL is marked selected. Tapping a row updates the static field, saves the
 * choice through DebugSettingSF and moves the selection. It then shows a dialog whose two buttons
 * both clear the login data and restart at the start screen.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.main.start.activity.StartAc_;
import com.elnevik.xqc.main.tabMine.adapter.DebugUrlAdapter;
import com.elnevik.xqc.main.tabMine.bean.ResDebugUrlItem;
import com.elnevik.xqc.util.dataSave.DebugSettingSF;
import com.elnevik.xqc.util.dataSave.HandSfUtil;
import com.elnevik.xqc.util.http.HttpDefaultUrl;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * 测试环境设置页
 */
@EActivity(R.layout.ac_debug_test)

public class DebugTestAc extends BaseAc {
    @ViewById
    protected ListView lv_url;
    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_nowUrl;
    @ViewById
    protected TextView tv_center;

    /**
     * Candidates are matched to the current base address by exact string equality, so a value not
     * in this array leaves no row selected.
     */
    private String[] urls = new String[]{"http://203.0.113.10:7024", "http://app-server.example:7024",
            "http://10.13.3.89:7024", "http://10.13.175.90:7024","http://geo-server.example"};
    private DebugUrlAdapter urlAdapter;
    
    @AfterViews
    protected void initView() {
        tv_center.setText("测试设置");
        iv_left.setVisibility(View.VISIBLE);
        tv_nowUrl.setText(HttpDefaultUrl.BASE_URL);

        String tempU = HttpDefaultUrl.BASE_URL;
        int size = urls.length;
        // -1 means no candidate matched; if the array held duplicates, the last match would win.
        int selecet = -1;

        List<ResDebugUrlItem> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ResDebugUrlItem item = new ResDebugUrlItem();
            item.url = urls[i];
            list.add(item);
            if (tempU.equals(urls[i])) {
                selecet = i;
            }
        }

        urlAdapter = new DebugUrlAdapter(mActivity, list);
        lv_url.setAdapter(urlAdapter);
        // The selection is passed to the adapter after it is attached; a value of -1 means no row
        // is selected.
        urlAdapter.setSelectedPos(selecet);

    }

    /**
     * 适配器item点击
     */
    @ItemClick(R.id.lv_url)
    public void itemClick(int position) {
        ResDebugUrlItem item = (ResDebugUrlItem) urlAdapter.getData().get(position);
        tv_nowUrl.setText(item.url);
        // BASE_URL is a static field, so later requests in this process use the new address at
        // once. The saved copy persists the choice in DebugSettingSF storage.
        HttpDefaultUrl.BASE_URL = item.url;
        DebugSettingSF.getInstance().saveBaseUrl(item.url);
        urlAdapter.setSelectedPos(position);
        // The address is already switched and saved before the dialog appears. Both callbacks do
        // the same thing, so either button logs the user out and restarts.
        ToastUtil.show(this, "需要注销登录，确认是否注销", R.mipmap.tip_prompt, "", "确定",
                new DialogUtil.DialogUtilCallBack() {
                    @Override
                    public void rightClick() {
                        // The login data is cleared before the start screen is launched, and this
                        // screen is then finished.
                        HandSfUtil.clearForUserReLogin();
                        startActivity(new Intent(DebugTestAc.this, StartAc_.class));
                        finish();
                    }

                    @Override
                    public void leftClick() {
                        HandSfUtil.clearForUserReLogin();
                        startActivity(new Intent(DebugTestAc.this, StartAc_.class));
                        finish();
                    }
                });
    }

    public static void launchAc(Activity activity) {
        Intent intent = new Intent(activity, DebugTestAc_.class);
        activity.startActivity(intent);

    }

}
