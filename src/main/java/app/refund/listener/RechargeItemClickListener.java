/*
 * List item listener for the recharge screen that passes only the tapped row's position to the
 * activity's itemClick. It drops the parent, view and row id, and does not keep the view binding
 * argument.
 */
package app.refund.listener;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletRechargeAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletRechargeAc_ViewBinding;

public class RechargeItemClickListener implements AdapterView.OnItemClickListener {
    public final WalletRechargeAc activity;

    public RechargeItemClickListener(WalletRechargeAc_ViewBinding viewBinging, WalletRechargeAc demoAc) {
        this.activity = demoAc;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.itemClick(position);
    }
}
