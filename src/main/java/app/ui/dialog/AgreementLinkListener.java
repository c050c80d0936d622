/*
 * Click handler that the first-run dialog attaches to its user button; it opens the in-app web
 * view on the agreement page.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.elnevik.xqc.Base.Activity.UtilWebView;

import app.network.api.ApiConfig;

//~ Opens the user agreement page.
public class AgreementLinkListener implements View.OnClickListener {

    public final FirstRunDialog firstRunDialog;

    public AgreementLinkListener(FirstRunDialog firstRunDialog) {
        this.firstRunDialog = firstRunDialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog's stored context is cast to Activity, so the dialog must be built with an
        // activity context. The URL is ApiConfig.agreementUrl followed by register.html.
        UtilWebView.start((Activity) FirstRunDialog.contextOf(this.firstRunDialog), "用户协议", new StringBuilder().append(ApiConfig.agreementUrl).append("register.html").toString());
    }
}
