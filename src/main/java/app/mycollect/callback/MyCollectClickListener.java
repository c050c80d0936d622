/*
 * Forwards clicks on bound views to the collection screen's click handler; the debouncing base
 * class drops repeat clicks that arrive in quick succession before it calls doClick.
 */
package app.mycollect.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleCollect.Activity.MyCollectAc;
import com.elnevik.xqc.TabMy.ModuleCollect.Activity.MyCollectAc_ViewBinding;

/**
 * 点击事件监听器
 */
public class MyCollectClickListener extends DebouncingOnClickListener {
    public final MyCollectAc activity;

    public MyCollectClickListener(MyCollectAc_ViewBinding binding, MyCollectAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
