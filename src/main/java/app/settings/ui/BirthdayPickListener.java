/*
 * Date picker callback for the user info screen. It shows the picked date as yyyy-MM-dd in the
 * birthday field and stores that date's timestamp on the activity.
 */
package app.settings.ui;

import android.view.View;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;

import app.util.DateUtil;
import e.d.a.c.d_2;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BirthdayPickListener implements d_2 {
    public final UserInfoAc activity;

    public BirthdayPickListener(UserInfoAc activity) {
        this.activity = activity;
    }

    @Override
    public void a(Date date, View view) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(date);
        activity.tv_birthday.setText(dateStr);

        // If conversion throws, the stored birthday falls back to 0 while the field still shows
        // the formatted date.
        try {
            UserInfoAc.setBirthday(activity, DateUtil.toTimestamp(date));
        } catch (Exception e) {
            e.printStackTrace();
            UserInfoAc.setBirthday(activity, 0);
        }
    }
}
