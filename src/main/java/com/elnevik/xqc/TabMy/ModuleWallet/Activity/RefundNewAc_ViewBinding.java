/*
 * Connects the views of the RefundNewAc screen when binding starts and removes those connections
 * on unbind. The constructor finds the confirm button and the second bottom tip text and checks
 * their types. It keeps both in fields and gives each its own click listener object, which holds
 * this binding and the activity. It then fills the activity's refresh layout and list fields.
 * unbind clears the same activity fields, removes both listeners and then releases the base
 * binding. It may run only once per binding.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.elnevik.xqc.Util.ViewGroup.MyListViewForEmptyAndNoMore;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.client.main.module.wallet.listener.RefundNewSureClickListener;
import app.client.main.module.wallet.listener.RefundNewTipClickListener;

public class RefundNewAc_ViewBinding extends BaseAc_ViewBinding {
    public RefundNewAc target;

    public View sureView;

    public View bottomTipView;

    public RefundNewAc_ViewBinding(final RefundNewAc target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'bt_sure' and method 'click'");
        // The cast result is dropped, because the activity has no field for this view; the call
        // only makes binding fail when the view is not a Button.
        Utils.castView(view, R.id.bt_sure, "field 'bt_sure'", Button.class);
        sureView = view;
        view.setOnClickListener(new RefundNewSureClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_bottom_tip2, "field 'tv_bottom_tip2' and method 'click'");
        Utils.castView(view, R.id.tv_bottom_tip2, "field 'tv_bottom_tip2'", TextView.class);
        bottomTipView = view;
        view.setOnClickListener(new RefundNewTipClickListener(this, target));
        target.sl_charge = Utils.findRequiredViewAsType(source, R.id.sl_charge, "field 'sl_charge'", SmartRefreshLayout.class);
        target.lv_charge = Utils.findRequiredViewAsType(source, R.id.lv_charge, "field 'lv_charge'", MyListViewForEmptyAndNoMore.class);
    }

    @Override
    public void unbind() {
        RefundNewAc target = this.target;
        // target is set to null before anything else is cleared, so a second unbind stops at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl_charge = null;
        target.lv_charge = null;

        sureView.setOnClickListener(null);
        sureView = null;
        bottomTipView.setOnClickListener(null);
        bottomTipView = null;

        // The base binding is released only after this class has cleared its own views.
        super.unbind();
    }
}
