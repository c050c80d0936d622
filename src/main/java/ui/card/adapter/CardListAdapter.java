/*
 * Binds card records to list rows: the number grouped in fours, the activation time as a
 * yyyy-MM-dd date, and a background and status icon chosen by card state. The icon is tagged with
 * its row position and gets a click listener.
 */
package ui.card.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.clou.ac.R;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.util.DateUtil;

import model.card.CardInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CardListAdapter extends BaseListAdapter {

    public OnCardActionListener listener;


    public CardListAdapter(Context context, OnCardActionListener listener) {
        // Starts with an empty list; the rows come from data set later.
        super(context, R.layout.my_card_lv_item, new ArrayList());
        this.listener = listener;
    }


    @Override
    public void bindView(ListViewHolder listViewHolder, Object data, int position) {
        CardInfo info = (CardInfo) data;
        listViewHolder.setText(R.id.tv_card_num, info.cardId.replaceAll("(.{4})", "$1\t\t"));
        listViewHolder.setText(R.id.tv_binding_time, "绑定时间　" + DateUtil.format(info.actvTime, new SimpleDateFormat("yyyy-MM-dd")));

        ImageView icon = (ImageView) listViewHolder.getView(R.id.iv_card_status);
        // CardItemClickListener reads this tag back to find the card.
        icon.setTag(position);
        if (info.cardStateDict.id.equals("1")) {
            listViewHolder.setImageResource(R.id.iv_bg, R.mipmap.mycard_bg_valid);
            icon.setImageResource(R.mipmap.mycard_btn_loss);
        } else if (info.cardStateDict.id.equals("2")) {
            listViewHolder.setImageResource(R.id.iv_bg, R.mipmap.mycard_bg_invalid);
            icon.setImageResource(R.mipmap.mycard_btn_activate);
        } else {
            listViewHolder.setImageResource(R.id.iv_bg, R.mipmap.mycard_bg_valid);
            icon.setImageResource(R.mipmap.mycard_btn_loss);
        }
        // A fresh listener is set on every bind, so a recycled row's icon never keeps an older
        // one.
        icon.setOnClickListener(new CardItemClickListener(this));
    }

    /**
     * Has no methods; CardItemClickListener casts it to its concrete type to reach the activity.
     */
    public interface OnCardActionListener {

    }

}
