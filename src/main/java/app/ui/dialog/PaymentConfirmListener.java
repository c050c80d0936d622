package app.ui.dialog;

import android.view.View;

import com.clou.ac.R;

import java.util.List;

import app.refund.adapter.PayTypeAdapter;
import app.refund.bean.PayTypeItem;

/**
 * Shared click handler for PaymentDialog's close, left and right views; it picks the action by
 * view id.
 */
public class PaymentConfirmListener implements View.OnClickListener {

    public final PaymentDialog dialog;

    public PaymentConfirmListener(PaymentDialog paymentDialog) {
        dialog = paymentDialog;
    }

    @Override
    public void onClick(View view) {
        PayTypeItem payTypeItem;
        // A null view does nothing.
        if (view != null) {
            int id = view.getId();
            // Close and left both fall through to the plain dismiss below.
            if (id != R.id.iv_close) {
                if (id != R.id.tv_left) {
                    if (id == R.id.tv_right) {
                        // Right button: if a callback is set, it receives the item at the
                        // adapter's selected index. The dialog then closes whether or not there is
                        // a callback.
                        if (PaymentDialog.getCallback(dialog) != null) {
                            PaymentDialog.PaymentCallback callback = PaymentDialog.getCallback(dialog);
                            PayTypeAdapter payTypeAdapter = dialog.adapter;
                            List<PayTypeItem> list = payTypeAdapter.items;
                            payTypeItem = null;
                            if (list != null) {
                                // With two items, index 1 gives the second item, while -1 or 2
                                // throws inside get and payTypeItem stays null.
                                try {
                                    payTypeItem = list.get(payTypeAdapter.selectedIndex);
                                } catch (Exception exception) {
                                    // an invalid selection passes null to the callback
                                }
                            }
                            callback.onPayItemSelected(payTypeItem);
                        }
                        dialog.dismiss();
                        return;
                    }
                    // Any other view id returns without closing.
                    return;
                }
            }
            dialog.dismiss();
        }
    }
}
