/*
 * Copies the QR code of the gun currently bound to a GunItemView to the clipboard when the copy
 * icon is clicked.
 */
package app.address.ui;

import android.view.View;

import app.util.common.CommonUtils;

public class GunQrCopyListener implements View.OnClickListener {

    public final GunItemView gunItemView;

    public GunQrCopyListener(GunItemView gunItemView) {
        this.gunItemView = gunItemView;
    }

    @Override
    public void onClick(View v) {
        // gunInfo is read at click time, so the value copied follows the most recent setData call.
        CommonUtils.copyToClipboard(gunItemView.getContext(), gunItemView.gunInfo.qrCode, "");
    }
}
