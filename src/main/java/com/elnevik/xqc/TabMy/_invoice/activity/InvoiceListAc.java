/*
 * Lists invoiceable orders with pull-to-refresh and load-more paging and lets the user pick orders
 * or select all. It shows the picked count and total, and moves on to InvoiceDemandAc once the
 * total reaches 200. loadInvoiceList() sends pageIndex and pageSize to getInvoiceOrders with an
 * InvoiceListCallback, and static accessors expose the paging, selection and summary state to
 * other classes, which pass the activity in. The select-all state lives in iv_all's tag, kept in
 * step with its icon. A result of 200 for request 100 resets the selection and reloads.
 */
package com.elnevik.xqc.TabMy._invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.common.CommonUtils;
import app.invoice.adapter.InvoiceAdapterListener;
import app.invoice.adapter.InvoiceRefreshListener;
import app.invoice.adapter.InvoiceLoadListener;
import app.invoice.adapter.InvoiceListCallback;
import app.invoice.adapter.InvoiceSummaryCallback;
import app.invoice.adapter.InvoiceListAdapter;
import app.invoice.model2.InvoiceAmount;
import app.network.ApiClient;
import app.network.api.RequestParams;

public class InvoiceListAc extends BaseAc {

    @BindView(R.id.ib_left)
    public ImageView ib_left;
    @BindView(R.id.tv_center)
    public TextView tv_center;


    @BindView(R.id.ptr_invoice)
    public SmartRefreshLayout ptr_invoice;
    @BindView(R.id.lv_invoice)
    public MyListViewForEmptyAndNoMore lv_invoice;

    @BindView(R.id.tv_num_desc)
    public TextView tv_num_desc;
    @BindView(R.id.tv_checked_sum)
    public TextView tv_checked_sum;
    @BindView(R.id.iv_all)
    public ImageView iv_all;
    @BindView(R.id.bt_next)
    public Button bt_next;

    /**
     * Sent as the "first" parameter; this class never changes it itself, only setPageIndex() does.
     */
    public int pageIndex = 0;

    /**
     * Sent as "limit", fixed at 20 per request.
     */
    public int pageSize = 20;

    public InvoiceListAdapter adapter;

    //选中的订单ID
    public String selectedBillNos = "";

    //选中的所有金额
    public double checkedSum = 0.0;

    /**
     * True only while select-all is on; passed to InvoiceDemandAc, where it chooses selectState 1.
     */
    public boolean allChecked = false;

    /**
     * Set through setCheckedItems() and cleared whenever the selection is reset.
     */
    public InvoiceAmount checkedItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_list_ac_bk);
        initView();
    }


    public void initView() {
        ib_left.setVisibility(View.VISIBLE);
        tv_center.setVisibility(View.VISIBLE);
        tv_center.setText("选择开票订单");

        ptr_invoice.setEnableLoadMore(true);
        // Sets the icon and its tag together; click() unboxes the tag as an Integer, so it must be
        // set before the first tap on iv_all.
        setSelectAllIcon(R.mipmap.pub_btn_choicebox_nor);
        lv_invoice.setEmptyIconResId(R.mipmap.default_nodata);
        lv_invoice.setEmptyDesc("*暂无相关数据");
        lv_invoice.setSupportEmptyView(true);


        adapter = new InvoiceListAdapter(InvoiceListAc.this, new InvoiceAdapterListener(this));
        lv_invoice.setAdapter(adapter);


        ptr_invoice.setOnRefreshListener(new InvoiceRefreshListener(this));
        ptr_invoice.setOnRefreshLoadMoreListener(new InvoiceLoadListener(this));

        // Starts the first load through the refresh listener attached above, so the listeners must
        // be set before this call.
        ptr_invoice.autoRefresh();


    }


    public final void loadInvoiceList() {
        RequestParams params = new RequestParams();
        params.put("first", pageIndex);
        params.put("limit", pageSize);
        CommonUtils.subscribeWithLoading(
                this,
                true,
                true,
                ApiClient
                        .getApiService()
                        .getInvoiceOrders(params),
                new InvoiceListCallback(this)
        );
    }


    /**
     * Removed and dropped on a successful return from the invoice form so the reloaded list starts
     * without it.
     */
    public View footerView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code bt_next passes to InvoiceDemandAc.start(); any other code
        // or result leaves the screen unchanged.
        if (requestCode == 100 && resultCode == 200) {

            if (footerView != null) {
                lv_invoice.removeFooterView(footerView);
                footerView = null;
            }


            ptr_invoice.autoRefresh();

            // Same reset as turning select-all off: icon, flag, checked items, summary and adapter
            // marks all go back to empty.
            setSelectAllIcon(R.mipmap.pub_btn_choicebox_nor);
            allChecked = false;
            checkedItems = null;
            updateSummary(0, 0);
            adapter.clearChecked();
        }
    }

    @OnClick({R.id.ib_left, R.id.bt_next, R.id.iv_all})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
                finish();
                break;
            case R.id.iv_all:

                //计算所有金额
                int resId = (Integer) iv_all.getTag();

                // An unchecked icon means select-all is being turned on, so the total is fetched
                // from getInvoiceOrderSum with empty params and handled by InvoiceSummaryCallback.
                // Turning it off is done locally without a request.
                if (resId == R.mipmap.pub_btn_choicebox_nor) {
                    CommonUtils.subscribeWithLoading(
                            this,
                            true,
                            true,
                            ApiClient
                                    .getApiService()
                                    .getInvoiceOrderSum(new RequestParams()),
                            new InvoiceSummaryCallback(this)
                    );
                } else {

                    setSelectAllIcon(R.mipmap.pub_btn_choicebox_nor);
                    allChecked = false;
                    checkedItems = null;
                    updateSummary(0, 0);
                    adapter.clearChecked();
                }
                break;
            case R.id.bt_next:
                // Passes the current checkedSum, selectedBillNos and allChecked; the button is
                // enabled only after updateSummary() sees a total of at least 200.
                InvoiceDemandAc.start(this, checkedSum, selectedBillNos, allChecked, 100);
                break;
        }
    }


    public final void setSelectAllIcon(int ic_id) {
        iv_all.setImageResource(ic_id);
        iv_all.setTag(ic_id);
    }


    /**
     * Stores sum for bt_next and shows it in Java's double format, so 200 appears as "200.0". A
     * total of 199.99 leaves the button grey and disabled, while 200 and above turn it blue and
     * enabled.
     */
    public final void updateSummary(int size, double sum) {
        checkedSum = sum;
        tv_checked_sum.setText(sum + "");
        tv_num_desc.setText("满200元可开发票，已选择" + size + "个订单");

        if (sum < 200) {
            bt_next.setBackgroundColor(Color.parseColor("#999999"));
            bt_next.setEnabled(false);
        } else {
            bt_next.setBackgroundColor(Color.parseColor("#1f98b7"));
            bt_next.setEnabled(true);
        }

    }


    /**
     * Each static accessor takes the activity and reads or writes one field; each setter returns
     * the value it stored.
     */
    public static boolean isAllChecked(InvoiceListAc ac) {
        return ac.allChecked;
    }

    public static InvoiceAmount getCheckedItems(InvoiceListAc ac) {
        return ac.checkedItems;
    }

    public static int getPageIndex(InvoiceListAc ac) {
        return ac.pageIndex;
    }

    public static void requestInvoiceList(InvoiceListAc ac) {
        ac.loadInvoiceList();
    }

    public static int getPageSize(InvoiceListAc ac) {
        return ac.pageSize;
    }

    public static InvoiceListAdapter getAdapter(InvoiceListAc ac) {
        return ac.adapter;
    }

    public static boolean setAllChecked(InvoiceListAc ac, boolean allChecked) {
        ac.allChecked = allChecked;
        return allChecked;
    }

    public static int setPageIndex(InvoiceListAc ac, int pageIndex) {
        ac.pageIndex = pageIndex;
        return pageIndex;
    }

    public static InvoiceAmount setCheckedItems(InvoiceListAc ac, InvoiceAmount checkedItems) {
        ac.checkedItems = checkedItems;
        return checkedItems;
    }

    public static void showSummary(InvoiceListAc ac, int size, double sum) {
        ac.updateSummary(size, sum);
    }

    public static String setSelectedBillNos(InvoiceListAc ac, String selectedBillNos) {
        ac.selectedBillNos = selectedBillNos;
        return selectedBillNos;
    }

    /**
     * Same as setSelectAllIcon(): icon and tag must change together for click() to read the state.
     */
    public static void applySelectAllIcon(InvoiceListAc ac, int ic_id) {
        ac.iv_all.setImageResource(ic_id);
        ac.iv_all.setTag(ic_id);
    }


    public static void start(Activity activity) {

        activity.startActivity(new Intent(activity, InvoiceListAc.class));
    }

}
