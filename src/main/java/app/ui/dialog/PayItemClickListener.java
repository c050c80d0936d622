/*
 * Row click handler for PaymentDialog's pay-type list.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

public class PayItemClickListener implements AdapterView.OnItemClickListener {

    public final PaymentDialog dialog;

    public PayItemClickListener(PaymentDialog paymentDialog) {
        dialog = paymentDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Records the clicked position as the selection, which the confirm button later reads, and
        // redraws the rows with the new index.
        dialog.adapter.selectedIndex = i;
        dialog.adapter.notifyDataSetChanged();
    }
}
