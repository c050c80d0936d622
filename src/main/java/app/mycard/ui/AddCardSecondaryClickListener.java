/*
 * Debounced click handler for the add-card screen that hands each click ButterKnife's
 * DebouncingOnClickListener lets through to MyCardAddAc.click, where the view decides the action.
 */
package app.mycard.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardAddAc;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardAddAc_ViewBinding;

/**
 * Forwards clicks to the activity's click method.
 */
public class AddCardSecondaryClickListener extends DebouncingOnClickListener {
    /**
     * Screen that receives every click; only this reference is kept from the constructor.
     */
    public final MyCardAddAc activity;

    public AddCardSecondaryClickListener(MyCardAddAc_ViewBinding binding, MyCardAddAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged so the activity can tell which widget fired.
        activity.click(view);
    }
}
