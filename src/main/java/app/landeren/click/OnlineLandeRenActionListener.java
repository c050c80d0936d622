/*
 * Routes an ImageSourceDialog choice to OnlineLandeRenAc: 0 calls the static takePhoto with this
 * activity, 1 calls chooseFromAlbum, and other values fall through with no effect.
 */
package app.landeren.click;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenAc;

import app.ui.dialog.ImageSourceDialog;

public class OnlineLandeRenActionListener extends ImageSourceDialog.ImageSourceCallback {
  public final OnlineLandeRenAc activity;

  public OnlineLandeRenActionListener(OnlineLandeRenAc activity) {
    this.activity = activity;
  }

  @Override
  public void onSourceSelected(int action) {
    if (action == 0) {
      OnlineLandeRenAc.takePhoto(activity);
    } else if (action == 1) {
      activity.chooseFromAlbum();
    }
  }
}
