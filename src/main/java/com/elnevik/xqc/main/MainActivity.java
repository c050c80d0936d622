/*
 * Main screen: four pager tabs with custom icon views, built by AndroidAnnotations injection and
 * wired to EventBus. After injection, init builds the pager and tabs and starts the order, find
 * and unpaid-bill checks. The tab listener gates the scan tab behind a login check, calls the scan
 * fragment's init, resume and pause by hand, and swaps icons. Login-state events restart the
 * screen; paid events recheck unpaid bills, which toggle a red point on the mine tab and, a second
 * later, the mine fragment's unpaid state.
 */
package com.elnevik.xqc.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.openAppUtil.OpenAppCheckFound;
import com.elnevik.xqc.main.openAppUtil.OpenAppCheckOrder;
import com.elnevik.xqc.TabMy.Index.Activity.MyFm;
import com.elnevik.xqc.main.start.LOGIN_STATE;
import com.elnevik.xqc.main.start.activity.CheckPhoneAc;
import com.elnevik.xqc.main.start.activity.StartAc_;
import com.elnevik.xqc.main.tabMine.bean.EventPaid;
import com.elnevik.xqc.main.tabScan.activity.ScanFm_;
import com.elnevik.xqc.main.tabScan.bean.ResUnpayBillBean;
import com.elnevik.xqc.util.dataSave.SmkMsgSF;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.LogUtil;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EActivity(R.layout.activity_main)
public class MainActivity extends BaseAc {
    /**
     * Posted on EventBus when NEARBY is selected while previousTabPositon is also NEARBY; see
     * onTabSelected.
     */
    public enum TAB_SELCT {TAB_NEARBY}

    /**
     * Page positions; getItem(1) and getItem(3) in init and the icon switches rely on this order.
     */
    private static final int ID_TAB_NEARBY = 0;
    private static final int ID_TAB_SCAN = 1;
    private static final int ID_TAB_FIND = 2;
    private static final int ID_TAB_MINE = 3;

    @ViewById
    protected TabLayout tl_tab;
    @ViewById
    protected ViewPager vh_vp;
    private MainTabAdapter adapter;
    private Bundle savedInstanceState;
    private ScanFm_ smFm;
    private MyFm wdFm;
    /**
     * Last tab actually shown; kept when a scan switch is blocked so the pager can revert to it.
     */
    private int previousTabPositon = ID_TAB_NEARBY;
    /**
     * Makes smFm.init() run only on the first allowed scan visit; later visits call onResume
     * instead.
     */
    private boolean isInitSmFm = false;
    private OpenAppCheckOrder checkOrder = new OpenAppCheckOrder(this);
    private OpenAppCheckFound checkFound = new OpenAppCheckFound(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Without the super call nothing, not even view or fragment state, is written to outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    @AfterViews
    protected void init() {
        //注册EventBus
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        UtilMethod.updataEvent("HomePage");
        //创建adapter
        adapter = new MainTabAdapter(getSupportFragmentManager());
        // Count minus one keeps every page attached, e.g. 4 pages give a limit of 3.
        vh_vp.setOffscreenPageLimit(adapter.getCount() - 1);
        //pageview绑定adapter
        vh_vp.setAdapter(adapter);
        //tabLayout 绑定 pageview
        tl_tab.setupWithViewPager(vh_vp);
        //初始化 tab中的view
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each tab needs this custom view before setTabItem runs, since the icon and red-point
            // lookups search inside it.
            TabLayout.Tab tab = tl_tab.getTabAt(i);
            tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.activity_main_tab_item, null));
        }
        //获取扫码fm
        smFm = (ScanFm_) adapter.getItem(1);
        wdFm = (MyFm) adapter.getItem(3);
        //默认选中首页
        setTabItem(ID_TAB_NEARBY);

        //设置Tab切换事件监听
        tl_tab.addOnTabSelectedListener(tabSel);

        checkOrder.netToGetOrder();
        checkFound.netToGetFind();
        netToCheckIsHaveUnPayOrder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    int clickNo = 0;

    /**
     * Back is always consumed. The first press sets clickNo to 1, shows a toast and schedules a
     * reset 1000 ms later; a second press before that reset sends a HOME intent without finishing
     * this activity. E.g. presses at 0 and 600 ms go home; presses at 0 and 1200 ms show two
     * toasts.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        //当返回键按下
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (clickNo == 1) {

                //返回到android Home
                Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
                mHomeIntent.addCategory(Intent.CATEGORY_HOME);
                mHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(mHomeIntent);
            } else {
                clickNo++;
                Toast.makeText(this, "再次点击返回键退出", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        clickNo = 0;
                    }
                }, 1000);
            }
        } else {
            //其他按键系统自动处理
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    int currentTabPostion = ID_TAB_NEARBY;
    /**
     * onTabUnselected and onTabReselected are empty, so tapping the current tab does nothing.
     */
    TabLayout.OnTabSelectedListener tabSel = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            //fm切换后 执行相应的fm声明周期
            currentTabPostion = tab.getPosition();
            //如果 跳转 扫码fm
            if (currentTabPostion == ID_TAB_SCAN) {
                //是否登录
                if (!isLogin()) {
                    //不切换
                    vh_vp.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reverts the pager after 100 ms; through the setupWithViewPager link
                            // this reselects that tab and runs this listener again for it.
                            vh_vp.setCurrentItem(previousTabPositon, false);
                        }
                    }, 100);
                    //跳转登录页
                    CheckPhoneAc.launchAcForScanFm(MainActivity.this, 0);
                    // Early return leaves previousTabPositon, the icons and the scan fragment
                    // untouched.
                    return;
                }
                //初始化 或 重新回显
                if (isInitSmFm == false) {
                    smFm.init();
                    isInitSmFm = true;
                } else {
                    smFm.onResume();
                }
            } else {
                // Runs on every non-scan selection, even before the scan fragment was ever
                // initialised.
                smFm.onPause();
            }

            // Both are NEARBY when a blocked switch from NEARBY to SCAN is reverted.
            if (currentTabPostion == ID_TAB_NEARBY && previousTabPositon == ID_TAB_NEARBY) {
                org.greenrobot.eventbus.EventBus.getDefault().post(TAB_SELCT.TAB_NEARBY);
            }
            vh_vp.setCurrentItem(currentTabPostion, false);
            //设置不同状态下tab的图片
            setTabItem(tab.getPosition());
            // Set only after a completed switch, so a later blocked scan can revert here.
            previousTabPositon = currentTabPostion;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * LOGIN launches a fresh MainActivity_ and finishes this one. LOGOUT, OTHER_LOGIN and
     * RESET_PWD launch one too, then 100 ms later open the login page and finish this one.
     * RESET_SKEY zeroes the SmkMsgSF update time before opening the start page. Other values are
     * ignored.
     */
    @Subscribe
    public void eventForLoginState(LOGIN_STATE state) {
        switch (state) {
            case LOGIN:
                launchActivity(this);
                finish();
                break;
            case LOGOUT:
            case OTHER_LOGIN:
            case RESET_PWD:
                launchActivity(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CheckPhoneAc.launchAc(MainActivity.this, 0);
                        finish();
                    }
                }, 100);
                break;
            case RESET_SKEY:
                SmkMsgSF.getInstance().saveUpdateTime(0l);
                StartAc_.launchAc(this);
                finish();
                break;
        }
    }


    @Subscribe
    public void eventForUnPayOrderState(EventPaid event) {
        netToCheckIsHaveUnPayOrder();
    }


    /**
     * TextUtils.isEmpty treats null as empty, so a missing id or key counts as logged out.
     */
    private boolean isLogin() {
        String userId = UserMsgSF.getInstance().getUserId();
        String key = UserMsgSF.getInstance().getUserKey();
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(key);
    }

    /**
     * Resets every icon to normal, then sets the selected one; e.g. itemId 2 shows
     * tab_found_btn_dow with the other three normal. An itemId matching no tab leaves all of them
     * normal.
     */
    private void setTabItem(int itemId) {
        resetTabItem();
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tl_tab.getTabAt(i);
            ImageView iv = (ImageView) tab.getCustomView().findViewById(R.id.iv);
            if (itemId == i) {
                switch (i) {
                    case ID_TAB_NEARBY:
                        iv.setImageResource(R.mipmap.tab_nearby_btn_dow);
                        break;
                    case ID_TAB_SCAN:
                        iv.setImageResource(R.mipmap.tab_charge_btn_dow);
                        break;
                    case ID_TAB_FIND:
                        iv.setImageResource(R.mipmap.tab_found_btn_dow);
                        break;
                    case ID_TAB_MINE:
                        iv.setImageResource(R.mipmap.tab_me_btn_dow);
                        break;
                }
            }
        }
    }

    private void resetTabItem() {
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tl_tab.getTabAt(i);
            ImageView iv = (ImageView) tab.getCustomView().findViewById(R.id.iv);
            switch (i) {
                case ID_TAB_NEARBY:
                    iv.setImageResource(R.mipmap.tab_nearby_btn_nor);
                    break;
                case ID_TAB_SCAN:
                    iv.setImageResource(R.mipmap.tab_charge_btn_nor);
                    break;
                case ID_TAB_FIND:
                    iv.setImageResource(R.mipmap.tab_found_btn_nor);
                    break;
                case ID_TAB_MINE:
                    iv.setImageResource(R.mipmap.tab_me_btn_nor);
                    break;
            }
        }
    }

    /**
     * Starts the generated MainActivity_, which sets the layout and injects views; starting
     * MainActivity itself would skip that.
     */
    public static void launchActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity_.class);
        activity.startActivity(intent);
    }

    //    查询是否有未支付订单
    private void netToCheckIsHaveUnPayOrder() {
        if (!isLogin()) {
            showUnPayOrderIcon(false);
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        // Sends an empty parameter map; the response is described as
        // ResBaseBean<ResUnpayBillBean>, while succeed receives the ResUnpayBillBean.
        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl("/api/me/queryUnfinishedBill")
                .setParamMap(map)
                .setDialogForLoading(null)
                .setHttpReqCallBack(new HttpReqCallBack<ResUnpayBillBean>(new TypeToken<ResBaseBean<ResUnpayBillBean>>() {
                }) {
                    @Override
                    public void succeed(final ResUnpayBillBean bean) {
                        // Needs a non-empty billPayNo and payState exactly "2": billPayNo "A1"
                        // with payState "2" shows the point, while payState "1" or null hides it.
                        boolean isShow = (!TextUtils.isEmpty(bean.billPayNo) && "2".equals(bean.payState));

                        showUnPayOrderIcon(isShow);

                    }
                }).startRequest();
    }

    /**
     * The tab's red point changes at once; the same visibility reaches the mine fragment 1000 ms
     * later.
     */
    private void showUnPayOrderIcon(final boolean isShow) {
        TabLayout.Tab tab = tl_tab.getTabAt(ID_TAB_MINE);
        ImageView iv = (ImageView) tab.getCustomView().findViewById(R.id.civ_red_point);
        iv.setVisibility(isShow ?
                View.VISIBLE : View.GONE);
        try {
            iv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //通知MineFm 显示 未付款订单
                    wdFm.changeUnpaidState(isShow ? View.VISIBLE : View.GONE);
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("wdfm初始化失败、无法显示小购物车");
        }
    }

    /**
     * 我的未读消息
     */
    public void showUnReadMsgPoint(int isVisiable) {
        // isVisiable is a View visibility constant passed straight to setVisibility.
        TabLayout.Tab tab = tl_tab.getTabAt(ID_TAB_MINE);
        ImageView iv = (ImageView) tab.getCustomView().findViewById(R.id.civ_red_point_for_msg);
        iv.setVisibility(isVisiable);
    }

    /**
     * Position last set by the tab listener; it reads SCAN during the 100 ms before a blocked
     * switch reverts.
     */
    public int getCurrentPage() {
        return currentTabPostion;
    }
}
