/*
 * Moves the selected cell of the verification code view to the touched cell on finger down.
 */
package ui.camera;

import android.view.MotionEvent;
import android.view.View;

import com.elnevik.xqc.TabMy.ModuleCard.ViewGroup.VerificationCodeView;

public class VerificationTouchListener implements View.OnTouchListener {
    public final VerificationCodeView view;

    public VerificationTouchListener(VerificationCodeView verificationCodeView) {
        this.view = verificationCodeView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each cell's tag must hold its Integer index; a missing tag throws on unboxing.
            int realIndex = (Integer) v.getTag();
            int tempid = VerificationCodeView.getSelectedIndex(view);
            // The tag index is mapped through getCellIndex before it is stored as the selection.
            VerificationCodeView.setSelectedIndex(view, view.getCellIndex(realIndex));
            // Only a change of cell switches the old cell off and the new one on.
            if (tempid != VerificationCodeView.getSelectedIndex(view)) {
                VerificationCodeView.setCellSelected(view, tempid, false);
                VerificationCodeView.setCellSelected(view, VerificationCodeView.getSelectedIndex(view), true);
            }
        }
        // Returning false lets the touch go on to the cell's own handling.
        return false;
    }
}
