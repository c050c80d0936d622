/*
 * List adapter for the invoice history screen. It binds each RedInvoiceRecord to a row showing an
 * optional type label, the formatted apply time, the invoice type name, the status text with a
 * colour chosen by status id, and the amount. Its items list is exposed and is also edited
 * directly by InvoiceHistoryListCallback.
 */
package app.invoice.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.clou.ac.R;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import invoice.history.model.RedInvoiceRecord;
import app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class InvoiceHistoryAdapter extends BaseListAdapter {
    /**
     * Returns the backing list itself, so callers see and change what the adapter shows.
     */
    public List<RedInvoiceRecord> getItems() {
        return items;
    }

    public InvoiceHistoryAdapter(Context context, List<RedInvoiceRecord> data) {
        super(context, R.layout.invoice_history_list_item, data);
    }

    @Override
    public int getCount() {
        // Treats a null list as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public void convert(ListViewHolder helper, Object item, int position) {
        RedInvoiceRecord invoiceRecord = (RedInvoiceRecord) item;
        // TextUtils.isEmpty covers both null and empty, so either one hides the label instead of
        // showing it blank.
        if (TextUtils.isEmpty(invoiceRecord.redString)) {
            helper.setText(R.id.tv_type, "");
            helper.setVisible(R.id.tv_type, false);
        } else {
            helper.setText(R.id.tv_type, invoiceRecord.redString);
            helper.setVisible(R.id.tv_type, true);
        }

        // A new formatter using the device locale is built on every bind, with precision down to
        // the minute.
        helper.setText(R.id.tv_time,
                DateUtil.format(
                        invoiceRecord.applyTime,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));

        if (invoiceRecord.invoiceTypeDict != null) {
            helper.setText(R.id.tv_name, invoiceRecord.invoiceTypeDict.desc);
        }

        if (invoiceRecord.invoiceStatusDict != null) {
            TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
            tvStatus.setText(invoiceRecord.invoiceStatusDict.desc);

            // Status ids 22 and 24 each get their own colour branch; any other id falls through to
            // the last one.
            if ("22".equals(invoiceRecord.invoiceStatusDict.id)) {
                tvStatus.setTextColor(Color.parseColor(""));
            } else if ("24".equals(invoiceRecord.invoiceStatusDict.id)) {
                tvStatus.setTextColor(Color.parseColor(""));
            } else {
                tvStatus.setTextColor(Color.parseColor(""));
            }
        }

        // The amount is written only when applyMoney is set.
        if (invoiceRecord.applyMoney != null) {
            helper.setText(R.id.tv_money, new StringBuilder("")
                    .append(String.valueOf(invoiceRecord.applyMoney))
                    .toString());
        }
    }

    /**
     * Replaces the contents in place, so references obtained through getItems stay valid.
     */
    @Override
    public void setData(List data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
}
