/*
 * Lists nearby charging equipment with its time, name and charging-mode label. gunOrtMode 1 shows
 * the AC label with its icon, 2 shows the DC label with its icon, and null clears both text and
 * icon. setData clears and refills the existing list, then refreshes.
 */
package app.station.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.charging.model.ChargeEquipment;

import com.clou.ac.R;

import java.util.ArrayList;
import java.util.List;

public class NearbyChargeAdapter extends BaseListAdapter {
  public Context context;

  public NearbyChargeAdapter(Context context) {
    super(context, R.layout.station_nearly_charge_item, new ArrayList<ChargeEquipment>());
    this.context=context;
  }

  @Override public void convert(ListViewHolder holder, Object bean, int position) {
    ChargeEquipment item = (ChargeEquipment) bean;
    // Null or empty strings are shown as blank text.
    if (TextUtils.isEmpty(item.time)) {
      holder.setText(R.id.tv_time, "");
    }
    else {
      holder.setText(R.id.tv_time, item.time);
    }
    if (TextUtils.isEmpty(item.equipmentName)) {
      holder.setText(R.id.tv_name, "");
    }
    else {
      holder.setText(R.id.tv_name, item.equipmentName);
    }
    TextView tvMode = (TextView) holder.getView(R.id.tv_mode);
    // The null check must come first, because the comparisons below unbox the Integer.
    if (item.gunOrtMode==null) {
      tvMode.setText("");
      tvMode.setCompoundDrawables(null, null, null, null);
    }
    else if (item.gunOrtMode==1) { //交流
      tvMode.setText("交流");
      Drawable drawable = context.getResources().getDrawable(R.mipmap.ico_ac);
      // setCompoundDrawables draws nothing unless bounds are set, so the bounds are sized to the
      // drawable's minimum width and height.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tvMode.setCompoundDrawables(drawable, null, null, null);
    }
    else if (item.gunOrtMode==2) { // 直流
      tvMode.setText("直流");
      Drawable drawable = context.getResources().getDrawable(R.mipmap.ico_dc);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tvMode.setCompoundDrawables(drawable, null, null, null);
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

  @Override public void setData(List data) {
    items.clear();
    items.addAll(data);
    notifyDataSetChanged();
  }
}
