/*
 * Flips a CheckBoxForBgAndPoint on each click and, if the box has a listener, reports the new
 * state to it.
 */
package app.ui.dialog;

import android.view.View;

import com.elnevik.xqc.Util.ViewGroup.CheckBoxForBgAndPoint;

public class CheckBoxToggleListener implements View.OnClickListener {

    public final CheckBoxForBgAndPoint checkBox;

    public CheckBoxToggleListener(CheckBoxForBgAndPoint checkBoxForBgAndPoint) {
        checkBox = checkBoxForBgAndPoint;
    }

    @Override
    public void onClick(View view) {
        // The state is read again after setChecked, so the listener gets the value after the flip:
        // a box that was false passes true.
        checkBox.setChecked(!CheckBoxForBgAndPoint.isCheckedOf(checkBox));
        if (CheckBoxForBgAndPoint.getListenerOf(checkBox) != null) {
            CheckBoxForBgAndPoint.getListenerOf(checkBox).onClickChanged(CheckBoxForBgAndPoint.isCheckedOf(checkBox));
        }
    }
}
