/*
 * Butterknife's debouncing base drops rapid repeat clicks and calls doClick for the rest, which
 * passes the clicked view unchanged to the demand activity's onClick.
 */
package app.invoice.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy._invoice.activity.InvoiceDemandAc;
import com.elnevik.xqc.TabMy._invoice.activity.InvoiceDemandAc_ViewBinding;

public class InvoiceDemandTapListener extends DebouncingOnClickListener 
{
	private final InvoiceDemandAc activity;
	
	public InvoiceDemandTapListener(InvoiceDemandAc_ViewBinding viewBinding, InvoiceDemandAc activity)
	{
		this.activity = activity;
	}

	@Override
	public void doClick(View view) 
	{
		this.activity.onClick(view);
	}

}
