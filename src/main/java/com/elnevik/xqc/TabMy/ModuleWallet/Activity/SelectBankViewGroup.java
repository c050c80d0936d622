/*
 * Custom layout that shows a bank list and requests its contents from the server as soon as it is
 * built. Every constructor runs initView, which inflates the layout into this view and attaches a
 * BankListAdapter to the list. initView then sends the bank info request with loading shown and
 * passes the result to a SelectBankListener that receives this view. Tapping a row passes the
 * adapter item at that position to the callback set through setCallBack.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.clou.ac.R;

import app.network.ApiClient;
import app.network.api.RequestParams;
import invoice.history.model.BankInfo;
import app.refund.listener.BankListAdapter;
import app.refund.listener.SelectBankListener;
import app.util.common.CommonUtils;

public class SelectBankViewGroup extends ConstraintLayout {

    public ListView bankListView;

    public BankListAdapter bankAdapter;

    public interface BankSelectListener {
        void onBankSelected(BankInfo bankInfo);
    }

    public BankSelectListener callBack;

    public void setCallBack(BankSelectListener callBack) {
        this.callBack = callBack;
    }

    public SelectBankViewGroup(Context context) {
        super(context);
        initView();
    }

    public SelectBankViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectBankViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setcSelectBankId(Integer cSelectBankId) {
        bankAdapter.notifyDataSetChanged();
    }

    public void initView() {
        View bankListViewGroup = LayoutInflater.from(getContext()).inflate(R.layout.select_bank_view_group, this);
        this.bankListView = bankListViewGroup.findViewById(R.id.lv_);
        bankAdapter = new BankListAdapter(getContext());
        // Taps made before setCallBack are dropped. The adapter must hold BankInfo items, or the
        // cast throws ClassCastException.
        bankListView.setOnItemClickListener((parent, view, position, id) -> {
            if (callBack != null) {
                callBack.onBankSelected((BankInfo) bankAdapter.getItem(position));
            }
        });
        bankListView.setAdapter(bankAdapter);
        RequestParams params = new RequestParams();
        // This runs from the constructor, so each new instance, including one inflated from XML,
        // sends its own request.
        CommonUtils.subscribeWithLoading(getContext(), true, true, ApiClient.getApiService().getBanksInfo(params), new SelectBankListener(this));
    }

}
