/*
 * Drives paging for the list's refresh layout. A refresh resets the offset to 0 and reloads the
 * list, while load-more advances the offset by one page size before requesting.
 */
package app.invoice.adapter;

import com.elnevik.xqc.TabMy._invoice.activity.InvoiceListAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class InvoiceLoadListener implements OnRefreshLoadMoreListener 
{
	private final InvoiceListAc activity;
	
	public InvoiceLoadListener(InvoiceListAc activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onRefresh(RefreshLayout layout)
	{
		int pageIndex = 0;
		InvoiceListAc.setPageIndex(activity, pageIndex);
		InvoiceListAc.requestInvoiceList(activity);
	}

	@Override
	public void onLoadMore(RefreshLayout layout) 
	{
		int pageIndex = InvoiceListAc.getPageIndex(activity);
		// The index is an offset: with size 10 it goes 0, 10, 20, and InvoiceListCallback takes
		// the step back on failure.
		pageIndex += InvoiceListAc.getPageSize(activity);
		InvoiceListAc.setPageIndex(activity, pageIndex);
		InvoiceListAc.requestInvoiceList(activity);
	}
}
