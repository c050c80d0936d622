/*
 * Hosts a StationFilterView in a dialog whose window is undimmed and fills the screen. The panel
 * sits 44 dp below the top. The FillerDataListener passed in is handed to the panel, and a tap on
 * the container outside the panel dismisses the dialog. Each call to show reloads the panel from
 * XqcApp.getStationFilter, so unsubmitted changes from an earlier showing are replaced.
 */
package app.address.ui;

import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elnevik.xqc.XqcApp;


public class FilterDialog extends Dialog {
    public StationFilterView.FillerDataListener listener;
    public StationFilterView filterPanel;

    public FilterDialog(Context context, StationFilterView.FillerDataListener fillerDataListener) {
        super(context);
        this.listener = fillerDataListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A BitmapDrawable with no bitmap draws nothing, so the window background is transparent.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.TOP);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        filterPanel = new StationFilterView(context);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the panel takes the full width
        // and its own height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, UtilMethod.dp2px(44.0f), 0, 0);
        linearLayout.addView(filterPanel, layoutParams);
        filterPanel.setFillerDataBack(listener);
        setCanceledOnTouchOutside(true);
        linearLayout.setOnClickListener(new DismissClickListener(this));
        setContentView(linearLayout);
        // A dim amount of 0 leaves the screen behind the dialog unshaded.
        getWindow().setDimAmount(0.0f);
        setCancelable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The container covers the whole screen and receives every tap outside the panel.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void show() {
        super.show();
        filterPanel.applyCondition(XqcApp.getStationFilter());
    }
}
