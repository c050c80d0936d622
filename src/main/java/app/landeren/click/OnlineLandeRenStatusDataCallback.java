/*
 * Handles a ResultCallback outcome for OnlineLandeRenStatusAc: success data is cast to CarInfo
 * and, when not null, stored in activity.carInfo and then shown; onFailure does nothing.
 */
package app.landeren.click;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;

import app.landeren.model.CarInfo;
import app.network.error.ApiError;
import app.network.api.ResultCallback;

public class OnlineLandeRenStatusDataCallback implements ResultCallback {
  public final OnlineLandeRenStatusAc activity;

  public OnlineLandeRenStatusDataCallback(OnlineLandeRenStatusAc activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object data) {
    CarInfo carInfo = (CarInfo) data;
    if (carInfo != null) {
      // Stored before showCarInfo runs, so the field already holds the new value during that call.
      activity.carInfo = carInfo;
      activity.showCarInfo(carInfo);
    }
  }

  @Override
  public void onFailure(ApiError error) {
  }
}
