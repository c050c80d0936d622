/*
 * Forwards clicks on views bound in InvoiceAskAc to its clickOfBase method; ButterKnife's
 * DebouncingOnClickListener calls doClick and drops taps that come in quick succession.
 */
package app.invoice.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceAskAc;
import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceAskAc_ViewBinding;

public class InvoiceAskClickListener extends DebouncingOnClickListener {
    public final InvoiceAskAc activity;

    public InvoiceAskClickListener(InvoiceAskAc_ViewBinding viewBinding, InvoiceAskAc activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View p1) {
        activity.clickOfBase(p1);
    }
}
