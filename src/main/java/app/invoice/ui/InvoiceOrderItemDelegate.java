/*
 * Renders each BillPayOrder row of InvoiceOrderAdapter with its station, number, fee, start time
 * and a checkbox icon. A tap on the row toggles the order's selection and announces the change
 * over EventBus.
 */
package app.invoice.ui;

import com.clou.ac.R;

import app.model.EventMessage;
import invoice.history.model.BillPayOrder;
import app.adapter.recycler.delegate.ItemViewDelegate;
import app.adapter.recycler.delegate.ItemViewHolder;
import app.util.DateUtil;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class InvoiceOrderItemDelegate implements ItemViewDelegate<Object> {
    @Override
    public int getItemViewType() {
        return R.layout.invoice_order_list_item_for_order;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof BillPayOrder;
    }

    @Override
    public void convert(final ItemViewHolder holder, Object item, int position) {
        final BillPayOrder order = (BillPayOrder) item;
        holder.setText2(R.id.tv_statioin, order.stationName);
        holder.setText2(R.id.tv_order_no, "" + order.billPayNo);
        holder.setText2(R.id.tv_order_money, order.actualFee + "");
        // startTime is unboxed here, so it must be non-null; the time is shown to the second with
        // a default-locale formatter.
        holder.setText2(R.id.tv_date_time, DateUtil.format(
            order.startTime.longValue(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        if (order.isChecked) {
            holder.setImageResource2(R.id.iv_select, R.mipmap.pub_btn_choicebox_pre);
        } else {
            holder.setImageResource2(R.id.iv_select, R.mipmap.pub_btn_choicebox_nor);
        }

        holder.getView(R.id.cl_all).setOnClickListener(p1 -> {
            // The flag lives on the order object inside the adapter's data, so getSelectedPayIds
            // sees the toggle without a rebind. Under all-selected mode, clearing an order puts it
            // on the exclusion list.
            order.isChecked = !order.isChecked;

            // Posts code 2 when the order becomes checked and code 3 when it is cleared.
            if (order.isChecked) {
                EventBus.getDefault().post(new EventMessage(2, order));
            } else {
                EventBus.getDefault().post(new EventMessage(3, order));
            }

            // The icon is updated directly in the holder rather than through notifyDataSetChanged.
            if (order.isChecked) {
                holder.setImageResource2(R.id.iv_select, R.mipmap.pub_btn_choicebox_pre);
            } else {
                holder.setImageResource2(R.id.iv_select, R.mipmap.pub_btn_choicebox_nor);
            }
        });
    }
}
