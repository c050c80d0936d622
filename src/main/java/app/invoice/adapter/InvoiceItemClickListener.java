/*
 * Toggles one bill order's check state when its row is clicked, then refreshes the list activity's
 * summary. After flipping the flag it redraws the adapter and has the adapter recompute its
 * selected and unselected counts, totals and id strings. In select-all mode, the summary is the
 * server's checked totals minus the unselected rows, and the unselected ids are stored. Otherwise,
 * the adapter's own selected figures and ids are used.
 */
package app.invoice.adapter;

import android.text.TextUtils;
import android.view.View;

import com.clou.ac.R;
import com.elnevik.xqc.TabMy._invoice.activity.InvoiceListAc;

import app.invoice.model2.BillOrder;

import java.math.BigDecimal;

public class InvoiceItemClickListener implements View.OnClickListener
{
	private final InvoiceListAdapter adapter;

	private final BillOrder order;

	public InvoiceItemClickListener(InvoiceListAdapter adapter, BillOrder order)
	{
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View view)
	{
		order.checked = !order.checked;
		adapter.notifyDataSetChanged();
		InvoiceListAdapter.recalcSelection(adapter);
		InvoiceListAdapter.InvoiceSelectListener listener = InvoiceListAdapter.getListener(adapter);
		int selectedCount = adapter.selectedCount;
		double selectedTotal = adapter.selectedTotal;
		String selectedIds = adapter.selectedIds;

		int unselectedCount = adapter.unselectedCount;
		double unselectedTotal = adapter.unselectedTotal;
		String unselectedIds = adapter.unselectedIds;

		// The adapter's listener must be an InvoiceAdapterListener, or this cast throws
		// ClassCastException.
		InvoiceAdapterListener invoiceAdapterListener = (InvoiceAdapterListener) listener;
		if (InvoiceListAc.isAllChecked(invoiceAdapterListener.activity))
		{
			if (TextUtils.isEmpty(unselectedIds)) 
			{
				InvoiceListAc.applySelectAllIcon(invoiceAdapterListener.activity, R.mipmap.pub_btn_choicebox_pre);
			}
			else 
			{
				InvoiceListAc.applySelectAllIcon(invoiceAdapterListener.activity, R.mipmap.pub_btn_choicebox_nor);
			}
			double amount = InvoiceListAc.getCheckedItems(invoiceAdapterListener.activity).amount.doubleValue();
			
			// Going through Double.toString keeps the subtraction decimal: 10.3 minus 0.1 gives
			// 10.2 instead of the double result 10.200000000000001.
			BigDecimal b1 = new BigDecimal(Double.toString(amount));
			BigDecimal b2 = new BigDecimal(Double.toString(unselectedTotal));
			
			double total = b1.subtract(b2).doubleValue();
			int count = InvoiceListAc.getCheckedItems(invoiceAdapterListener.activity).count.intValue() - unselectedCount;
			InvoiceListAc.showSummary(invoiceAdapterListener.activity, count, total);
			InvoiceListAc.setSelectedBillNos(invoiceAdapterListener.activity, unselectedIds);
		}
		else
		{
			InvoiceListAc.applySelectAllIcon(invoiceAdapterListener.activity, R.mipmap.pub_btn_choicebox_nor);
			InvoiceListAc.showSummary(invoiceAdapterListener.activity, selectedCount, selectedTotal);
			InvoiceListAc.setSelectedBillNos(invoiceAdapterListener.activity, selectedIds);
		}
	}
}
