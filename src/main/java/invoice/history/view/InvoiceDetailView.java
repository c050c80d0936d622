/*
 * Shows one invoice record in a ConstraintLayout that it inflates into itself. initViews caches
 * the child views, bind copies record fields into them and picks the status icon, and
 * toggleListener expands or collapses the buyer's tax-number, address, phone and bank rows. bind
 * fills only fields that are present and never hides the red/blue markers or the fail text once
 * shown. A view reused for another record therefore keeps earlier values wherever the new record
 * has gaps. The expanded state survives bind calls.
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

public class InvoiceDetailView extends ConstraintLayout {

    public TextView nameText;

    public TextView blueNameText;

    public TextView redNameText;

    public TextView invoiceNoText;

    public TextView failText;

    public TextView applyTimeLabel, applyTimeText;

    public TextView mainText;

    public TextView moneyText;

    public TextView invoiceLabel, titleText;

    public TextView emailText;

    public TextView taxNoText;

    public TextView addressLabel, addressText;

    public TextView phoneLabel, phoneText;

    public TextView bankNameLabel, bankNameText;

    public TextView bankAccountLabel, bankAccountText;

    public TextView dataOpenText;

    public ImageView statusIcon, statusIcon2;

    public ImageView dataOpenIcon;

    /**
     * This starts false, so the first tap on the toggle shows the rows; bind never resets it.
     */
    public boolean expanded = false;

    public InvoiceDetailView(Context context) {
        super(context,null,0);
        // Field initializers, including toggleListener, run right after super(), so the listener
        // already exists when initViews registers it. Every view field stays null until initViews
        // returns, and bind must not run before that.
        initViews();
    }

    public void initViews() {

        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the freshly inflated children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.invoice_detail_layout_view,this,true);

        nameText = root.findViewById(R.id.tv_name);
        blueNameText = root.findViewById(R.id.tv_nameblue);
        redNameText = root.findViewById(R.id.tv_namered);
        invoiceNoText = root.findViewById(R.id.tv_invoiceno);
        failText = root.findViewById(R.id.tv_fail);
        applyTimeLabel = root.findViewById(R.id.tv_apply_time);
        applyTimeText = root.findViewById(R.id.tv_apply_time2);
        TextView mainLabel = root.findViewById(R.id.tv_main);
        mainText = root.findViewById(R.id.tv_main2);
        moneyText = root.findViewById(R.id.tv_money2);
        invoiceLabel = root.findViewById(R.id.tv_invoce);
        titleText = root.findViewById(R.id.tv_title2);
        emailText = root.findViewById(R.id.tv_email2);
        taxNoText = root.findViewById(R.id.tv_invoce2);
        addressLabel = root.findViewById(R.id.tv_address);
        addressText = root.findViewById(R.id.tv_address2);
        phoneLabel = root.findViewById(R.id.tv_phone);
        phoneText = root.findViewById(R.id.tv_phone2);
        bankNameLabel = root.findViewById(R.id.tv_bankname);
        bankNameText = root.findViewById(R.id.tv_bankname2);
        bankAccountLabel = root.findViewById(R.id.tv_bankaccount);
        bankAccountText = root.findViewById(R.id.tv_bankaccount2);
        dataOpenText = root.findViewById(R.id.tv_dataopen);
        statusIcon = root.findViewById(R.id.invoice_status);
        statusIcon2 = root.findViewById(R.id.invoice_status2);
        dataOpenIcon = root.findViewById(R.id.iv_dataopen);

        // The text and the arrow share one listener, so a tap on either flips expanded.
        dataOpenText.setOnClickListener(toggleListener);
        dataOpenIcon.setOnClickListener(toggleListener);


    }

    // 展开或收起购买方的详细信息
    public OnClickListener toggleListener = v -> {
        // Collapsing hides the five labels and five values for tax number, address, phone, bank
        // name and bank account, and points the arrow down; expanding reverses each and points it
        // up. The title, email and money rows are never touched.
        if(expanded){
            expanded = false;
            invoiceLabel.setVisibility(GONE);
            addressLabel.setVisibility(GONE);
            phoneLabel.setVisibility(GONE);
            bankNameLabel.setVisibility(GONE);
            bankAccountLabel.setVisibility(GONE);
            taxNoText.setVisibility(GONE);
            addressText.setVisibility(GONE);
            phoneText.setVisibility(GONE);
            bankNameText.setVisibility(GONE);
            bankAccountText.setVisibility(GONE);
            dataOpenText.setText("");
            dataOpenIcon.setImageResource(R.mipmap.home_btn_downarrow);
        }else {
            expanded = true;
            invoiceLabel.setVisibility(VISIBLE);
            addressLabel.setVisibility(VISIBLE);
            phoneLabel.setVisibility(VISIBLE);
            bankNameLabel.setVisibility(VISIBLE);
            bankAccountLabel.setVisibility(VISIBLE);
            taxNoText.setVisibility(VISIBLE);
            addressText.setVisibility(VISIBLE);
            phoneText.setVisibility(VISIBLE);
            bankNameText.setVisibility(VISIBLE);
            bankAccountText.setVisibility(VISIBLE);
            dataOpenText.setText("");
            dataOpenIcon.setImageResource(R.mipmap.home_btn_uparrow);
        }
    };

    // flag: 0 仅蓝票, -1 蓝票（另有红票）, 1 红票
    public void bind(InvoiceRecord data,int flag) {
        // A missing type dict clears the name instead of keeping a previous value.
        if(data.invoiceTypeDict!=null){
            nameText.setText(data.invoiceTypeDict.desc);
        }else {
            nameText.setText("");
        }
        // Values other than 0, -1 and 1 act like 0. A marker made visible here stays visible
        // through later bind calls.
        switch (flag){
            case 0:
                break;
            case -1:
                blueNameText.setVisibility(VISIBLE);
                break;
            case 1:
                redNameText.setVisibility(VISIBLE);
                applyTimeLabel.setText("");
                break;
        }

        // The status block below may hide the serial again; for example, status "21" with a serial
        // present ends with invoiceNoText GONE.
        if(!TextUtils.isEmpty(data.serialNo)){
            invoiceNoText.setText(data.serialNo);
            invoiceNoText.setVisibility(VISIBLE);
        }

        if(!TextUtils.isEmpty(data.msg)){
            failText.setText(new StringBuilder("").append(data.msg).toString());
            failText.setVisibility(VISIBLE);
        }

        // Zero is treated as no apply time, and the pattern gives minute precision.
        if(data.applyTime !=0){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            applyTimeText.setText(DateUtil.format(data.applyTime, sdf));
        }

        if(data.buyerTypeDict!=null){
            mainText.setText(data.buyerTypeDict.desc);
        }

        if(data.applyMoney!=null){
            // append(Double) uses Double.toString, so 100.0 is appended as "100.0", with no
            // rounding or currency format before the literal suffix.
            moneyText.setText(new StringBuilder().append(data.applyMoney).append("").toString());
        }

        // Each buyer field is written only when non-null, so a null field keeps whatever text the
        // view already had.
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

        // Statuses "2", "20" and "22" set statusIcon, while "21" and "24" set statusIcon2; any
        // other id changes no icon. Status "22" also shows failText even when msg is empty.
        if(data.invoiceStatusDict!=null){
            if("2".equals(data.invoiceStatusDict.id)){
                statusIcon.setImageResource(R.mipmap.label_bill);
                if(!TextUtils.isEmpty(data.serialNo)) {
                    invoiceNoText.setVisibility(VISIBLE);
                }
            }else if("20".equals(data.invoiceStatusDict.id)){
                statusIcon.setImageResource(R.mipmap.label_billing0);
                if(!TextUtils.isEmpty(data.serialNo)) {
                    invoiceNoText.setVisibility(VISIBLE);
                }
            }else if("21".equals(data.invoiceStatusDict.id)){
                statusIcon2.setImageResource(R.mipmap.label_billing);
                invoiceNoText.setVisibility(GONE);
            }else if("22".equals(data.invoiceStatusDict.id)){
                statusIcon.setImageResource(R.mipmap.label_failure);
                if(!TextUtils.isEmpty(data.serialNo)) {
                    invoiceNoText.setVisibility(VISIBLE);
                }
                failText.setVisibility(VISIBLE);
            }else if("24".equals(data.invoiceStatusDict.id)){
                statusIcon2.setImageResource(R.mipmap.label_billing2);
                invoiceNoText.setVisibility(GONE);
            }
        }


    }
}
