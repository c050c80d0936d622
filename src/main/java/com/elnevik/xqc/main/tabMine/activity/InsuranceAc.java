/*
 * Shows the insurance page: an auto-playing carousel of three images with three indicator dots,
 * plus three entries that each open a fixed product page in WebViewAc. The carousel has five
 * pages, the three real images padded with a copy of the last at index 0 and of the first at index
 * 4. When scrolling settles on a copy, the pager jumps without animation to the matching real
 * page, which makes the carousel loop. A Handler posts vpPlayR two seconds after each idle state;
 * dragging cancels it, and onDestroy removes it.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.util.toolsMethod.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 我的保险
 */
@EActivity(R.layout.ac_insurance)

public class InsuranceAc extends BaseAc {
    @ViewById(R.id.vp_wdbx)
    protected ViewPager insuranceViewpager;
    @ViewById
    protected ImageView iv_point_1;
    @ViewById
    protected ImageView iv_point_2;
    @ViewById
    protected ImageView iv_point_3;
    // 我的保险页面 意外险
    private static final String CRYWB = "http://m.htbaobao.com/#/productDetailNormal?prodId=14749766505400200&prodName=%E6%88%90%E4%BA%BA%E6%84%8F%E5%A4%96%E5%AE%9D%E3%80%90%E4%B8%AA%E4%BA%BA%E6%84%8F%E5%A4%96%E9%99%A9%E3%80%91&prodCode=CYYWB&partnerCode=142";
    private static final String ZHAQB = "http://m.htbaobao.com/#/productDetailNormal?prodId=14719539941230200&prodName=%E8%B4%A6%E6%88%B7%E5%AE%89%E5%85%A8%E5%AE%9D%E3%80%90%E4%B8%AA%E4%BA%BA%E8%B4%A6%E6%88%B7%E8%B5%84%E9%87%91%E5%AE%89%E5%85%A8%E9%99%A9%E3%80%91&prodCode=ZHAQB&partnerCode=142";
    private static final String JTYWB = "http://m.htbaobao.com/#/productDetailNormal?prodId=14779112591040200&prodName=%E4%BA%A4%E9%80%9A%E6%84%8F%E5%A4%96%E5%AE%9D%E3%80%90%E4%BA%BA%E8%BA%AB%E6%84%8F%E5%A4%96%E9%99%A9%E3%80%91&prodCode=JTYWB&partnerCode=142";
    /**
     * Shared by the scroll listener and startCounter, which both read its page count of 5.
     */
    private MyViewPagerAdapter adapter;

    @AfterViews
    protected void initView() {
        initTitle(getResources().getString(R.string.insurance));
        // 轮播相关
        initPagerView(insuranceViewpager);
        // The listener is attached before the first vpPlay, so each animated auto-advance that
        // settles to idle schedules the next one.
        insuranceViewpager.addOnPageChangeListener(vpListener);
        vpPlay();
    }

    /**
     * Each entry view id maps to one product page, and the given title is passed through to the
     * web page screen.
     */
    @Click({R.id.ll_crywb, R.id.ll_zhaqb, R.id.ll_jtywb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_crywb:
                toCRYWBUrl(this, "成人意外宝");
                break;
            case R.id.ll_zhaqb:
                toZHAQBUrl(this, "账户安全宝");
                break;
            case R.id.ll_jtywb:
                toJTYWBUrl(this, "交通意外宝");
                break;
        }
    }

    /**
     * 启动本页面
     *
     * @param activity
     */
    public static void launchActivity(Activity activity) {
        Intent intent = new Intent(activity, InsuranceAc_.class);
        activity.startActivity(intent);

    }

    /**
     * 适配页面 采用三张图片轮播
     *
     * @param vp_wdbx
     */
    private void initPagerView(ViewPager vp_wdbx) {
        ArrayList<ImageView> ivs = new ArrayList<>();
        // The order is 3, 1, 2, 3, 1, with copies at both ends for the loop. The loop bound of 5
        // below must equal this array's length.
        int[] ivsResources = new int[]{
                R.mipmap.myinsurance3,
                R.mipmap.myinsurance1,
                R.mipmap.myinsurance2,
                R.mipmap.myinsurance3,
                R.mipmap.myinsurance1};
        for (int i = 0; i < 5; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ivs.add(iv);
            iv.setImageResource(ivsResources[i]);
        }
        adapter = new MyViewPagerAdapter(ivs);
        vp_wdbx.setAdapter(adapter);
    }

    /**
     * 采用handler 来发送延时消息
     */
    Handler handler = new Handler();

    Runnable vpPlayR = new Runnable() {

        @Override
        public void run() {
            startCounter();
        }
    };

    /**
     * 采用原始的改变监听 处理发送延时消息
     */
    ViewPager.OnPageChangeListener vpListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                LogUtil.i("onPageScrollStateChanged===" + insuranceViewpager.getCurrentItem() + "页");
                // Example: auto-advance moves from page 3 to page 4 (the copy of image 1). Once
                // idle, the pager jumps to page 1 without animation. Swiping back to page 0 (the
                // copy of image 3) jumps to page 3, which is count minus 2.
                if (insuranceViewpager.getCurrentItem() == adapter.getCount() - 1) {// 当前选中的是最后一张图片
                    setVpItem(1, false);
                } else if (insuranceViewpager.getCurrentItem() == 0) {
                    setVpItem(adapter.getCount() - 2, false);
                } else {
                    // 其他情况是按其他顺序来的 count 是数量 position 是 从 0 开始的 所以要反推回来
                    resetVpPoint();
                    // After a manual swipe that settles on page 1, 2 or 3, only the dots are
                    // refreshed.
                    showCurrentItemPoint(insuranceViewpager.getCurrentItem());
                }
                // Every idle state schedules the next advance, whichever branch ran.
                vpPlay();
            } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                // Dragging removes the pending advance, so the timer restarts only after the
                // finger lifts and the page settles.
                vpPlayCancle();
            }
        }
    };

    /**
     * 轮播停止
     */
    private void vpPlayCancle() {
        handler.removeCallbacks(vpPlayR);
    }

    /**
     * 轮播开始
     */
    private void vpPlay() {
        // This is a single post, not a repeating one; the chain continues only because each
        // advance ends in an idle state that calls vpPlay again.
        handler.postDelayed(vpPlayR, 2000);
    }

    @Override
    public void onDestroy() {
        // Removes the pending runnable before teardown so it cannot run against destroyed views.
        vpPlayCancle();
        super.onDestroy();
    }

    /**
     * 切换到下一页
     */
    private void startCounter() {
        int currentIndex = insuranceViewpager.getCurrentItem();
        int nextIndex = currentIndex + 1;
        // The index wraps to 0 only past page 4. Example: from page 2, nextIndex is 3 and the
        // pager scrolls there with animation.
        if (nextIndex > adapter.getCount() - 1) {
            nextIndex = 0;
        }
        setVpItem(nextIndex, true);
    }

    /**
     * 设置 viewpager 选中第几项 同步设置黑点
     *
     * @param item
     */
    private void setVpItem(int item, boolean isNeedAni) {
        insuranceViewpager.setCurrentItem(item, isNeedAni);
        resetVpPoint();
        // The dots follow the target page at once, before the animation finishes.
        showCurrentItemPoint(item);
    }

    /**
     * 重置点状图片
     */
    private void resetVpPoint() {
        iv_point_1.setImageResource(R.mipmap.gray_point);
        iv_point_2.setImageResource(R.mipmap.gray_point);
        iv_point_3.setImageResource(R.mipmap.gray_point);
    }

    /**
     * 黑点设置为白点
     *
     * @param item
     */
    private void showCurrentItemPoint(int item) {
        // Pages 1 and 4 both show image 1, so they light dot 1. Page 2 lights dot 2. Pages 3 and 0
        // both show image 3, so they light dot 3.
        if (item == 1 || item == 4) {
            iv_point_1.setImageResource(R.mipmap.white_point);
        }
        if (item == 2) {
            iv_point_2.setImageResource(R.mipmap.white_point);
        }
        if (item == 3 || item == 0) {
            iv_point_3.setImageResource(R.mipmap.white_point);
        }
    }

    /**
     * 启动浏览器
     *
     * @param context
     * @param url
     * @param title
     */
    public static void toBrowserUrl(Context context, String url, String title) {
        // Opens the given address and title in the app's own WebViewAc screen.
        WebViewAc.launchActivity(context, url, title);
    }

    /**
     * 成人意外宝
     *
     * @param context
     */
    public void toCRYWBUrl(Context context, String title) {
        toBrowserUrl(context, CRYWB, title);
    }


    /**
     * 账户安全宝
     *
     * @param context
     */
    public static void toZHAQBUrl(Context context, String title) {
        toBrowserUrl(context, ZHAQB, title);
    }

    /**
     * 交通意外宝
     *
     * @param context
     */
    public void toJTYWBUrl(Context context, String title) {
        toBrowserUrl(context, JTYWB, title);
    }


    /**
     * Pages from the prebuilt ImageView list without creating new views. instantiateItem adds the
     * view and returns that same view as the page key, so isViewFromObject compares by identity.
     * destroyItem removes the view from the container, which lets the same view be added again
     * later.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        private List<ImageView> imgViews;

        public MyViewPagerAdapter(List<ImageView> imgViews) {
            this.imgViews = imgViews;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imgViews.get(position));

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inserted at child index 0 of the container.
            container.addView(imgViews.get(position), 0);
            return imgViews.get(position);
        }

        @Override
        public int getCount() {
            return imgViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }
}
