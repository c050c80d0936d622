/*
 * Fills the about screen once its views are bound: it shows the back arrow, sets the title and
 * reads this app's version name from the package manager. It then builds the description from two
 * string resources and the hotline text from the app-level phone value. Tapping the back arrow
 * closes the screen, and launchAc opens it through the generated AboutAc_ class.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.base.BaseAc;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.ac_about)

public class AboutAc extends BaseAc {

    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center;
    @ViewById
    protected TextView tv_version_name;
    @ViewById
    protected TextView tv_about_content;
    @ViewById
    protected TextView tv_hotline;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    protected void init() {
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText("关于");

        try {
            PackageManager packageManager = getPackageManager();

            // getPackageName()是你当前类的包名，0代表任意标志
            PackageInfo packageInfo = null;
            // Flag 0 requests no optional package data. If the lookup throws, the exception is
            // only logged and the version text stays as the layout left it, while the rest of init
            // still runs.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            tv_version_name.setText("版本号：" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The four leading spaces indent the paragraph, and the app name is placed directly in
        // front of the about text with no separator.
        tv_about_content.setText("    " + getString(R.string.app_name) + getString(R.string.my_about));
        tv_hotline.setText("服务热线：" + XqcApp.phone);
    }


    @Click
    protected void iv_left() {
        finish();
    }

    /**
     * 启动本页面
     *
     * @param activity
     */
    public static void launchAc(Activity activity) {
        // AboutAc_ is the subclass generated by AndroidAnnotations, which binds the @ViewById
        // fields and calls init; starting AboutAc itself would skip that.
        Intent intent = new Intent(activity, AboutAc_.class);
        activity.startActivity(intent);

    }

}
