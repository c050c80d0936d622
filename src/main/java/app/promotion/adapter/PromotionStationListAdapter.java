/*
 * Shows a checkable list of stations and draws a checked or unchecked box from each Station's
 * isSelect flag. It also sums up the current selection as a comma-separated id string plus a short
 * label.
 */
package app.promotion.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.clou.ac.R;

import app.promotion.model.Station;
import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;

import java.util.ArrayList;

public class PromotionStationListAdapter extends BaseListAdapter {
    public PromotionStationListAdapter(Context context) {
        super(context, R.layout.promotion_station_list_item, new ArrayList());
    }

    @Override
    public void convert(ListViewHolder helper, Object item, int position) {
        final Station slf = (Station) item;
        if (slf == null) {
            return;
        }
        helper.setText(R.id.tv_stationname, slf.stationName);

        if (slf.isSelect) {
            helper.setImageResource(R.id.iv_stationname, R.mipmap.pub_btn_choicebox_pre);
        } else {
            helper.setImageResource(R.id.iv_stationname, R.mipmap.pub_btn_choicebox_nor);
        }
    }

    // Returns the comma-separated selected station ids and a display label
    public String[] getSelectionSummary() {
        StringBuffer ids = new StringBuffer();
        StringBuffer names = new StringBuffer();
        int total = 0;

        // Each selected id is appended with a trailing comma, which is trimmed after the loop. The
        // label keeps only the first selected name.
        for (Object item : dataList) {
            Station slf = (Station) item;
            if (slf.isSelect) {
                total++;
                ids.append(slf.stationId + ",");
                if (total == 1) {
                    names.append(slf.stationName);
                }
            }
        }

        // For example, if stations 3 and 7 are selected and the first is named A, ids become "3,7"
        // and the label "A...". With nothing selected, ids are empty and the label is the
        // all-stations text.
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.deleteCharAt(ids.length() - 1);
        }
        if (total == 0) {
            names.append("所有活动场站");
        } else if (total > 1) {
            names.append("...");
        }

        // Index 0 holds the ids and index 1 the display label.
        String[] result = new String[2];
        result[0] = ids.toString();
        result[1] = names.toString();
        return result;
    }
}
