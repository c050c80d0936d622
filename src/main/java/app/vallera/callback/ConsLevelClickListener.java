/*
 * Forwards clicks on bound views of the consumption-level screen to its click handler; the
 * debouncing base class drops repeat clicks that arrive in quick succession.
 */
package app.vallera.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleValleRa.Activity.MyConsLevelAc;
import com.elnevik.xqc.TabMy.ModuleValleRa.Activity.MyConsLevelAc_ViewBinding;

/**
 * 点击事件监听器
 */
public class ConsLevelClickListener extends DebouncingOnClickListener {
    public final MyConsLevelAc activity;

    public ConsLevelClickListener(MyConsLevelAc_ViewBinding binding, MyConsLevelAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
