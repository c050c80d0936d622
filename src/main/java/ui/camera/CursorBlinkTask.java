/*
 * Blinks the cursor of the verification code view every 500 ms. Each run first moves the cursor to
 * the cell for the current input length, then flips the cursor highlight on or off and posts
 * itself again. While the input is shorter than the cell count, the cursor sits on the cell after
 * the input; once it fills the cells, it sits at length minus count and uses the end-cursor
 * background.
 */
package ui.camera;

import com.elnevik.xqc.TabMy.ModuleCard.ViewGroup.VerificationCodeView;

public class CursorBlinkTask implements Runnable {
    public final VerificationCodeView view;

    public CursorBlinkTask(VerificationCodeView verificationCodeView) {
        this.view = verificationCodeView;
    }

    @Override
    public void run() {
        boolean isBlackBackground = true;
        int temp;

        // With 6 cells, an input of 3 puts the cursor on cell 3; an input of 6 puts it on cell 0
        // with the end background.
        if (VerificationCodeView.getInputLength(view) >= VerificationCodeView.getCellCount(view)) {
            temp = VerificationCodeView.getInputLength(view) - VerificationCodeView.getCellCount(view);
            isBlackBackground = false;

            // On a move, the old cell is reset and cursorShown is set false, so the toggle below
            // shows the cursor at its new spot straight away.
            if (temp != VerificationCodeView.getCursorIndex(view)) {
                VerificationCodeView.getCells(view)[VerificationCodeView.getCursorIndex(view)].setBackgroundDrawable(
                        VerificationCodeView.getNormalBackground(view));
                VerificationCodeView.setCursorIndex(view, temp);
                VerificationCodeView.setCursorShown(view, false);
            }
        } else {
            temp = VerificationCodeView.getInputLength(view);

            if (temp != VerificationCodeView.getCursorIndex(view)) {
                VerificationCodeView.getCells(view)[VerificationCodeView.getCursorIndex(view)].setBackgroundDrawable(
                        VerificationCodeView.getNormalBackground(view));
                VerificationCodeView.setCursorIndex(view, temp);
                VerificationCodeView.setCursorShown(view, false);
            }
        }

        if (VerificationCodeView.isCursorShown(view)) {
            VerificationCodeView.setCursorShown(view, false);
            VerificationCodeView.getCells(view)[VerificationCodeView.getCursorIndex(view)].setBackgroundDrawable(
                    VerificationCodeView.getNormalBackground(view));
        } else {
            VerificationCodeView.setCursorShown(view, true);
            VerificationCodeView.getCells(view)[VerificationCodeView.getCursorIndex(view)].setBackgroundDrawable(
                    isBlackBackground ? VerificationCodeView.getCursorBackground(view) :
                    VerificationCodeView.getEndCursorBackground(view));
        }
        // Reposts itself every time, so blinking goes on until the runnable is removed from this
        // handler.
        VerificationCodeView.getBlinkHandler(view).postDelayed(VerificationCodeView.getBlinkRunnable(view), 500);
    }
}
