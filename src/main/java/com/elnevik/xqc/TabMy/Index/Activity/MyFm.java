/*
 * A member page that shows the member's name, level or points, avatar, wallet and voucher amounts,
 * plus a grid of function icons. onCreateView binds the views, registers with EventBus and calls
 * initView, which builds the grid and loads member data if the user is logged in; onDestroyView
 * unregisters. Data comes from the consHome request through MyFmDataCallback, and the static
 * updateUserInfo writes a MemberInfo into the views. Pull-to-refresh and EventBus messages trigger
 * reloads, and changeUnpaidState switches a red dot on the grid item with funcID 1.
 */
package com.elnevik.xqc.TabMy.Index.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.clou.ac.R;
import com.elnevik.xqc.TabMy.ModuleDeductible.Activity.DeductibleAc;
import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.main.tabMine._setting.activity.SettingAc;
import com.elnevik.xqc.main.tabMine.activity.UserInfoAc;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.listener.DefaultCallback;
import app.model.EventMessage;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.ui.function.adapter.FunctionAdapter;
import app.tabmy.adapter.MenuClickListener;
import app.tabmy.adapter.MyFmDataCallback;
import app.tabmy.adapter.MenuSpanSizeLookup;
import app.model.info.FunctionItem;
import app.model.info.MemberInfo;
import app.util.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFm extends DefaultCallback {

    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_user_level)
    public TextView tv_user_level;
    @BindView(R.id.tv_wallet_value)
    public TextView tv_wallet_value;
    @BindView(R.id.tv_coupon_value)
    public TextView tv_coupon_value;
    @BindView(R.id.civ_user_icon)
    public CircleImageView civ_user_icon;
    @BindView(R.id.smart_rl_)
    public SmartRefreshLayout smart_rl_;
    @BindView(R.id.rlv_function)
    public RecyclerView rlv_function;
    /**
     * Created in initView; changeUnpaidState reads its data, so it may only be called after
     * initView.
     */
    public FunctionAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Starts as an empty MemberInfo. The v_coupon click reads voucherAmount from it, and event tag
     * 11 clears its inviteCodeFlag.
     */
    public MemberInfo info = new MemberInfo();

    @OnClick({R.id.civ_user_icon, R.id.v_wallet, R.id.iv_setting, R.id.v_coupon,R.id.iv_ad_invite})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.civ_user_icon:
                UserInfoAc.launchAc((Activity) getActivity());
                break;
            case R.id.iv_setting:
                SettingAc.launchAc((Activity) getActivity());
                break;
            case R.id.v_wallet:
                WalletAc.start((Activity) getActivity());
                break;
            case R.id.v_coupon:
                // Passes whatever voucherAmount the info field holds at the moment of the click.
                DeductibleAc.start(getActivity(), info.voucherAmount);
                break;
            case R.id.iv_ad_invite:
                InviteAc.start((Activity)getActivity());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_fm, container, false);
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }



    public void initView() {
        smart_rl_.setEnableRefresh(true);
        smart_rl_.setEnableLoadMore(false);
        // The span count of 6 set here is replaced below: setOrientation(1) is VERTICAL again, and
        // setSpanCount(4) leaves four columns.
        layoutManager = new GridLayoutManager(getActivity(), 6, GridLayoutManager.VERTICAL, false);
        adapter = new FunctionAdapter(getActivity());
        rlv_function.setLayoutManager(layoutManager);
        rlv_function.setAdapter(adapter);
        layoutManager.setOrientation(1);
        layoutManager.setSpanCount(4);
        // Nine items in display order with empty labels, each identified by its funcID (1, 2, 3,
        // 5, 6, 7, 0, 10, 11) and an icon resource.
        List<FunctionItem> dataList = new ArrayList<>();
        dataList.add(new FunctionItem(1, "", R.mipmap.my_btn_order));
        dataList.add(new FunctionItem(2, "", R.mipmap.my_btn_card));
        dataList.add(new FunctionItem(3, "", R.mipmap.my_btn_car));
        dataList.add(new FunctionItem(5, "", R.mipmap.my_btn_message));
        dataList.add(new FunctionItem(6, "", R.mipmap.my_btn_favorite_btn));
        dataList.add(new FunctionItem(7, "", R.mipmap.my_btn_invoice));
        dataList.add(new FunctionItem(0, "", R.mipmap.my_ride_hailing));
        dataList.add(new FunctionItem(10, "", R.mipmap.my__btn_integral));
        dataList.add(new FunctionItem(11, "", R.mipmap.my_btn_coupon));

        adapter.setItems(dataList);
        // MenuSpanSizeLookup decides the span of each position and MenuClickListener handles item
        // taps; both receive this fragment.
        layoutManager.setSpanSizeLookup(new MenuSpanSizeLookup(this));
        adapter.setOnItemClickListener(new MenuClickListener(this));
        // When the user is logged out, the refresh is finished at once so the indicator does not
        // wait for a request that never starts.
        smart_rl_.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            if (XqcApp.isLoggedIn())
                loadUserInfo();
            else
                smart_rl_.finishRefresh();
        });
        // Member data loads at start only for logged-in users; otherwise the views keep their
        // layout contents until a refresh or an event.
        if (XqcApp.isLoggedIn())
            loadUserInfo();
    }

    /**
     * No threadMode is given, so EventBus delivers on the posting thread. Tag 11 clears the
     * invite-code flag in info, tag 14 reloads member data, and tag 0 or any other tag does
     * nothing.
     */
    @Subscribe
    public void eventBus(EventMessage msg) {
        switch (msg.tag) {
            case 0:
                break;
            case 11:
                info.inviteCodeFlag = false;
                break;
            case 14:
                loadUserInfo();
                break;
        }
    }

    public final void loadUserInfo() {
        // Sends consHome with empty params; MyFmDataCallback, which holds this fragment, handles
        // the result.
        CommonUtils.subscribeWithLoading(getActivity(), false, true, ApiClient.getApiService().consHome(new RequestParams()), new MyFmDataCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 我的订单图标上的未支付标记：visibility 为 View.VISIBLE 时显示
     */
    public void changeUnpaidState(int visibility) {
        // Only items with funcID 1 change. Any visibility other than VISIBLE, such as GONE or
        // INVISIBLE, clears the mark, while changeUnpaidState(View.VISIBLE) sets it to red_point.
        // The whole list is redrawn afterwards.
        for (FunctionItem item : adapter.getData()) {
            if (item.funcID == 1) {
                item.mark = visibility == View.VISIBLE ? R.mipmap.red_point : null;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Writes info into fm's bound views only; it does not store info in fm.info.
     */
    public static void updateUserInfo(MyFm fm, MemberInfo info) {
        fm.tv_user_name.setText(info.consName);
        //修改用户等级和数据
        boolean hasNetCarCons = info.netCarConsFlag;
        boolean hasPointGrade = info.pointGradeFlag;//积分等级
        // With the grade flag set, a non-empty grade is shown; otherwise points are shown. For
        // example, grade "" with points 120 shows "120", while points null sets the text to "null"
        // but hides the view (GONE). The else branch follows the same points rule.
        if (hasPointGrade) {
            fm.tv_user_level.setText(info.grade);
            if (TextUtils.isEmpty(info.grade)) {
                fm.tv_user_level.setText(info.points + "");
                if (info.points == null)
                    fm.tv_user_level.setVisibility(View.GONE);
                else
                    fm.tv_user_level.setVisibility(View.VISIBLE);
            } else {
                fm.tv_user_level.setVisibility(View.VISIBLE);
            }
            boolean hasNetCarCoupon = info.netCarCouponFlag;
        } else {
            fm.tv_user_level.setText(info.points + "");
            if (info.points == null)
                fm.tv_user_level.setVisibility(View.GONE);
            else
                fm.tv_user_level.setVisibility(View.VISIBLE);
            boolean hasNetCarCoupon = info.netCarCouponFlag;
        }
        // An empty photo leaves the current avatar as it is.
        if (!TextUtils.isEmpty(info.photo)) {
            Glide.with(fm.getActivity()).load(info.photo).into(fm.civ_user_icon);
        }
        boolean hasInviteCoupon = info.inviteCouponFlag;
        boolean hasInviteCode = info.inviteCodeFlag;
        fm.tv_wallet_value.setText(info.acctAmount + "");
        fm.tv_coupon_value.setText(info.voucherAmount + "");
    }
}
