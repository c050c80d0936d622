/*
 * When a suggested taxpayer header is tapped, looks up the TaxCategory at that position in the
 * activity's header adapter, writes its name into the header input and passes its code to
 * selectHeader.
 */
package app.invoice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceAskAc;

import invoice.history.model.TaxCategory;

public class InvoiceAskItemClickListener implements AdapterView.OnItemClickListener {
    public final InvoiceAskAc activity;

    public InvoiceAskItemClickListener(InvoiceAskAc activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {
        TaxCategory c = (TaxCategory) activity.headerAdapter.getItem(p3);
        activity.headerNameInput.setText(c.name);
        activity.selectHeader(c.code);
    }
}
