/*
 * Runnable for StationSearchAc that runs tv_search's click listener through callOnClick and then
 * asks for the soft keyboard on that same view.
 */
package app.station.listener;

import android.annotation.SuppressLint;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchAc;

/**
 * 搜索焦点处理
 */
public class StationSearchFocusRunnable implements Runnable {

    public final StationSearchAc activity;

    public StationSearchFocusRunnable(StationSearchAc activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void run() {
        // callOnClick runs only the attached OnClickListener, with no sound or accessibility
        // event, and returns false if none is set.
        activity.tv_search.callOnClick();
        // 联动输入法
        activity.inputMethodManager.showSoftInput(activity.tv_search, 0);
    }
}
