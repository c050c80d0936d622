/*
 * Debounced click handler for the card detail screen that hands each click ButterKnife's
 * DebouncingOnClickListener lets through to MyCardDetailAc.click, which chooses the action from
 * the view.
 */
package app.mycard.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardDetailAc;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardDetailAc_ViewBinding;

/**
 * Forwards clicks to the activity's click method.
 */
public class DetailPrimaryClickListener extends DebouncingOnClickListener {
    /**
     * Screen that receives every click; only this reference is kept from the constructor.
     */
    public final MyCardDetailAc activity;

    public DetailPrimaryClickListener(MyCardDetailAc_ViewBinding binding, MyCardDetailAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged so the activity can tell which widget fired.
        activity.click(view);
    }
}
