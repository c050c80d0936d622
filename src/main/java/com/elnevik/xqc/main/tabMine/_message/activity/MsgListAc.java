/*
 * Shows the user's messages in a pull-to-refresh list with paging, swipe-to-delete and
 * tap-to-open. init wires the header, the swipe menu, the listeners and the adapter, then loads
 * the first page. The field first is shared state: pull-down sets it to 0 and pull-up sets it to
 * the loaded count. succeed then uses it to decide whether to replace or append, and sets the pull
 * mode from the page size. A delete removes the row locally before the server request is sent, and
 * tapping a row that has an order number opens OrderAc.
 */
package com.elnevik.xqc.main.tabMine._message.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabMine._message.bean.ResMsgListItemBean;
import com.elnevik.xqc.main.tabScan.activity.OrderAc;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.swipemenulistview.PullToRefreshSwipeMenuListView;
import com.elnevik.xqc.util.swipemenulistview.SwipeMenu;
import com.elnevik.xqc.util.swipemenulistview.SwipeMenuCreator;
import com.elnevik.xqc.util.swipemenulistview.SwipeMenuItem;
import com.elnevik.xqc.util.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.msg_list_ac)
public class MsgListAc extends BaseAc {
    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center;
    @ViewById
    protected PullToRefreshSwipeMenuListView psl_msg;
    private MsgListAdapter msgListAdapter;
    /**
     * Offset of the first message to request. At 0 the response replaces the list; any other value
     * appends to it.
     */
    private int first = 0;
    /**
     * Page size sent with each request, and also the threshold succeed uses to decide whether more
     * pages remain.
     */
    private int limit = 20;

    @AfterViews
    protected void init() {
        tv_center.setText("消息中心");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Enable both pulls at start; succeed() switches to PULL_FROM_START once a short page
        // shows there is no more data.
        psl_msg.setMode(PullToRefreshBase.Mode.BOTH);

        //给listview添加滑动删除
        ((SwipeMenuListView) psl_msg.getRefreshableView()).setMenuCreator(creator);
        ((SwipeMenuListView) psl_msg.getRefreshableView()).setOnMenuItemClickListener(mMenuItemClickListener);

        psl_msg.setOnRefreshListener(onnRefreshListener);
        psl_msg.getRefreshableView().setOnItemClickListener(onItemClickListener);
        // The adapter is created before netToGetMsgList runs, because succeed and both pull
        // handlers read msgListAdapter.
        psl_msg.setAdapter(msgListAdapter = new MsgListAdapter(this));

        netToGetMsgList();
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The click position is one more than the adapter index, so position 1 reads adapter
            // item 0. The swipe-menu listener, by contrast, uses its position unchanged.
            ResMsgListItemBean item = msgListAdapter.getItem(position - 1);
            // Messages with no order number ignore the tap.
            if (!TextUtils.isEmpty(item.billPayNo)) {
                OrderAc.launchAc(MsgListAc.this, item.billPayNo);
            }
        }
    };


    /**
     * 这里是当Pulltorefresh有变化监听的方式
     */
    PullToRefreshBase.OnRefreshListener2 onnRefreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Resetting the offset makes succeed replace the list instead of appending to it.
            first = 0;
            netToGetMsgList();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // first becomes the number of loaded items, so the next request starts right after them.
            first = msgListAdapter.getCount();
            // With two full pages loaded (40 items), this requests first=40, limit=20.
            netToGetMsgList();
        }
    };

    /**
     * 当滑动删除按钮被点击时调用
     */
    private SwipeMenuListView.OnMenuItemClickListener mMenuItemClickListener = new SwipeMenuListView.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
            // Only index 0, the single delete item that creator adds, has an action.
            switch (index) {
                case 0:  //删除
                    // The id is read before deleteItem removes the row, because afterwards
                    // position refers to the next row or lies past the end.
                    final int id = msgListAdapter.getItem(position).id;
                    // The row disappears at once. The delete request's succeed does nothing, so
                    // the list is not changed again when the response arrives.
                    msgListAdapter.deleteItem(position);
                    netToDeleteMsgItem(id);
                    break;
            }

            return false;
        }
    };


    //创建滑动之后的布局
    SwipeMenuCreator creator = new SwipeMenuCreator() {

        // Builds the menu for each swiped row: one red delete item whose width comes from the x70
        // dimension, titled in white at size 14.
        @Override
        public void create(SwipeMenu menu) {
            // create "delete" item
            SwipeMenuItem deleteItem = new SwipeMenuItem(
                    getApplicationContext());
            // set item background
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x20,
                    0x20)));
            // set item width
            deleteItem.setWidth(getResources().getDimensionPixelSize(R.dimen.x70));
            // set item title
            deleteItem.setTitle("删除");
            // set item title fontsize
            deleteItem.setTitleSize(14);
            // set item title font color
            deleteItem.setTitleColor(Color.WHITE);
            // add to menu
            menu.addMenuItem(deleteItem);

        }
    };

    /**
     * Sends first and limit with HTTP mode 2 and handles the reply in succeed. succeed reads first
     * when the response arrives, not when the request was sent.
     */
    private void netToGetMsgList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("first", first);
        map.put("limit", limit);
        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl("/api/me/messages")
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<List<ResMsgListItemBean>>(new TypeToken<ResBaseBean<List<ResMsgListItemBean>>>() {
                }) {
                    @Override
                    public void succeed(List<ResMsgListItemBean> codeSendBean) {
                        // Ends the refresh indicator before any branching, so it stops for null,
                        // empty and full pages alike.
                        psl_msg.onRefreshComplete();
                        if (first == 0) {
                            if (codeSendBean == null || codeSendBean.size() == 0) {
                                // On an empty or null first page, the incloud_empty view becomes
                                // the list's empty view and the adapter is cleared, so rows from
                                // an earlier load go away.
                                View view = findViewById(R.id.incloud_empty);
                                psl_msg.setEmptyView(view);
                                msgListAdapter.updateData(new ArrayList<ResMsgListItemBean>());
                            } else {
                                msgListAdapter.updateData(codeSendBean);
                            }
                        } else if (codeSendBean != null) {
                            // A null later page is skipped because addData passes its argument
                            // straight to addAll. For example, with limit 20, a later page of 13
                            // items is appended and pulling up then stops.
                            msgListAdapter.addData(codeSendBean);
                        }
                        // A page with fewer than limit items means the last page was reached,
                        // so pulling up stops while pulling down still reloads.
                        // A full page keeps BOTH.
                        if (codeSendBean == null || codeSendBean.size() < limit)
                            psl_msg.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        else
                            psl_msg.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                })
                .startRequest();
    }

    /**
     * Sends an HTTP mode 4 request to the message path ending in the id. The adapter was already
     * updated by the caller.
     */
    private void netToDeleteMsgItem(int id) {
        HttpReq.build(this)
                .setHttpMode(4)
                .setUrl("/api/me/messages/" + id)
                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
                }) {
                    @Override
                    public void succeed(Object codeSendBean) {

                    }
                })
                .startRequest();
    }

    public static void launchAc(Activity activity) {
        // Starts MsgListAc_, the AndroidAnnotations subclass, which injects the @ViewById views
        // and then calls init.
        Intent i = new Intent(activity, MsgListAc_.class);
        activity.startActivity(i);
    }
}
