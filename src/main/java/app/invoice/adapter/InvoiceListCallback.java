/*
 * Handles one page of the invoice order list for the list activity. The refresh layout's spinners
 * are stopped first. The page's orders then take the activity's select-all state. A first page
 * (offset 0) replaces the adapter data, while later pages are appended. Load-more stays enabled
 * only while the loaded order count is a multiple of the page size. A failure stops the spinners
 * and, for later pages, steps the offset back by one page.
 */
package app.invoice.adapter;

import com.elnevik.xqc.TabMy._invoice.activity.InvoiceListAc;

import app.invoice.model2.BillOrder;
import app.invoice.model2.MonthOrders;
import app.invoice.model2.OrderListResult;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

import java.util.ArrayList;
import java.util.Iterator;

public class InvoiceListCallback implements ResultCallback 
{
	private final InvoiceListAc activity;
	
	public InvoiceListCallback(InvoiceListAc activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object data) 
	{
		OrderListResult result = (OrderListResult)data;
		this.activity.ptr_invoice.finishRefresh();
		this.activity.ptr_invoice.finishLoadMore();
		if (result == null) 
		{
			this.activity.lv_invoice.updateEmptyView();
			int pageIndex = InvoiceListAc.getPageIndex(activity);
			if (pageIndex == 0) 
			{
				InvoiceListAc.getAdapter(activity).setMonthOrders(new ArrayList<MonthOrders>());
				this.activity.lv_invoice.updateEmptyView();
			}
			else 
			{
				this.activity.lv_invoice.updateEmptyView();
			}
		}
		else 
		{
			if (result.list != null)
			{
				for (MonthOrders mo : result.list)
				{
					for (BillOrder order : mo.orders) 
					{
						// New rows follow select-all mode, so a page loaded while it is on arrives
						// already checked.
						order.checked = InvoiceListAc.isAllChecked(activity);
					}
				}
			}
			int pageIndex = InvoiceListAc.getPageIndex(activity);
			if (pageIndex == 0) 
			{
				// A missing or empty first page still resets the adapter, clearing rows from
				// earlier loads.
				if ((result.list == null) || (result.list.size() == 0)) 
				{
					InvoiceListAc.getAdapter(activity).setMonthOrders(new ArrayList<MonthOrders>());
				}
				else
				{
					InvoiceListAc.getAdapter(activity).setMonthOrders(result.list);
				}
			}
			else 
			{
				InvoiceListAc.getAdapter(activity).appendMonthOrders(result.list);
			}
			this.activity.lv_invoice.updateEmptyView();
			// Count the order rows (month headers are skipped) to see whether a full page came back
			int count = 0;
			for (Iterator iterator = InvoiceListAc.getAdapter(activity).items.iterator(); iterator.hasNext();) 
			{
				Object item = iterator.next();
				if ((item instanceof BillOrder)) 
				{
					count++;
				}
			}
			// With page size 10, 20 loaded orders leave load-more on, while 23 means the last page
			// came back short, so load-more is turned off.
			if (count % InvoiceListAc.getPageSize(activity) != 0) {
				if (InvoiceListAc.getAdapter(activity).getCount() != 0) 
				{
					this.activity.ptr_invoice.setEnableLoadMore(false);
				}
			}
			else
			{
				this.activity.ptr_invoice.setEnableLoadMore(true);
			}
		}
	}

	@Override
	public void onFailure(ApiError error) 
	{
		this.activity.ptr_invoice.finishRefresh();
		this.activity.ptr_invoice.finishLoadMore();
		this.activity.lv_invoice.updateEmptyView();
		// A failed load-more gives its offset back, so the next one asks for the same page
		int pageIndex = InvoiceListAc.getPageIndex(activity);
		if (pageIndex > 0) 
		{
			InvoiceListAc.setPageIndex(activity, pageIndex - InvoiceListAc.getPageSize(activity));
		}
	}
}
