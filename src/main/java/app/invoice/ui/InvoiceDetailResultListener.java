/*
 * Turns an invoice-detail response into views inside the hosting activity. If the activity's
 * history invoice has type "1", the blue record goes into one SpecialInvoiceDetailView. Otherwise
 * the red and blue records each go into an InvoiceDetailView in ll_contain, and the blue record's
 * flag sets the apply-red controls. The callback reads and writes the activity's public fields
 * directly and reuses the view instances stored there.
 */
package app.invoice.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceHistoryDetailtAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import invoice.history.model.InvoiceDetailData;
import invoice.history.view.InvoiceDetailView;
import invoice.history.view.SpecialInvoiceDetailView;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

public class InvoiceDetailResultListener implements ResultCallback {

    /**
     * The screen that holds every field this callback touches: historyInvoice, the three detail
     * views, ll_contain and the bottom controls.
     */
    public final InvoiceHistoryDetailtAc activity;

    public InvoiceDetailResultListener(InvoiceHistoryDetailtAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Any object other than InvoiceDetailData throws ClassCastException here; a null result
        // leaves the screen unchanged.
        InvoiceDetailData result = (InvoiceDetailData) obj;
        if (result == null) {
            return;
        }
        // 类型 "1" 使用专票详情视图
        if (activity.historyInvoice.invoiceTypeDict != null && "1".equals(activity.historyInvoice.invoiceTypeDict.id)) {
            // The type comes from the activity's historyInvoice, not from the response. With no
            // blue record nothing is shown, and this branch returns before the red/blue views and
            // the apply-red controls are handled.
            if (result.blueInvoiceInfo != null) {
                if (activity.specialDetailView == null) {
                    activity.specialDetailView = new SpecialInvoiceDetailView(activity);
                }
                activity.specialDetailView.setData(result.blueInvoiceInfo);
                activity.ll_contain.addView(activity.specialDetailView);
            }
            return;
        }

        // Each view is created and added once, then reused on later calls so that only its
        // contents are rebound. When both are new, the red view is appended before the blue one.
        if (result.redInvoiceInfo != null) {
            if (activity.redDetailView == null) {
                activity.redDetailView = new InvoiceDetailView(activity);
                activity.ll_contain.addView(activity.redDetailView);
            }
            activity.redDetailView.bind(result.redInvoiceInfo, 1);
        }
        if (result.blueInvoiceInfo != null) {
            if (activity.blueDetailView == null) {
                activity.blueDetailView = new InvoiceDetailView(activity);
                activity.ll_contain.addView(activity.blueDetailView);
            }
            // When a red record is also present, a full-width spacer 10 dp tall (converted by
            // UtilMethod.dp2px) is appended and the blue view is bound with flag -1; otherwise it
            // gets flag 0.
            if (result.redInvoiceInfo != null) {
                View view = new View(activity);
                view.setBackgroundColor(Color.parseColor(""));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        UtilMethod.dp2px(10.0F));
                activity.ll_contain.addView(view, lp);
                activity.blueDetailView.bind(result.blueInvoiceInfo, -1);
            } else {
                activity.blueDetailView.bind(result.blueInvoiceInfo, 0);
            }
            //控制蓝票开红票
            if (!"0".equals(result.blueInvoiceInfo.canApplyRedFlag)) {
                // "1" shows the apply button and hides the tip, while "2" shows the tip and hides
                // the button; both reveal cl_bottom. Null or any other value leaves all three as
                // they were.
                if ("1".equals(result.blueInvoiceInfo.canApplyRedFlag)) {
                    activity.tv_ask_redinvoice_tip.setVisibility(View.GONE);
                    activity.tv_ask_redinvoice.setVisibility(View.VISIBLE);
                    activity.cl_bottom.setVisibility(View.VISIBLE);
                } else if ("2".equals(result.blueInvoiceInfo.canApplyRedFlag)) {
                    activity.cl_bottom.setVisibility(View.VISIBLE);
                    activity.tv_ask_redinvoice_tip.setVisibility(View.VISIBLE);
                    activity.tv_ask_redinvoice.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
