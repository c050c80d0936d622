/*
 * Holds the list activity publicly so InvoiceItemClickListener can cast the adapter's listener to
 * this type and reach that activity.
 */
package app.invoice.adapter;

import com.elnevik.xqc.TabMy._invoice.activity.InvoiceListAc;

public class InvoiceAdapterListener implements InvoiceListAdapter.InvoiceSelectListener 
{
	public final InvoiceListAc activity;
	
	public InvoiceAdapterListener(InvoiceListAc activity)
	{
		this.activity = activity;
	}
	
	
}
