/*
 * Routes clicks on views bound in InvoiceHistoryDetailtAc to its click method, through
 * ButterKnife's DebouncingOnClickListener, which invokes doClick and filters out rapid repeat taps
 * before they reach the activity.
 */
package app.invoice.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceHistoryDetailtAc;
import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceHistoryDetailtAc_ViewBinding;

public class InvoiceHistoryDetailClickListener extends DebouncingOnClickListener {
    public final InvoiceHistoryDetailtAc activity;

    public InvoiceHistoryDetailClickListener(InvoiceHistoryDetailtAc_ViewBinding viewBinding, InvoiceHistoryDetailtAc activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.click(p);
    }
}
