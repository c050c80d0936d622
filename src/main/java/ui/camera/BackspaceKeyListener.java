/*
 * Lets the verification code view remove its last character when the delete key is pressed.
 */
package ui.camera;

import android.view.KeyEvent;
import android.view.View;

import com.elnevik.xqc.TabMy.ModuleCard.ViewGroup.VerificationCodeView;

public class BackspaceKeyListener implements View.OnKeyListener {
    public final VerificationCodeView view;

    public BackspaceKeyListener(VerificationCodeView verificationCodeView) {
        this.view = verificationCodeView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN keeps the matching ACTION_UP from deleting a second
        // character; returning true consumes the key, other keys pass on.
        if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            VerificationCodeView.deleteLast(view);
            return true;
        }

        return false;
    }
}
