/*
 * Turns an ImageSourceDialog choice into a LandeRenAc action: 0 goes to the static
 * LandeRenAc.takePhoto with this activity, 1 goes to chooseFromAlbum, and any other value is
 * ignored.
 */
package app.landeren.click;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.LandeRenAc;

import app.ui.dialog.ImageSourceDialog;

public class LandeRenActionListener extends ImageSourceDialog.ImageSourceCallback {
  public final LandeRenAc activity;

  public LandeRenActionListener(LandeRenAc activity) {
    this.activity = activity;
  }

  @Override
  public void onSourceSelected(int action) {
    if (action == 0) {
      LandeRenAc.takePhoto(activity);
    } else if (action == 1) {
      activity.chooseFromAlbum();
    }
  }
}
