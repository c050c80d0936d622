/*
 * ButterKnife debounced listener that forwards accepted clicks to the fragment's click method. The
 * view-binding argument passed in is not kept.
 */
package app.tabmy.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.Index.Activity.MyFm;
import com.elnevik.xqc.TabMy.Index.Activity.MyFm_ViewBinding;

public class MyFmClickListenerTwo extends DebouncingOnClickListener {

    public final MyFm fragment;

    public MyFmClickListenerTwo(MyFm_ViewBinding myFm_viewbinding, MyFm myFm) {
        this.fragment = myFm;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
