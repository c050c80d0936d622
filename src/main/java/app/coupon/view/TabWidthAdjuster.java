/*
 * Runnable that resizes every tab of a TabLayout so each tab is exactly as wide as its text and
 * the leftover width is split evenly into side margins. It reaches each tab's text view by
 * reflection on a field named textView, measuring the text when layout has not yet given it a
 * width. A reflection failure is printed and ends the loop.
 */
package app.coupon.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.elnevik.xqc.TabMy.ModuleCoupon.Activity.MyCouponLitAc;

import app.util.common.CommonUtils;

import java.lang.reflect.Field;

/**
 * 选项卡宽度调整器
 */
public class TabWidthAdjuster implements Runnable {
    public final TabLayout tabLayout;

    public TabWidthAdjuster(MyCouponLitAc activity, TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void run() {
        try {
            LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
            CommonUtils.dpToPx(50.0F);
            int tabCount = tabStrip.getChildCount();
            for (int i = 0; i < tabCount; i++) {
                View tabView = tabStrip.getChildAt(i);
                Class<?> tabViewClass = tabView.getClass();
                // 通过反射读取选项卡内部的文字控件
                Field textViewField = tabViewClass.getDeclaredField("textView");
                textViewField.setAccessible(true);

                TextView textView = (TextView) textViewField.get(tabView);
                tabView.setPadding(0, 0, 0, 0);
                int width = textView.getWidth();
                if (width == 0) {
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }
                // 预留两侧多余部分，将页面撑开
                int margin = (tabLayout.getWidth() - width * tabCount) / (tabCount * 2);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.width = width;
                params.leftMargin = margin;
                params.rightMargin = margin;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
