/*
 * List adapter that starts with an empty list and binds each item by writing its bankName into the
 * tv_ text view of the bank_list_adapter row layout.
 */
package app.refund.listener;

import android.content.Context;

import com.clou.ac.R;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import invoice.history.model.BankInfo;

import java.util.ArrayList;

public class BankListAdapter extends BaseListAdapter {
    public BankListAdapter(Context context) {
        super(context, R.layout.bank_list_adapter, new ArrayList<>());
    }

    @Override
    public void convert(ListViewHolder contentHolder, Object itemInfo, int pos) {
        // The cast expects every item in the adapter to be a BankInfo; any other type throws
        // ClassCastException.
        BankInfo m = (BankInfo) itemInfo;

        contentHolder.setText(R.id.tv_, m.bankName);
    }
}
