/*
 * ButterKnife click listener that drops rapid repeat clicks and forwards each accepted click to
 * MyFm.click. The view-binding argument is accepted but never stored.
 */
package app.tabmy.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.Index.Activity.MyFm;
import com.elnevik.xqc.TabMy.Index.Activity.MyFm_ViewBinding;

public class MyFmClickListenerFive extends DebouncingOnClickListener {

    public final MyFm fragment;

    public MyFmClickListenerFive(MyFm_ViewBinding myFm_viewbinding, MyFm myFm) {
        this.fragment = myFm;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
