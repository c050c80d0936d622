/*
 * Shows one of two paged lists, consumption bills or wallet recharge records, chosen by the int
 * "type" that newInstance stores in the fragment's arguments. After views are bound, initView
 * registers on the default EventBus and lets the matching init method set the URL, bean class,
 * data adapter and click handler on the RequestRefreshListView. It then calls init() and
 * requestData(). Each adapter wraps raw rows in ItemConRecAdapter, and a click opens a detail
 * screen. Bus events reload the list or mark a bill as rated, and onDestroy unregisters from the
 * bus.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseFm;
import com.elnevik.xqc.main.start.bean.FeedBackSatisfactBean;
import com.elnevik.xqc.main.tabMine.bean.EventPaid;
import com.elnevik.xqc.main.tabMine.bean.FeedbackDesc;
import com.elnevik.xqc.main.tabMine.bean.ItemConRecAdapter;
import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;
import com.elnevik.xqc.main.tabMine.bean.ResConsumeItem;
import com.elnevik.xqc.main.tabMine.bean.ResTradeItem;
import com.elnevik.xqc.main.tabMine.view_holder.RequestDataAdapter;
import com.elnevik.xqc.main.tabMine.view_holder.RequestRefreshListView;
import com.elnevik.xqc.main.tabScan.activity.OrderAc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//需要传type值过来
@EFragment(R.layout.fm_fresh_list_layout)
public class OrderListFm extends BaseFm{

    /**
     * Read from the arguments in initView; it also gates onEventFeedBack, which only acts on the
     * consumption list.
     */
    private int type;
    @ViewById(R.id.rrlistview)
    protected RequestRefreshListView requestRefreshListView;
    /**
     * Any type other than TYPE_CONMUSE, not only TYPE_RECHARGE, gets the recharge list.
     */
    public static final int TYPE_CONMUSE=0;
    public static final int TYPE_RECHARGE=1;
    public static OrderListFm newInstance(int infoType) {
        Bundle args = new Bundle();
        args.putInt("type", infoType);
        OrderListFm_ orderListFm = new OrderListFm_();
        orderListFm.setArguments(args);
        return orderListFm;
    }

    @AfterViews
    protected void initView(){
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Expects the Bundle from newInstance; a Bundle without "type" yields 0, which selects the
        // consumption list.
        type = getArguments().getInt("type");
        if (type ==TYPE_CONMUSE){
            initConsumeList();
        }else {
            initRechargeView();
        }
        // An empty map, so neither list sends extra request parameters from here. The URL, bean
        // class and adapter set above are all in place before init() and the first requestData().
        HashMap<String,Object> requestMap = new HashMap<>();
        requestRefreshListView.setRequestMap(requestMap);
        requestRefreshListView.setDivider(null);
        requestRefreshListView.getListView().setBackgroundResource(R.color.text_f6);
        requestRefreshListView.setMoreViewGary(true);
        requestRefreshListView.init();
        requestRefreshListView.requestData();

    }

    @Subscribe
    public void refreshOrderlist(EventForRefresmEnum enu){
        switch (enu){
            case REFRESH_ORDERLIST:
                // Reloads with the URL and adapter chosen in initView.
                requestRefreshListView.requestData();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化"充值"列表
     */
    private void initRechargeView() {
        requestRefreshListView.setUrl("/api/me/wallet");
        requestRefreshListView.setJavaBeanClass(ResTradeItem.class);
        requestRefreshListView.setDataAdapter(new RequestDataAdapter() {
            @Override
            @NonNull
            public List<? extends RefreshAdapterBaseBean> adapterData(List<? extends
                    RefreshAdapterBaseBean> needAdapterData) {
                // The cast relies on the rows having been parsed as the ResTradeItem class set
                // just above.
                return transRechargeList((List<ResTradeItem>) needAdapterData);
            }
        });
        requestRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are the wrappers built by transRechargeList, so the raw trade record can be
                // handed to RechargeDetailAc.
                ItemConRecAdapter item = (ItemConRecAdapter) parent.getAdapter().getItem
                        (position);
                RechargeDetailAc.launchActivity(mContext,item.getResTradeItem());
            }
        });
    }
    /**
     * 设置消费列表的数据等
     */
    private void initConsumeList() {
        requestRefreshListView.setUrl("/api/bill/list");
        requestRefreshListView.setJavaBeanClass(ResConsumeItem.class);
        requestRefreshListView.setDataAdapter(new RequestDataAdapter() {
            @Override
            public  List<? extends RefreshAdapterBaseBean> adapterData
                    (List<? extends RefreshAdapterBaseBean>
                             needAdapterData) {
                // The cast relies on the rows having been parsed as ResConsumeItem, matching
                // setJavaBeanClass above.
                return transConsumeList((List<ResConsumeItem>) needAdapterData);
            }
        });
        requestRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemConRecAdapter item1 = (ItemConRecAdapter)parent.getAdapter().getItem(position);
                // Only the bill id is passed on, not the whole record.
                OrderAc.launchAc(mContext,item1.getBillId());
            }
        });
    }




    /**
     * 转换数据列表
     */
    public List<? extends RefreshAdapterBaseBean> transConsumeList(List<ResConsumeItem> items) {
        // Wraps each bill one-to-one and keeps its order; an empty input gives an empty list.
        List<ItemConRecAdapter> itemConRecAdapters = new ArrayList<>();
        for (ResConsumeItem item :
                items) {
            itemConRecAdapters.add(new ItemConRecAdapter(item));
        }
        return itemConRecAdapters;
    }
    /**
     * 转换数据列表
     */
    public List<? extends RefreshAdapterBaseBean> transRechargeList(List<ResTradeItem> items) {
        // Same one-to-one wrapping as transConsumeList, but for wallet trade records.
        List<ItemConRecAdapter> itemConRecAdapters = new ArrayList<>();
        for (ResTradeItem item : items) {
            itemConRecAdapters.add(new ItemConRecAdapter(item));
        }
        return itemConRecAdapters;
    }


    @Subscribe
    public void onEventMainThread(EventPaid event) {
        // Guards against an event that arrives before the list view is bound.
        if (requestRefreshListView != null) {
            requestRefreshListView.requestData();
        }
    }

    @Subscribe
    public void onEventFeedBack(FeedBackSatisfactBean event){
        // Position -1 means there is no row to update. For example, position 2 with 5 loaded rows
        // marks row 2, while position 5 fails the size check below and is ignored.
        if(type ==TYPE_CONMUSE&&event!=null&&event.position!=-1) {
            FeedbackDesc fbDesc = new FeedbackDesc();
            // The rated label is built locally, so the row changes without a new server request.
            fbDesc.id = "1";
            fbDesc.desc = "已评价";
            if(requestRefreshListView!=null&&requestRefreshListView.getDataList()!=null&& requestRefreshListView.getDataList().size()>event.position) {
                ItemConRecAdapter item = (ItemConRecAdapter)requestRefreshListView.getDataList().get(event.position);
                if(item!=null){
                   item.getResConsumeItem().feedbackDesc = fbDesc;
                    // Redraws the rows so the new feedback label becomes visible.
                    requestRefreshListView.notifyDataSetChanged();
                }
            }
        }
    }



    /**
     * Event type handled by refreshOrderlist; posting REFRESH_ORDERLIST reloads this list.
     */
    public enum EventForRefresmEnum{
        REFRESH_ORDERLIST
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Unregisters without a check, pairing with the registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
