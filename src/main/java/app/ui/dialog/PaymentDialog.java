/*
 * Centred, cancelable dialog for picking a pay type from a list. Row clicks go through
 * PayItemClickListener, which sets adapter.selectedIndex. The close, left and right views share
 * one PaymentConfirmListener, and the right one passes the selected PayTypeItem to callback before
 * dismissing. The list starts with two built-in entries, which setPayItems can replace.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.clou.ac.R;

import java.util.ArrayList;

import app.model.KeyValue;
import app.refund.adapter.PayTypeAdapter;
import app.refund.bean.PayTypeItem;

public class PaymentDialog extends Dialog {

    public PayTypeAdapter adapter;
    public PaymentCallback callback;
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * views are wired below.
     */
    public View.OnClickListener clickListener = new PaymentConfirmListener(this);

    public ImageView iconView;
    public ListView listView;
    public TextView rightButton;
    public TextView leftButton;

    public PaymentDialog(Context context) {
        super(context);
        adapter = new PayTypeAdapter(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.select_paymeth_dialog);
        iconView = (ImageView) findViewById(R.id.iv_close);
        leftButton = (TextView) findViewById(R.id.tv_left);
        rightButton = (TextView) findViewById(R.id.tv_right);
        TextView textView = (TextView) findViewById(R.id.tv_pay_type_wechat);
        listView = (ListView) findViewById(R.id.lv_recharge_type);
        setCancelable(true);
        listView.setAdapter(adapter);
        iconView.setOnClickListener(clickListener);
        leftButton.setOnClickListener(clickListener);
        rightButton.setOnClickListener(clickListener);
        listView.setOnItemClickListener(new PayItemClickListener(this));
        Window window = getWindow();
        // After setContentView, the window is centred and sized to its content.
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Two default entries, keyed "02" and "01", each with an empty first value.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PayTypeItem("", new KeyValue("02", "微信支付")));
        arrayList.add(new PayTypeItem("", new KeyValue("01", "支付宝支付")));
        // Cleared in place, so adapter.items must already be non-null.
        adapter.items.clear();
        adapter.items.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }

    public static PaymentCallback getCallback(PaymentDialog paymentDialog) {
        return paymentDialog.callback;
    }

    /**
     * A null list is ignored and the current entries stay; otherwise adapter.setData takes the new
     * list.
     */
    public void setPayItems(ArrayList<PayTypeItem> arrayList) {
        if (arrayList != null) {
            adapter.setData(arrayList);
        }
    }

    /**
     * Receives the chosen item, or null when the selected index does not point into the list.
     */
    public abstract static class PaymentCallback {

        public abstract void onPayItemSelected(PayTypeItem arrayList);
    }
}
