/*
 * Click handler that dismisses the NearbyMapDescDialog it holds; that dialog attaches it to its
 * close icon.
 */
package app.address.ui;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final NearbyMapDescDialog dialog;

    public CloseClickListener(NearbyMapDescDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
