/*
 * Adjusts the tabs of a TabLayout after layout, reaching each tab's text view through reflection.
 * It must run once the TabLayout has been laid out; before that, getWidth() returns 0 and the
 * margins come out negative.
 */
package app.station.listener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.common.CommonUtils;

import com.google.android.material.tabs.TabLayout;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc;

import java.lang.reflect.Field;

// Sizes every tab to its text width and spreads the remaining space evenly as side margins
public class TabLayoutSpacingRunnable implements Runnable {
    public final TabLayout tabLayout;

    public TabLayoutSpacingRunnable(StationDetailAc stationDetailAc, TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void run() {
        try {
            // Expects the first child of the TabLayout to be the LinearLayout that holds the tab
            // views.
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            CommonUtils.INSTANCE.dpToPx(50.0f);
            int childCount = linearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = linearLayout.getChildAt(i);
                // Reads a field named textView declared on the tab view's own class. If the field
                // is missing, the loop stops at that tab and the remaining tabs stay unchanged.
                Field declaredField = childAt.getClass().getDeclaredField("textView");
                declaredField.setAccessible(true);
                TextView textView = (TextView) declaredField.get(childAt);
                childAt.setPadding(0, 0, 0, 0);
                int width = textView.getWidth();
                if (width == 0) {
                    // A text view that has not been laid out reports width 0, so it is measured
                    // with an unspecified size to get its natural width.
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }
                // Each tab's margin uses its own width times the tab count. For example, a 1080 px
                // layout with 3 tabs of width 200 gives (1080 - 600) / 6 = 80 px on each side.
                int width2 = (tabLayout.getWidth() - childCount * width) / (childCount * 2);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                layoutParams.width = width;
                layoutParams.leftMargin = width2;
                layoutParams.rightMargin = width2;
                childAt.setLayoutParams(layoutParams);
                childAt.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
    }
}
