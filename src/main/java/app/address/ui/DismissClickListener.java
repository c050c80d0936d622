/*
 * Click handler that dismisses its FilterDialog; the dialog attaches it to the full-screen
 * container around the filter panel.
 */
package app.address.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final FilterDialog dialog;

    public DismissClickListener(FilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
