/*
 * Passes taps on list items to the collection screen, forwarding only the tapped position; the
 * clicked view and the row id are not used.
 */
package app.mycollect.callback;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabMy.ModuleCollect.Activity.MyCollectAc;
import com.elnevik.xqc.TabMy.ModuleCollect.Activity.MyCollectAc_ViewBinding;

/**
 * 列表项点击监听器
 */
public class MyCollectItemClickListener implements AdapterView.OnItemClickListener {
    public final MyCollectAc activity;

    public MyCollectItemClickListener(MyCollectAc_ViewBinding binding, MyCollectAc activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        activity.onItemClick(i);
    }
}
