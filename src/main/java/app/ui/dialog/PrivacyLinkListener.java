/*
 * Click handler for FirstRunDialog's external link.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.elnevik.xqc.Base.Activity.UtilWebView;

import app.network.api.ApiConfig;

//~ Opens the privacy policy page.
public class PrivacyLinkListener implements View.OnClickListener {

    public final FirstRunDialog firstRunDialog;

    public PrivacyLinkListener(FirstRunDialog firstRunDialog) {
        this.firstRunDialog = firstRunDialog;
    }

    @Override
    public void onClick(View view) {
        // Opens the web view titled 隐私政策 at ApiConfig.agreementUrl plus privacy.html. The dialog's
        // context must be an Activity, or the cast fails.
        UtilWebView.start((Activity) FirstRunDialog.contextOf(firstRunDialog), "隐私政策", new StringBuilder().append(ApiConfig.agreementUrl).append("privacy.html").toString());
    }
}
