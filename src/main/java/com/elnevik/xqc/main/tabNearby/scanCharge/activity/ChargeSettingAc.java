/*
 * Empty AndroidAnnotations activity bound to the charge_setting_ac layout, adding no behavior.
 */
package com.elnevik.xqc.main.tabNearby.scanCharge.activity;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.charge_setting_ac)
public class ChargeSettingAc extends BaseAc {
}
