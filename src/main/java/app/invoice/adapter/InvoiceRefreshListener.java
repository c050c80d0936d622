package app.invoice.adapter;

import com.elnevik.xqc.TabMy._invoice.activity.InvoiceListAc;

import app.refresh.layout.RefreshLayout;
import app.refresh.listener.RefreshListener;

public class InvoiceRefreshListener implements RefreshListener
{
	private final InvoiceListAc activity;
	
	public InvoiceRefreshListener(InvoiceListAc activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onRefresh(RefreshLayout layout)
	{
		// A refresh restarts at offset 0, so the next result replaces the list instead of being
		// appended.
		int pageIndex = 0;
		InvoiceListAc.setPageIndex(activity, pageIndex);
		InvoiceListAc.loadList(activity);
	}
}
