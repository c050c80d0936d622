/*
 * Bottom-anchored, titleless dialog wrapping an AddressSelectView. The picker's group and divider
 * line are hidden, and its list background comes from c_ffffff. showWithSelection presets the
 * picker's two selections before showing.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.clou.ac.R;

import app.charging.model.OptionNode;
import app.address.ui.AddressSelectView;

//~ 底部弹窗(picker)
public class PickerDialog extends Dialog {

    public AddressSelectView picker;

    public PickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // The picker is built in code with the dialog's context and serves as the whole content
        // view.
        picker = new AddressSelectView(context);
        picker.setGroupVis(false);
        picker.setDividerLineVis(false);
        picker.setProListBack(R.color.c_ffffff);
        setContentView(picker);
        Window window = getWindow();
        // The picker spans the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        // Full screen width, content height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * p and c go to setSelectP and setSelectC before the window appears, so the picker opens on
     * them.
     */
    public void showWithSelection(OptionNode p,OptionNode c) {
        picker.setSelectP(p);
        picker.setSelectC(c);
        super.show();
    }
    @Override
    public void show() {
        super.show();
    }
}
