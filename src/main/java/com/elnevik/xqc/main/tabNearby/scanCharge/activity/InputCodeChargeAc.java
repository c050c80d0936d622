/*
 * AndroidAnnotations activity for the input_code_charge_ac layout; its after-views hook runs after
 * view binding and has an empty body.
 */
package com.elnevik.xqc.main.tabNearby.scanCharge.activity;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.input_code_charge_ac)
public class InputCodeChargeAc extends BaseAc {

    @AfterViews
    protected void init(){

    }
}
