/*
 * Recycler adapter holding one flat list that mixes month strings and BillPayOrder entries;
 * InvoiceOrderDateDelegate renders the strings as headers and InvoiceOrderItemDelegate renders the
 * orders. The allSelected flag switches between two selection modes: listing the chosen orders, or
 * everything except the unchosen ones. getSelectedPayIds reports ids to match the current mode.
 */
package app.invoice.ui;

import android.content.Context;

import app.adapter.recycler.MultiTypeAdapter;
import invoice.history.model.BillPayOrder;
import invoice.history.model.MonthlyOrderList;
import invoice.history.model.MonthlyOrders;

import java.util.ArrayList;

public class InvoiceOrderAdapter extends MultiTypeAdapter<Object> {
    /**
     * Set by setAllChecked; while true, orders appended later also arrive checked.
     */
    public boolean allSelected = false;

    public InvoiceOrderAdapter(Context context) {
        super(context, new ArrayList<Object>());
        addItemViewDelegate(new InvoiceOrderDateDelegate());
        addItemViewDelegate(new InvoiceOrderItemDelegate());
    }

    public void appendOrders(MonthlyOrderList orders) {
        // A null list changes nothing and skips the refresh.
        if (orders.list != null) {
            for (MonthlyOrders monthlyOrders : orders.list) {
                boolean alreadyHasHeader = false;
                for (Object item : data) {
                    // A month already in the list gets no second header, so a page that continues
                    // that month adds its orders at the end without a new header.
                    if (item instanceof String && ((String) item).equals(monthlyOrders.month)) {
                        alreadyHasHeader = true;
                        break;
                    }
                }

                if (!alreadyHasHeader) {
                    data.add(monthlyOrders.month);
                }

                if (allSelected) {
                    for (BillPayOrder item : monthlyOrders.orders) {
                        item.isChecked = true;
                    }
                }

                data.addAll(monthlyOrders.orders);
            }
            notifyDataSetChanged();
        }
    }

    public void setAllChecked(boolean checked) {
        allSelected = checked;
        for (Object item : data) {
            if (item instanceof BillPayOrder) {
                ((BillPayOrder) item).isChecked = checked;
            }
        }
        notifyDataSetChanged();
    }

    // with everything selected the unchecked orders are collected, otherwise the checked ones;
    // the ids are comma-separated
    public String getSelectedPayIds() {
        String payIds = "";
        for (Object item : data) {
            if (item instanceof BillPayOrder) {
                BillPayOrder order = (BillPayOrder) item;
                if (allSelected && !order.isChecked) {
                    // For example, with all selected and order 11 checked while 12 and 13 are
                    // unchecked, the result is "12,13". When no order matches, the result stays
                    // empty.
                    payIds = payIds + (payIds.isEmpty() ? "" : ",") + order.billPayId;
                } else if (!allSelected && order.isChecked) {
                    payIds = payIds + (payIds.isEmpty() ? "" : ",") + order.billPayId;
                }
            }
        }
        return payIds;
    }

    public boolean isAllChecked() {
        return allSelected;
    }

    /**
     * Clears, then appends, so the first page rebuilds headers and orders from scratch.
     */
    public void replaceOrders(MonthlyOrderList orders) {
        data.clear();
        appendOrders(orders);
    }
}
