/*
 * Connects UtilWebView.wv_ to the view with id wv_ once the base class has bound its own views,
 * and clears it again on unbind.
 */
package com.elnevik.xqc.Base.Activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

public class UtilWebView_ViewBinding extends BaseAc_ViewBinding {
  public UtilWebView target;

  public UtilWebView_ViewBinding(UtilWebView target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a WebView.
    target.wv_ = Utils.findRequiredViewAsType(source, R.id.wv_, "field 'wv_'", WebView.class);
  }

  @Override
  public void unbind() {
    UtilWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_ = null;

    super.unbind();
  }
}
