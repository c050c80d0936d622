/*
 * Debounced click handler for the scan-result screen that hands each click ButterKnife's
 * DebouncingOnClickListener lets through to MyCardScanCardIDResultAc.onClick, where the view
 * decides between the screen's actions.
 */
package app.mycard.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardScanCardIDResultAc;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardScanCardIDResultAc_ViewBinding;

/**
 * Forwards clicks to the activity's onClick method.
 */
public class ScanResultRetryClickListener extends DebouncingOnClickListener {
    /**
     * Screen that receives every click; only this reference is kept from the constructor.
     */
    public final MyCardScanCardIDResultAc activity;

    public ScanResultRetryClickListener(MyCardScanCardIDResultAc_ViewBinding binding,
                                        MyCardScanCardIDResultAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged so the activity can tell which widget fired.
        activity.onClick(view);
    }
}
