/*
 * Shows one row per fee segment with its price, time range, and electricity and service price
 * lines, and marks the segment flagged thisTime with a "now" label. The adapter starts empty and
 * is filled either through setData or by refilling items directly, as StationFeeDetailDataCallback
 * does.
 */
package app.station.adapter;

import android.content.Context;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.charging.model.FeeSegment;

import com.clou.ac.R;

import java.util.ArrayList;
import java.util.List;

public class FeeDetailAdapter extends BaseListAdapter {
  public FeeDetailAdapter(Context context) {
    super(context, R.layout.feedetaili_tem, new ArrayList<FeeSegment>());
  }

  @Override public void convert(ListViewHolder holder, Object bean, int position) {
    FeeSegment feeSegment = (FeeSegment) bean;
    holder.setText(R.id.tv_fee, feeSegment.price+" 元/度");
    holder.setText(R.id.tv_time, feeSegment.time);
    holder.setText(R.id.tv_fee_detail, "电费"+feeSegment.prcZxygz+"元/度");
    holder.setText(R.id.tv_servise_fee_detail, "服务费"+feeSegment.servPrice+"元/度");

    // The label's visibility is set on both branches so that it reflects only the segment bound
    // now.
    if (feeSegment.thisTime){
      holder.setVisible(R.id.tv_now, true);
    }else {
      holder.setVisible(R.id.tv_now, false);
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
    return (FeeSegment) items.get(i);
  }

  @Override public void setData(List items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }
}
