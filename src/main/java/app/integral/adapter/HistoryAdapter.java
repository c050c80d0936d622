/*
 * Shows HistoryItem records in my_integral_his_item rows. convert writes the point type
 * description and the gain time as yyyy-MM-dd HH:mm:ss. It also writes the signed point change,
 * coloured by its sign. setData replaces the list and refreshes.
 */
package app.integral.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.clou.ac.R;

import app.integral.model.HistoryItem;
import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends BaseListAdapter {
    public HistoryAdapter(Context context) {
        super(context, R.layout.my_integral_his_item, new ArrayList<>());
    }

    @Override
    public void convert(ListViewHolder h, Object i, int p) {
        HistoryItem item = (HistoryItem) i;
        // The label needs both the dictionary object and its desc; if either is null, the label is
        // blanked.
        if(item.pointTypeDict != null && item.pointTypeDict.desc != null) {
            h.setText(R.id.tv_integral_change, item.pointTypeDict.desc);
        } else {
            h.setText(R.id.tv_integral_change, "");
        }


        if(item.gainTime == null) {
            h.setText(R.id.tv_integral_time, "");
        } else {
            // A new SimpleDateFormat is built on every bind, and the Long timestamp is passed to
            // DateUtil.format with it.
            String date = DateUtil.format(item.gainTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            // TextUtils.isEmpty treats null and "" alike, so a format that yields nothing shows an
            // empty label.
            if (TextUtils.isEmpty(date)) {
                h.setText(R.id.tv_integral_time, "");
            } else {
                h.setText(R.id.tv_integral_time, date);
            }
        }

        // Fetched as a TextView so that both its colour and its text can be set directly.
        TextView integralChange = (TextView) h.getView(R.id.tv_point);
        if (item.gainPoint != null) {
            // Zero counts as non-negative: 0 and 5 get c_theme, while -5 gets c_f9b313.
            if (item.gainPoint >= 0) {
                integralChange.setTextColor(context.getResources().getColor(R.color.c_theme));
            } else {
                integralChange.setTextColor(context.getResources().getColor(R.color.c_f9b313));
            }
            // Concatenating with "" turns the Integer into text, so 5 shows as "5" with no plus
            // sign and -5 as "-5".
            integralChange.setText(item.gainPoint + "");
        } else {
            // The text colour is left as it was when gainPoint is null.
            integralChange.setText("");
        }
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public void setData(List l) {
        // Clearing before adding makes setData a full replacement, not an append.
        data.clear();
        data.addAll(l);
        notifyDataSetChanged();
    }
}
