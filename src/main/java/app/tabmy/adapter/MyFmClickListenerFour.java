/*
 * ButterKnife debouncing listener that passes each accepted click straight to MyFm.click. The
 * view-binding argument is ignored, so all the handling stays in the fragment.
 */
package app.tabmy.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.Index.Activity.MyFm;
import com.elnevik.xqc.TabMy.Index.Activity.MyFm_ViewBinding;

public class MyFmClickListenerFour extends DebouncingOnClickListener {

    public final MyFm fragment;

    public MyFmClickListenerFour(MyFm_ViewBinding myFm_viewbinding, MyFm myFm) {
        this.fragment = myFm;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
