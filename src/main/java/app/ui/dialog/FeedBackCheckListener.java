/*
 * Click handler that flips a CheckBoxForStationFeedBack between checked and unchecked. Unlike the
 * recharge and bg-and-point listeners, it notifies no one of the change.
 */
package app.ui.dialog;

import android.view.View;

import com.elnevik.xqc.Util.ViewGroup.CheckBoxForStationFeedBack;

public class FeedBackCheckListener implements View.OnClickListener {

    public final CheckBoxForStationFeedBack cb;

    public FeedBackCheckListener(CheckBoxForStationFeedBack checkBoxForStationFeedBack) {
        cb = checkBoxForStationFeedBack;
    }

    @Override
    public void onClick(View view) {
        cb.setChecked(cb.getChecked() ? false : true);
    }
}
