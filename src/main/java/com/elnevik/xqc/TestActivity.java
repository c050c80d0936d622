/*
 * Activity for layout ac_test, built through AndroidAnnotations, holding two string constants and
 * five public string fields; its after-views hook is empty.
 */
package com.elnevik.xqc;

import com.elnevik.xqc.base.BaseAc;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.ac_test)
public class TestActivity extends BaseAc {
    public static final String PK_NAME = "XQC.123.ABC";
    public static final String PK_STR = "B17D57C0F9CD9823E2553ECC06567B28DBC3FCFD02B26B66A94C31496C8AB082224323DEA714E53C46B1E34C2F47DE81BB364CF4F63A4A379D233F3A42F3D8E1";

    public String mk;
    public String mk_cv;
    public String wk;
    public String wk_ck;
    public String deviceId;

    @AfterViews
    protected void init() {
    }
}
