/*
 * Click listener built on ButterKnife's debouncing base: rapid repeats are dropped and each
 * remaining click goes to MyFm.click. The binding parameter is unused.
 */
package app.tabmy.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.Index.Activity.MyFm;
import com.elnevik.xqc.TabMy.Index.Activity.MyFm_ViewBinding;

public class MyFmClickListenerThree extends DebouncingOnClickListener {

    public final MyFm fragment;

    public MyFmClickListenerThree(MyFm_ViewBinding myFm_viewbinding, MyFm myFm) {
        this.fragment = myFm;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
