/*
 * Handles the result of an invoice-issue request. On success it sends EventMessage 8 and shows a
 * success prompt whose callback finishes the activity; on failure it shows the error's display
 * message.
 */
package app.invoice.ui;

import com.clou.ac.R;
import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceHistoryDetailtAc;

import app.mobile.main.base.model.ApplyResult;
import app.model.EventMessage;
import app.ui.dialog.PromptDialog;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

import n.a.a.d_2;

public class InvoiceOpenResultListener implements ResultCallback {

    public final InvoiceHistoryDetailtAc activity;

    public InvoiceOpenResultListener(InvoiceHistoryDetailtAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        ApplyResult result = (ApplyResult) obj;
        d_2.a().a(new EventMessage(8));
        PromptDialog dialog = new PromptDialog(activity);
        dialog.setMessage("开票成功！" + "\n" + "请注意开票信息！");
        dialog.ivIcon.setImageResource(R.mipmap.pop_ico_success);
        // The activity is finished only through this callback, so the screen stays open until the
        // prompt calls it.
        dialog.callback = () -> activity.finish();
        dialog.show();
    }

    @Override
    public void onFailure(ApiError error) {
        PromptDialog.showMessage(activity, error.getDisplayMessage());
    }
}
