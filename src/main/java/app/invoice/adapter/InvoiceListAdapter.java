/*
 * Shows billing orders grouped by month in one list so they can be chosen for invoicing. The month
 * groups are flattened into a mixed item list: a String is a month header row and a BillOrder is
 * an order row, and convert picks the row layout by item type. setMonthOrders replaces the groups
 * and appendMonthOrders merges another page into them; both rebuild items. recalcSelection walks
 * the order rows and writes counts, totals and id lists for checked and unchecked orders into the
 * summary fields.
 */
package app.invoice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.clou.ac.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.invoice.model2.BillOrder;
import app.invoice.model2.MonthOrders;
import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.util.DateUtil;

public class InvoiceListAdapter extends BaseListAdapter<Object> {

    /**
     * Held only so that getListener can return it; the interface declares no methods.
     */
    public InvoiceSelectListener listener;
    public ArrayList<MonthOrders> monthOrders;

    /**
     * Summary fields written only by recalcSelection. They reflect the checked flags at its last
     * call, not the current state.
     */
    public int selectedCount = 0;
    public double selectedTotal = (double) 0;
    public String selectedIds = "";
    public int unselectedCount = 0;
    public double unselectedTotal = (double) 0;
    public String unselectedIds = "";


    public InvoiceListAdapter(Context context, InvoiceSelectListener l) {
        super(context, R.layout.invoice_list_item, new ArrayList<Object>());

        listener = l;
    }

    public static InvoiceSelectListener getListener(InvoiceListAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void convert(ListViewHolder holder, Object item, int pos) {
        if (item instanceof String) {
            // Every row layout holds both a header view and an order view. One of them is hidden
            // so a recycled row does not keep showing the previous row's content.
            holder.setVisible(R.id.tv_date, true);
            holder.setVisible(R.id.ll_item_content, false);


            holder.setText(R.id.tv_date, (String) item);

        } else if (item instanceof BillOrder) {
            holder.setVisible(R.id.tv_date, false);
            holder.setVisible(R.id.ll_item_content, true);

            BillOrder bo = (BillOrder) item;


            holder.setText(R.id.tv_station_name, bo.stationName);
            // startTime is formatted with a fresh SimpleDateFormat on each bind, using the
            // yyyy/MM/dd HH:mm:ss pattern.
            holder.setText(R.id.tv_time, DateUtil.getDate(bo.startTime, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")));
            holder.setText(R.id.tv_bill_no, bo.billPayNo);
            // The fee is shown with the 元 suffix, e.g. 12.5 shows as "12.5元".
            holder.setText(R.id.tv_cost, bo.actualFee + "元");

            if (bo.checked) {
                ImageView iv_select = (ImageView) holder.getView(R.id.iv_check);
                iv_select.setImageResource(R.mipmap.pub_btn_choicebox_pre);
                // The tag records which drawable is shown, so it always agrees with the checked
                // flag.
                iv_select.setTag(R.mipmap.pub_btn_choicebox_pre);
            } else {
                ImageView iv_select = (ImageView) holder.getView(R.id.iv_check);
                iv_select.setImageResource(R.mipmap.pub_btn_choicebox_nor);
                iv_select.setTag(R.mipmap.pub_btn_choicebox_nor);
            }

            View bottom_check = holder.getView(R.id.iv_check);
            // A new listener is attached on each bind so the button acts on this row's current
            // BillOrder, since recycled views are reused for other orders.
            bottom_check.setOnClickListener(new InvoiceItemClickListener(this, bo));
        }
    }

    // Flattens the months into one list: each month header followed by its orders.
    public final ArrayList<Object> buildItems() {
        // monthOrders and each group's orders must be non-null. For example, month A with orders
        // o1 and o2 and month B with o3 gives [A, o1, o2, B, o3].
        ArrayList<Object> ret = new ArrayList<Object>();
        for (MonthOrders mo : monthOrders) {
            ret.add(mo.month);
            for (BillOrder bo : mo.orders) {
                ret.add(bo);
            }
        }
        return ret;
    }

    public void setMonthOrders(ArrayList<MonthOrders> monthOrders) {
        this.monthOrders = monthOrders;
        // Items are rebuilt from scratch so the row list always matches monthOrders.
        items.clear();
        items.addAll(buildItems());

        notifyDataSetChanged();
    }

    public void clearChecked() {
        // Only the flags are cleared here; the summary fields stay the same until recalcSelection
        // runs again.
        for (Object obj : items) {
            if (obj instanceof BillOrder) {
                BillOrder bo = (BillOrder) obj;
                bo.checked = false;
            }
        }
        notifyDataSetChanged();
    }

    // Merges orders into existing months with the same label, appends new months.
    public void appendMonthOrders(ArrayList<MonthOrders> monthOrders) {
        for (MonthOrders innerOrders : monthOrders) {
            boolean isFind = false;
            // this.monthOrders must already be set, by setMonthOrders, before appending. A page
            // whose month continues an already loaded month joins that group, so no second header
            // appears.
            for (MonthOrders cMo : this.monthOrders) {
                if (innerOrders.month.equals(cMo.month)) {
                    cMo.orders.addAll(innerOrders.orders);
                    isFind = true;
                }
            }

            if (!isFind) {
                // Months not seen before are added at the end, in the order the page gives them.
                this.monthOrders.add(innerOrders);
            }
        }

        items.clear();
        items.addAll(buildItems());

        notifyDataSetChanged();
    }


    public interface InvoiceSelectListener {
    }

    // Recomputes count, total fee and comma-separated bill ids for checked and unchecked orders.
    public static void recalcSelection(InvoiceListAdapter adapter) {
        // All six fields are reset first, so calling this again does not add to earlier totals.
        adapter.selectedCount = 0;
        adapter.selectedTotal = (double) 0;
        adapter.selectedIds = "";
        adapter.unselectedCount = 0;
        adapter.unselectedTotal = (double) 0;
        adapter.unselectedIds = "";

        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        for (Object item : adapter.items) {
            if (item instanceof BillOrder) {
                BillOrder bo = (BillOrder) item;
                if (bo.checked) {
                    adapter.selectedCount += 1;

                    // Each sum goes through BigDecimal built from the decimal string of the
                    // double, which avoids binary rounding drift. For example, 0.1 plus 0.2 gives
                    // 0.3 here, not 0.30000000000000004.
                    BigDecimal cost = new BigDecimal(Double.toString(adapter.selectedTotal));
                    BigDecimal actualFee = new BigDecimal(Double.toString(bo.actualFee));
                    adapter.selectedTotal = cost.add(actualFee).doubleValue();

                    // Each id is written with a trailing comma; the last one is removed below.
                    stringBuilder.append(bo.billPayId + ",");
                } else {
                    adapter.unselectedCount += 1;

                    BigDecimal cost = new BigDecimal(Double.toString(adapter.unselectedTotal));
                    BigDecimal actualFee = new BigDecimal(Double.toString(bo.actualFee));
                    adapter.unselectedTotal = cost.add(actualFee).doubleValue();

                    stringBuilder2.append(bo.billPayId + ",");
                }
            }
        }

        adapter.selectedIds = stringBuilder.toString();
        // Removes the final comma, so "12,15," becomes "12,15". When no order falls on that side,
        // the string stays "".
        if (!TextUtils.isEmpty(adapter.selectedIds)) {
            adapter.selectedIds = adapter.selectedIds.substring(0, adapter.selectedIds.length() - 1);
        }

        adapter.unselectedIds = stringBuilder2.toString();
        if (!TextUtils.isEmpty(adapter.unselectedIds)) {
            adapter.unselectedIds = adapter.unselectedIds.substring(0, adapter.unselectedIds.length() - 1);
        }

    }
}
