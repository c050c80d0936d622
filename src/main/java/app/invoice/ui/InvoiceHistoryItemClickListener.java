/*
 * Passes a tapped row's position in the invoice history list to InvoiceHistoryListAc.itemClick.
 * The view, id and adapter arguments are ignored, so the activity must resolve the record from the
 * position alone.
 */
package app.invoice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceHistoryListAc;
import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceHistoryListAc_ViewBinding;

public class InvoiceHistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final InvoiceHistoryListAc activity;

    public InvoiceHistoryItemClickListener(InvoiceHistoryListAc_ViewBinding viewBinding, InvoiceHistoryListAc activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {
        activity.itemClick(p3);
    }
}
