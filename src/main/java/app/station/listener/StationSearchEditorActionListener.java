/*
 * Handles the keyboard search action in StationSearchAc: it hides the soft keyboard when the input
 * method is active, runs search(), and consumes the event.
 */
package app.station.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationSearchAc;

/**
 * 搜索编辑器回车键监听器
 */
public class StationSearchEditorActionListener implements TextView.OnEditorActionListener {

    public final StationSearchAc activity;

    public StationSearchEditorActionListener(StationSearchAc activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH is handled; returning false for other actions leaves them to
        // default handling. The KeyEvent, which can be null, is never read.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 关闭输入法
            if (activity.inputMethodManager.isActive()) {
                activity.inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            activity.search();
            return true;
        }

        return false;
    }
}
