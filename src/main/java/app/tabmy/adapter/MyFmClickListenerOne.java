/*
 * Debounced ButterKnife click listener that forwards accepted clicks to MyFm.click. The
 * constructor keeps only the fragment and discards the view binding.
 */
package app.tabmy.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.Index.Activity.MyFm;
import com.elnevik.xqc.TabMy.Index.Activity.MyFm_ViewBinding;

public class MyFmClickListenerOne extends DebouncingOnClickListener {

    public final MyFm fragment;

    public MyFmClickListenerOne(MyFm_ViewBinding myFm_viewbinding, MyFm myFm) {
        this.fragment = myFm;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
