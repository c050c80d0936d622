/*
 * Shows the user's points total and a paged points history, and leads into the exchange flow.
 * initView builds the list header first. It then gives RequestRefreshListView an empty request map
 * and a parser that writes the response's totalPoint into the header and turns its list array into
 * ResIntegralDetail rows, and only after that initialises the list and requests data. Tapping the
 * exchange text carries the displayed total to IntegralDetailAc. A RefreshIntergarlData event
 * posted on EventBus after a successful exchange makes the list request again, and the activity
 * stays registered on the bus from initView to onDestroy.
 */
package com.elnevik.xqc.main.tabMine._integral.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.main.start.activity.AgreementAc;
import com.elnevik.xqc.main.tabMine._integral.bean.ResIntegralDetail;
import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;
import com.elnevik.xqc.main.tabMine.view_holder.PraseJson;
import com.elnevik.xqc.main.tabMine.view_holder.PraseJsonCommonImp;
import com.elnevik.xqc.main.tabMine.view_holder.RequestRefreshListView;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@EActivity(R.layout.ac_my_integral_new)
public class IntegralAc extends BaseAc implements View.OnClickListener {
    /**
     * Amounts offered for exchange, used by IntegralDetailAc and IntegralExchangeAc;
     * IntegralExchangeAc multiplies the chosen one by 100 to get the points it sends.
     */
    public static final int Integral_10 = 10;
    public static final int Integral_2 = 2;
    public static final int Integral_5 = 5;

    private TextView tvIntegralCount;
    private TextView exchangeIntegral;

    @ViewById(R.id.rrlistview)
    protected RequestRefreshListView requestRefreshListView;

    @AfterViews
    protected void initView() {
        EventBus.getDefault().register(this);
        initTitle(getResources().getString(R.string.integral));

        // The header is inflated before the parser is set and data is requested, because the
        // parser writes into tvIntegralCount, which initHeaderView assigns.
        View headerView = initHeaderView();

        Map<String, Object> maps = new HashMap<>();

        requestRefreshListView.setRequestMap(maps);

        requestRefreshListView.setPraseJson(new PraseJson() {
            @Override
            public List<? extends RefreshAdapterBaseBean> praseJsonStr(String rspStr, Class<? extends RefreshAdapterBaseBean> cls) {
                List<? extends RefreshAdapterBaseBean> mdata = null;
                try {
                    JSONObject object = new JSONObject(rspStr);

                    // getInt throws JSONException when totalPoint is absent or not a number, which
                    // sends control to the catch and leaves the shown total unchanged.
                    int totalPoint = object.getInt("totalPoint");
                    tvIntegralCount.setText(totalPoint + "");

                    JSONArray listObj = object.getJSONArray("list");

                    mdata = (List<? extends RefreshAdapterBaseBean>) new PraseJsonCommonImp().praseJsonStr(listObj.toString(),
                            ResIntegralDetail.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A response that cannot be parsed yields an empty list rather than null.
                    mdata = new ArrayList<>();
                }
                return mdata;
            }
        });
        requestRefreshListView.addHeaderView(headerView);

        requestRefreshListView.init();
        requestRefreshListView.setShowEmptyView(false);

        requestRefreshListView.requestData();
    }

    private View initHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_integral_header, null);

        view.findViewById(R.id.tv_integral_des).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toIntegralDec();
            }
        });
        exchangeIntegral = (TextView) view.findViewById(R.id.tv_exchange_integral);
        tvIntegralCount = (TextView) view.findViewById(R.id.tv_integral_count);

        exchangeIntegral.setOnClickListener(this);
        return view;
    }

    private void toIntegralDec() {
        AgreementAc.launchActivity(this, "integral.html");
    }

    public static void launchActivity(Context context) {
        // Starts IntegralAc_, the subclass AndroidAnnotations derives from @EActivity, so that
        // view injection and initView take place.
        Intent intent = new Intent(context, IntegralAc_.class);
        context.startActivity(intent);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 点击兑换积分
            case R.id.tv_exchange_integral:
                UtilMethod.updataEvent("event79");
                toExchangeIntegral();
                break;
        }
    }

    private void toExchangeIntegral() {
        // Passes the total as the header text holds it at the moment of the tap.
        IntegralDetailAc.launchActivity(this, tvIntegralCount.getText().toString());
    }

    /**
     * 刷新积分数据Event Bus 回调
     */
    @Subscribe
    public void onEventMainThread(RefreshIntergarlData reInfo) {
        // Requesting again refreshes both the total and the history after IntegralExchangeAc
        // reports a completed exchange.
        requestRefreshListView.requestData();
    }

    @Override
    public void finish() {
        super.finish();
        UtilMethod.updataEvent("event80");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty marker event; only its type routes it to onEventMainThread.
     */
    public static class RefreshIntergarlData {
    }
}
