/*
 * Maps the chosen entry of the image source dialog to a feedback action. Position 0 starts the
 * camera path, position 1 the album path, and any other position does nothing.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.FeedBackAc;

import app.ui.dialog.ImageSourceDialog;

public class FeedBackOptionCallback extends ImageSourceDialog.ImageSourceCallback {

    public final FeedBackAc activity;

    public FeedBackOptionCallback(FeedBackAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSourceSelected(int position) {
        if (position == 0) {
            activity.requestTakePhoto();
        } else if (position == 1) {
            activity.pickFromAlbum();
        }
    }
}
