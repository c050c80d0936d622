/*
 * Shows a single invoice record in its own inflated layout, without expand/collapse rows.
 * initViews caches the children and setData copies the record in, including the recipient's name
 * and address. Like InvoiceDetailView, it writes only non-null or non-empty values and never hides
 * a view it has shown, so a reused instance keeps earlier data where the new record has gaps.
 */
package invoice.history.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.clou.ac.R;

import app.util.DateUtil;
import invoice.history.model.InvoiceRecord;

import java.text.SimpleDateFormat;

public class SpecialInvoiceDetailView extends ConstraintLayout {

    public TextView nameText;

    public TextView invoiceNoText;

    public TextView failText;

    public TextView applyTimeText;

    public TextView moneyText;

    public TextView titleText;

    public TextView emailText;

    public TextView taxNoText;

    public TextView addressText;

    public TextView phoneText;

    public TextView bankNameText;

    public TextView bankAccountText;

    public TextView userText;

    public ImageView statusIcon, statusIcon2;

    public TextView addressLabel;

    public SpecialInvoiceDetailView(Context context) {
        super(context,null,0);
        // The lookups run in the constructor, so setData is usable as soon as the object exists.
        initViews();
    }

    public void initViews() {

        View root = LayoutInflater.from(getContext()).inflate(R.layout.invoice_special_detail_layout_view,this,true);

        nameText = root.findViewById(R.id.tv_name);
        invoiceNoText = root.findViewById(R.id.tv_invoiceno);
        failText = root.findViewById(R.id.tv_fail);
        TextView applyTimeLabel = root.findViewById(R.id.tv_apply_time);
        applyTimeText = root.findViewById(R.id.tv_apply_time2);
        moneyText = root.findViewById(R.id.tv_money2);
        titleText = root.findViewById(R.id.tv_title2);
        emailText = root.findViewById(R.id.tv_email2);
        taxNoText = root.findViewById(R.id.tv_invoce2);
        addressText = root.findViewById(R.id.tv_address2);
        phoneText = root.findViewById(R.id.tv_phone2);
        bankNameText = root.findViewById(R.id.tv_bankname2);
        bankAccountText = root.findViewById(R.id.tv_bankaccount2);
        userText = root.findViewById(R.id.tv_user2);
        statusIcon = root.findViewById(R.id.invoice_status);
        statusIcon2 = root.findViewById(R.id.invoice_status2);
        // addressLabel holds the tv_address4 view and receives recipientAddr, while addressText
        // receives buyAddr.
        addressLabel = root.findViewById(R.id.tv_address4);

    }

    public void setData(InvoiceRecord data) {
        // A missing type dict clears the name rather than keeping an older one.
        if(data.invoiceTypeDict!=null){
            nameText.setText(data.invoiceTypeDict.desc);
        }else {
            nameText.setText("");
        }

        // Only the text is set here; invoiceNoText keeps the visibility the layout gives it,
        // whatever the status.
        if(!TextUtils.isEmpty(data.serialNo)){
            invoiceNoText.setText(data.serialNo);
        }

        if(!TextUtils.isEmpty(data.msg)){
            failText.setText(new StringBuilder("").append(data.msg).toString());
            failText.setVisibility(VISIBLE);
        }

        // Zero is treated as no apply time and leaves the field as it was.
        if(data.applyTime !=0){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            applyTimeText.setText(DateUtil.format(data.applyTime, sdf));
        }

        if(data.applyMoney!=null){
            // append(Double) uses Double.toString, so 100.0 is appended as "100.0", unformatted.
            moneyText.setText(new StringBuilder().append(data.applyMoney).append("").toString());
        }

        if(data.buyName!=null){
            titleText.setText(data.buyName);
        }

        if(data.buyEmail!=null){
            emailText.setText(data.buyEmail);
        }

        if(data.buyTaxpayerId!=null){
            taxNoText.setText(data.buyTaxpayerId);
        }

        if(data.buyAddr!=null){
            addressText.setText(data.buyAddr);
        }

        if(data.buyPhone!=null){
            phoneText.setText(data.buyPhone);
        }

        if(data.buyBank!=null){
            bankNameText.setText(data.buyBank);
        }

        if(data.buyAcct!=null){
            bankAccountText.setText(data.buyAcct);
        }

        // Recipient name and address appear only in this view; InvoiceDetailView has no fields for
        // them.
        if(data.recipientName!=null){
            userText.setText(data.recipientName);
        }

        if(data.recipientAddr!=null){
            addressLabel.setText(data.recipientAddr);
        }

        // This is the same status mapping as InvoiceDetailView: "2", "20" and "22" set statusIcon,
        // "21" and "24" set statusIcon2, and any other id leaves both icons alone. "22" also makes
        // failText visible.
        if(data.invoiceStatusDict!=null){
            if("2".equals(data.invoiceStatusDict.id)){
                statusIcon.setImageResource(R.mipmap.label_bill);
            }else if("20".equals(data.invoiceStatusDict.id)){
                statusIcon.setImageResource(R.mipmap.label_billing0);
            }else if("21".equals(data.invoiceStatusDict.id)){
                statusIcon2.setImageResource(R.mipmap.label_billing);
            }else if("22".equals(data.invoiceStatusDict.id)){
                statusIcon.setImageResource(R.mipmap.label_failure);
                failText.setVisibility(VISIBLE);
            }else if("24".equals(data.invoiceStatusDict.id)){
                statusIcon2.setImageResource(R.mipmap.label_billing2);
            }
        }


    }
}
