/*
 * Debounced Butterknife click listener that hands each click it lets through to the list
 * activity's click method, which receives the clicked view.
 */
package app.invoice.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy._invoice.activity.InvoiceListAc;
import com.elnevik.xqc.TabMy._invoice.activity.InvoiceListAc_ViewBinding;

public class InvoiceListClickListener extends DebouncingOnClickListener 
{
	private final InvoiceListAc activity;
	
	public InvoiceListClickListener(InvoiceListAc_ViewBinding binding, InvoiceListAc activity)
	{
		this.activity = activity;
	}

	@Override
	public void doClick(View view) 
	{
		activity.click(view);
	}

}
