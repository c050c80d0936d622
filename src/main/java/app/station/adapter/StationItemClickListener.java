/*
 * Opens the station detail screen for the station carried by the tapped card and passes the
 * adapter's longitude and latitude. The coordinates are read when the tap happens and may be null.
 * The clicked view must be a StationCardView and the adapter's context an Activity.
 */
package app.station.adapter;

import android.app.Activity;
import android.view.View;

import app.charging.model.ChargeStation;
import app.address.ui.StationCardView;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc;

public class StationItemClickListener implements View.OnClickListener {
  public final StationListAdapter holder;

  public StationItemClickListener(StationListAdapter holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    StationCardView cardView=(StationCardView)v;
    ChargeStation data=cardView.getData();
    StationDetailAc.startWithStation((Activity) holder.context,data,
        holder.longitude,holder.latitude);
  }
}
