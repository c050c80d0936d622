/*
 * Forwards clicks on views bound in InvoiceOrderListAc to its click method, via ButterKnife's
 * DebouncingOnClickListener, which calls doClick and ignores taps that follow each other too
 * closely.
 */
package app.invoice.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceOrderListAc;
import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceOrderListAc_ViewBinding;

public class InvoiceOrderListClickListener extends DebouncingOnClickListener {
    public final InvoiceOrderListAc activity;

    public InvoiceOrderListClickListener(InvoiceOrderListAc_ViewBinding viewBinding, InvoiceOrderListAc activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View p1) {
        activity.click(p1);
    }
}
