/*
 * Handles the result of submitting an invoice request. In both outcomes the request is turned into
 * a string and stored under "user_invoice_msg" in the user preferences. On success the save waits
 * for the prompt dialog's callback, which also posts EventMessage 5 and finishes the activity; on
 * failure the save happens at once and the screen stays open.
 */
package app.invoice.ui;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceAskAc;

import invoice.history.model.InvoiceApplyRequest;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.prefs.PrefsHelper;
import app.prefs.PreferenceStore;
import app.prefs.UserPrefs;
import app.ui.dialog.PromptDialog;
import app.model.EventMessage;

import n.a.a.d_2;

public class InvoiceAskSubmitCallback implements ResultCallback<Object> {
    public final InvoiceApplyRequest invoiceRequest;
    public final InvoiceAskAc activity;

    public InvoiceAskSubmitCallback(InvoiceAskAc activity, InvoiceApplyRequest invoiceRequest) {
        this.activity = activity;
        this.invoiceRequest = invoiceRequest;
    }

    @Override
    public void onSuccess(Object result) {
        PromptDialog promptDialog = new PromptDialog(activity);
        promptDialog.setMessage("\u7d22\u8981\u53d1\u7968\u6210\u529f");
        InvoiceApplyRequest request = invoiceRequest;
        // Nothing is saved or closed until the dialog invokes this callback; if it never runs, the
        // request is not stored.
        promptDialog.callback = () -> {
            PreferenceStore store = UserPrefs.getInstance();
            String json = new e.h.c.p().a(request);
            PrefsHelper.Editor editor = store.prefs.edit();
            editor.putString("user_invoice_msg", json);
            editor.commit();
            d_2.a().a(new EventMessage(5, null));
            activity.finish();
        };
        promptDialog.show();
    }

    @Override
    public void onFailure(ApiError apiError) {
        // The request is stored even on failure, so the entered details are kept in the
        // preferences while the screen stays open.
        PreferenceStore store = UserPrefs.getInstance();
        String json = new e.h.c.p().a(invoiceRequest);
        PrefsHelper.Editor editor = store.prefs.edit();
        editor.putString("user_invoice_msg", json);
        editor.commit();
    }
}
