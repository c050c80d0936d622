/*
 * Dialog button handler that lets a pending PermissionsDispatcher permission request go on to the
 * system prompt, whichever button fired it.
 */
package app.update;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final PermissionRequest handler;

    public ConfirmListener(PermissionRequest tHandler) {
        this.handler = tHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.handler.proceed();
    }
}
