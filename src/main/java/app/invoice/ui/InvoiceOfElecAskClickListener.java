/*
 * Forwards clicks on views bound in InvoiceOfElecAskAc to its click method; ButterKnife's
 * DebouncingOnClickListener calls doClick and drops taps that arrive in quick succession.
 */
package app.invoice.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceOfElecAskAc;
import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceOfElecAskAc_ViewBinding;

public class InvoiceOfElecAskClickListener extends DebouncingOnClickListener {
    public final InvoiceOfElecAskAc activity;

    public InvoiceOfElecAskClickListener(InvoiceOfElecAskAc_ViewBinding viewBinding, InvoiceOfElecAskAc activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View p1) {
        activity.click(p1);
    }
}
