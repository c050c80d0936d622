package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.RefundNewAc;

import e.l.a.a.a.i_2;
import e.l.a.a.g.b_2;

public class RefundNewEmptyCallback implements b_2 {
    public RefundNewEmptyCallback(RefundNewAc activity) {
    }

    @Override
    public void b(i_2 refreshLayout) {
    }
}
