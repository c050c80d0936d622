/*
 * Applies the server's totals for selecting every order. On success it stores the amount on the
 * activity and shows its count and sum, using 0 for a null field. It then marks each loaded order
 * checked, shows the select-all icon as pressed and turns select-all mode on. A failure changes
 * nothing.
 */
package app.invoice.adapter;

import com.clou.ac.R;
import com.elnevik.xqc.TabMy._invoice.activity.InvoiceListAc;

import app.invoice.model2.BillOrder;
import app.invoice.model2.InvoiceAmount;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class InvoiceSummaryCallback implements ResultCallback 
{
	private final InvoiceListAc activity;
	
	public InvoiceSummaryCallback(InvoiceListAc activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(Object data) 
	{
		InvoiceAmount invoiceAmount = (InvoiceAmount)data;
		// Stored so InvoiceItemClickListener can subtract unchecked rows from these totals.
		InvoiceListAc.setCheckedItems(activity, invoiceAmount);
		InvoiceListAc.showSummary(activity,
				invoiceAmount.count != null ? invoiceAmount.count.intValue() : 0,
				invoiceAmount.amount != null ? invoiceAmount.amount.doubleValue() : 0);
		
		InvoiceListAdapter adapter = InvoiceListAc.getAdapter(activity);
		for (Object item : adapter.items) {
			if ((item instanceof BillOrder)) {
				BillOrder order = (BillOrder)item;
				order.checked = true;
			}
		}
		adapter.notifyDataSetChanged();
		InvoiceListAc.applySelectAllIcon(activity, R.mipmap.pub_btn_choicebox_pre);
		InvoiceListAc.setAllChecked(activity, true);
	}

	@Override
	public void onFailure(ApiError error) 
	{
		
	}

}
