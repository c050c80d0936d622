/*
 * Ties a checkbox to the activity's add-invoice section: checking shows the section, unchecking
 * removes it from the layout.
 */
package app.invoice.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.elnevik.xqc.TabMy._invoice.activity.InvoiceDemandAc;

public class InvoiceCheckListener implements CompoundButton.OnCheckedChangeListener 
{
	private final InvoiceDemandAc activity;
	
	public InvoiceCheckListener(InvoiceDemandAc activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
	{
		if (isChecked) 
		{
			activity.ll_add_invoice.setVisibility(View.VISIBLE);
		}
		else
		{
			// GONE rather than INVISIBLE, so the hidden section takes no space.
			activity.ll_add_invoice.setVisibility(View.GONE);
		}
	}
}
