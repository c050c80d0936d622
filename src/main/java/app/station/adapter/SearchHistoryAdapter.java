/*
 * Shows stored search terms, one per row, and shows no more than five rows however many terms are
 * stored. A null or empty term is shown as blank text. setData clears and refills the existing
 * list, then refreshes.
 */
package app.station.adapter;

import android.content.Context;
import android.text.TextUtils;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;

import com.clou.ac.R;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends BaseListAdapter {
  public SearchHistoryAdapter(Context context) {
    super(context, R.layout.station_search_history_item, new ArrayList<String>());
  }

  @Override public void convert(ListViewHolder holder, Object bean, int position) {
    String itemStr = (String) bean;
    if (TextUtils.isEmpty(itemStr)) {
      holder.setText(R.id.tv_city_name, "");
    }
    else {
      holder.setText(R.id.tv_city_name, itemStr);
    }
  }

  @Override public int getCount() {
    if (items!=null) {
      // With eight stored terms the count is 5, so rows 0 to 4 appear and the other terms stay in
      // items.
      if (items.size()>5) {return 5;}
      return items.size();
    }
    else {
      return 0;
    }
  }

  @Override public void setData(List data) {
    items.clear();
    items.addAll(data);
    notifyDataSetChanged();
  }
}
