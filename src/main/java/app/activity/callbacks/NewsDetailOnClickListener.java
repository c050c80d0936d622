/*
 * Sends debounced clicks on news detail views to the activity's onClick(view), so a quick burst of
 * taps reaches the activity once.
 */
package app.activity.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabPromotion.Activity.NewsDetailAc;
import com.elnevik.xqc.TabPromotion.Activity.NewsDetailAc_ViewBinding;

public class NewsDetailOnClickListener extends DebouncingOnClickListener {
    public final NewsDetailAc activity;

    public NewsDetailOnClickListener(NewsDetailAc_ViewBinding viewBinding, NewsDetailAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
