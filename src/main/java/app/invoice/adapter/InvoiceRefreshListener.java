/*
 * Refresh-only counterpart of InvoiceLoadListener. A pull-to-refresh sets the activity's offset to
 * 0 and requests the list again, so InvoiceListCallback replaces the rows rather than appending to
 * them.
 */
package app.invoice.adapter;

import com.elnevik.xqc.TabMy._invoice.activity.InvoiceListAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class InvoiceRefreshListener implements OnRefreshListener
{
	private final InvoiceListAc activity;
	
	public InvoiceRefreshListener(InvoiceListAc activity)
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
}
