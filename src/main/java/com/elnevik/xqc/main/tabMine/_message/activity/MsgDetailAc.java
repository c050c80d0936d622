/*
 * Activity that takes its layout from msg_detail_ac through @EActivity and adds nothing beyond
 * BaseAc.
 */
package com.elnevik.xqc.main.tabMine._message.activity;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.msg_detail_ac)
public class MsgDetailAc extends BaseAc {
}
