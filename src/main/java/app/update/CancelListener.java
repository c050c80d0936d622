package app.update;

import android.content.DialogInterface;

import o.a.b_2;

public final class CancelListener implements DialogInterface.OnClickListener {
    public final b_2 handler;

    public CancelListener(b_2 tHandler) {
        this.handler = tHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.handler.cancel();
    }
}
