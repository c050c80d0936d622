/*
 * Lists city options by their text and shows an arrow beside any entry whose text equals
 * selectedCity's text. Callers set selectedCity and then refresh the list. The match uses text
 * alone, so two options with equal text both show the arrow, and a null selection hides every
 * arrow.
 */
package app.station.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.charging.model.OptionNode;

import com.clou.ac.R;

import java.util.List;

public class CitySelectAdapter extends BaseListAdapter {
  /**
   * Null means no city is selected and no arrow is shown.
   */
  public OptionNode selectedCity = null;

  public CitySelectAdapter(Context context, List<OptionNode> items, boolean istAllItem) {
    super(context, R.layout.city_item_plus, items);
  }

  @Override public void convert(ListViewHolder holder, Object bean, int position) {
    OptionNode item = (OptionNode) bean;
    // Null or empty text is shown as blank.
    if (TextUtils.isEmpty(item.text)) {
      holder.setText(R.id.tv_city_name, "");
    }
    else {
      holder.setText(R.id.tv_city_name, item.text);
    }
    ImageView ivArrow = (ImageView) holder.getView(R.id.iv_arrow);
    if (item.data!=null) {
      if (selectedCity!=null&&TextUtils.equals(item.text, selectedCity.text)) {
        ivArrow.setVisibility(View.VISIBLE);
      }
      else {
        ivArrow.setVisibility(View.GONE);
      }
    }
    else {
      if (selectedCity!=null&&TextUtils.equals(item.text, selectedCity.text)) {
        ivArrow.setVisibility(View.VISIBLE);
      }
      else {
        ivArrow.setVisibility(View.GONE);
      }
    }
  }

  @Override public int getCount() {
    if (items!=null) {
      return items.size();
    }
    else {
      return 0;
    }
  }

  @Override public Object getItem(int i) {
    return (OptionNode) items.get(i);
  }

  /**
   * Clears and refills the list the adapter already holds instead of swapping it, so any other
   * reference to that list sees the new contents.
   */
  @Override public void setData(List brand) {
    items.clear();
    items.addAll(brand);
    notifyDataSetChanged();
  }
}
