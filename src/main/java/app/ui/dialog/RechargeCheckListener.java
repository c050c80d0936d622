/*
 * Flips a CheckBoxForRecharge on each click and, when the box has a listener, passes it the state
 * read after the flip.
 */
package app.ui.dialog;

import android.view.View;

import com.elnevik.xqc.Util.ViewGroup.CheckBoxForRecharge;

public class RechargeCheckListener implements View.OnClickListener {

    public final CheckBoxForRecharge cb;

    public RechargeCheckListener(CheckBoxForRecharge checkBoxForRecharge) {
        cb = checkBoxForRecharge;
    }

    @Override
    public void onClick(View view) {
        cb.setChecked(cb.getChecked() ? false : true);
        // The listener is optional; without one, only the box changes.
        if (CheckBoxForRecharge.getListenerOf(cb) != null) {
            CheckBoxForRecharge.getListenerOf(cb).onClickChanged(CheckBoxForRecharge.isCheckedOf(cb));
        }
    }
}
