/*
 * On confirming the success prompt, sets result code 200 with an empty intent on the demand
 * activity and finishes it, returning control to whatever started it.
 */
package app.invoice.adapter;

import android.content.Intent;

import app.ui.dialog.PromptDialog;

public class InvoiceDialogListener implements PromptDialog.PromptCallback 
{
	private final InvoiceDemandCallback callback;
	
	public InvoiceDialogListener(InvoiceDemandCallback callback)
	{
		this.callback = callback;
	}
	
	@Override
	public void onConfirm() 
	{
		Intent data = new Intent();
		callback.activity.setResult(200, data);
		callback.activity.finish();
	}

}
