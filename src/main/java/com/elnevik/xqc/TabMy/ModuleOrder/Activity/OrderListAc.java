/*
 * Hosts two order-list fragments, consumption and recharge, in the fl_order_list container and
 * switches between them with the tv_consume and tv_recharge tabs. Both fragments are created with
 * the activity. show() adds a fragment the first time it is needed and after that only hides and
 * shows it, so each list keeps its state across switches. It also marks the matching tab as
 * selected.
 */
package com.elnevik.xqc.TabMy.ModuleOrder.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.main.tabMine.activity.OrderListFm;

/**
 * 我的订单：消费与充值两个列表
 */
public class OrderListAc extends BaseAc {

    @BindView(R.id.tv_consume)
    public TextView tv_consume;
    @BindView(R.id.tv_recharge)
    public TextView tv_recharge;
    /**
     * Indexed by fragment type, so show() relies on TYPE_CONMUSE being 0 and TYPE_RECHARGE being
     * 1.
     */
    private final Fragment[] lists = {OrderListFm.newInstance(OrderListFm.TYPE_CONMUSE), OrderListFm.newInstance(OrderListFm.TYPE_RECHARGE)};
    /**
     * -1 means no fragment has been shown yet, so the first show() call hides nothing.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_order_list);
        ButterKnife.bind(this);
        initTitle("我的订单");
        show(OrderListFm.TYPE_CONMUSE);
    }

    @OnClick({R.id.tv_consume, R.id.tv_recharge})
    public void click(View v) {
        show(v.getId() == R.id.tv_consume ? OrderListFm.TYPE_CONMUSE : OrderListFm.TYPE_RECHARGE);
    }

    private void show(int index) {
        // Tapping the active tab again does nothing: with current 1 and index 1 the method returns
        // before any transaction starts.
        if (index == current) {
            return;
        }
        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!lists[index].isAdded()) {
            ft.add(R.id.fl_order_list, lists[index]);
        }
        if (current >= 0) {
            ft.hide(lists[current]);
        }
        ft.show(lists[index]).commitAllowingStateLoss();
        current = index;
        tv_consume.setSelected(index == OrderListFm.TYPE_CONMUSE);
        tv_recharge.setSelected(index == OrderListFm.TYPE_RECHARGE);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OrderListAc.class));
    }

    public static void launchActivity(Activity activity) {
        start(activity);
    }
}
