package app.ui.dialog;

import android.view.View;

import app.settings.ui.UserInfoHolder;

//~ Sets the gender text to female and dismisses the gender dialog.
public class FemaleSelectListener implements View.OnClickListener {

    public final GenderPickerDialog genderDialog;

    public FemaleSelectListener(GenderPickerDialog genderPickerDialog) {
        genderDialog = genderPickerDialog;
    }

    /**
     * The callback must be a UserInfoHolder; the text is set before the dialog closes.
     */
    @Override
    public void onClick(View view) {
        ((UserInfoHolder) GenderPickerDialog.getCallback(genderDialog)).activity.tv_gender.setText("女");
        genderDialog.dismiss();
    }
}
