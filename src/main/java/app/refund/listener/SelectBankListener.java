/*
 * Result callback that loads a fetched bank list into SelectBankViewGroup's adapter. A success
 * replaces the adapter data, and a failure leaves it as it was.
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.SelectBankViewGroup;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

import java.util.ArrayList;

public class SelectBankListener implements ResultCallback {
    public final SelectBankViewGroup viewGroup;

    public SelectBankListener(SelectBankViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be an ArrayList, or the cast throws. A null result makes addAll below
        // throw.
        ArrayList list = (ArrayList) result;

        BankListAdapter adapter = viewGroup.bankAdapter;
        // Clearing first makes each success replace the rows instead of appending to them.
        adapter.data.clear();
        adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
