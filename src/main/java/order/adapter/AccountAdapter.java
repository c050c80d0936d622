/*
 * Shows account transaction records in a single-layout recycler list, one row per
 * AccountRecordItem with its name, amount, creation time and transaction type description.
 */
package order.adapter;

import android.content.Context;

import com.clou.ac.R;

import app.adapter.recycler.delegate.ItemViewHolder;
import app.adapter.recycler.SingleLayoutAdapter;
import app.util.DateUtil;
import order.model.AccountRecordItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends SingleLayoutAdapter<AccountRecordItem> {

    public AccountAdapter(Context context) {
        super(context, R.layout.order_list_item_for_account, new ArrayList<AccountRecordItem>());
    }

    /**
     * Replaces every record: it clears first and then reuses addData, so the new list causes one
     * notifyDataSetChanged.
     */
    public void setData(List<AccountRecordItem> list) {
        data.clear();
        this.addData(list);
    }

    public void addData(List<AccountRecordItem> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void convert(ItemViewHolder helper, AccountRecordItem item, int position) {
        helper.setText2(R.id.tv_item_name , item.recordName);
        // String concatenation turns the Double into text, so a null amount shows as "null".
        helper.setText2(R.id.tv_money_num , item.amount+"");
        // A new formatter is made for each row; the pattern gives seconds precision on a 24-hour
        // clock.
        helper.setText2(R.id.tv_date_time , DateUtil.format(item.createTime ,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        helper.setText2(R.id.tv_type , item.transTypeDict.desc);
    }
}
