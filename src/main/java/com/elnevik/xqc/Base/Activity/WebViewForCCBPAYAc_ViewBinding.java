/*
 * Binds WebViewForCCBPAYAc.ll_wv_father, the container the activity adds its WebView to, on top of
 * the base class bindings, and sets it to null on unbind.
 */
package com.elnevik.xqc.Base.Activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class WebViewForCCBPAYAc_ViewBinding extends BaseAc_ViewBinding {
  public WebViewForCCBPAYAc target;

  public WebViewForCCBPAYAc_ViewBinding(WebViewForCCBPAYAc target, View source) {
    super(target, source);
    this.target = target;

    target.ll_wv_father = Utils.findRequiredViewAsType(source, R.id.ll_wv_father, "field 'll_wv_father'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebViewForCCBPAYAc target = this.target;
    // After the first unbind target is null, so a repeated call fails here without touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_wv_father = null;

    super.unbind();
  }
}
