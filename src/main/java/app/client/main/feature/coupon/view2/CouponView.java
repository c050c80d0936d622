/*
 * Hosts a pull-to-refresh coupon list with an optional status filter. initView inflates the
 * layout, sets up the empty and no-more views, attaches the adapter, and points CouponLoadListener
 * and CouponItemClickListener back at this view. Every request goes through loadData, whose offset
 * becomes the page of a new CouponResultCallback. That callback and the listeners read and write
 * the public fields pageSize, discountCount, adapter and the two views, so these fields are shared
 * state.
 */
package app.client.main.feature.coupon.view2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.network.ApiClient;
import app.network.api.RequestParams;
import app.coupon.adapter.CouponListAdapter;
import app.util.common.CommonUtils;

import com.clou.ac.R;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponView extends FrameLayout {

    public SmartRefreshLayout refreshLayout;
    public MyListViewForEmptyAndNoMore listView;
    public CouponListAdapter adapter;

    /**
     * Sent as limit on each request, passed to the list for its no-more check, and compared with
     * the coupon count of each reply.
     */
    public int pageSize = 20;
    /**
     * -99 means no filter, and in that case loadData leaves the status parameter out.
     */
    public int status = -99;
    /**
     * Discounts merged ahead of the coupons on page 0; they take no place in the server's offset.
     */
    public int discountCount = 0;

    public CouponView(Context context) {
        super(context, null, 0);
        initView();
    }

    public void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.coupon_page_layout, this, true);
        refreshLayout = root.findViewById(R.id.sl_refresh);
        listView = root.findViewById(R.id.lv_coupon);
        //设置空白数据
        {
            //为空时，显示无记录提示
            boolean is_open_empty = true;
            listView.setSupportEmptyView(is_open_empty);//设置是否需要支持 空数据
            // The same pageSize is used here, so the list's no-more check matches the page length
            // that is requested.
            listView.setSupportNoMore(is_open_empty, pageSize);
            listView.setEmptyIconResId(R.mipmap.default_nocoupon);
            //no data
            listView.setEmptyDesc("暂无此类优惠券");
        }
        //设置adapter
        adapter = new CouponListAdapter(getContext());
        listView.setAdapter(adapter);

        //刷新设置
        {
            refreshLayout.d(false);
            refreshLayout.c(true);
            refreshLayout.a(new CouponLoadListener(this));
        }

        //选择某一项列表
        listView.setOnItemClickListener(new CouponItemClickListener(this));
    }

    //外部设置
    public void setStatus(int status) {
        // Changing the filter always restarts at offset 0, so the list is replaced rather than
        // appended to.
        this.status = status;
        loadData(0);
    }

    public void loadData(int first) {
        RequestParams querys = new RequestParams();
        querys.put("first", first);
        querys.put("limit", pageSize);
        if (status != -99) {
            querys.put("status", status);
        }

        // The callback's page equals first, so only a request with first = 0 clears and rebuilds
        // the list.
        CommonUtils.subscribeWithLoading(getContext(), true, true,
                ApiClient.getApiService().getCouponList(querys),
                new CouponResultCallback(this, first));
    }
}
