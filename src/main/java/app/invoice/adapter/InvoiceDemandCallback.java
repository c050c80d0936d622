/*
 * Handles the reply to the demand activity's invoice request. On success it saves the submitted
 * invoice as JSON in the app store under a fixed key, then shows a success prompt whose confirm
 * button finishes the activity through InvoiceDialogListener. On failure it makes the OK button
 * clickable again.
 */
package app.invoice.adapter;

import com.clou.ac.R;
import com.elnevik.xqc.TabMy._invoice.activity.InvoiceDemandAc;

import app.invoice.model2.InvoiceInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.ui.dialog.PromptDialog;
import app.update.AppStore;
import com.google.gson.Gson;

public class InvoiceDemandCallback implements ResultCallback 
{
	/**
	 * Public so InvoiceDialogListener can set a result on this activity and finish it.
	 */
	public final InvoiceDemandAc activity;
	
	private final InvoiceInfo invoice;
	
	public InvoiceDemandCallback(InvoiceDemandAc activity, InvoiceInfo invoice)
	{
		this.activity = activity;
		this.invoice = invoice;
	}

	@Override
	public void onSuccess(Object data) 
	{
		String json = new Gson().toJson(invoice);
		AppStore.getInstance().put("USER_INVOICE_MSG", json);
		PromptDialog dialog = new PromptDialog(activity);
		dialog.setMessage("开票成功!");
		dialog.ivIcon.setImageResource(R.mipmap.pop_ico_success);
		dialog.callback = new InvoiceDialogListener(this);
		dialog.show();
	}

	@Override
	public void onFailure(ApiError error) 
	{
		activity.bt_ok.setClickable(true);
	}

}
