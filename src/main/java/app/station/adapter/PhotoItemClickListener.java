/*
 * Removes the photo at the position captured when the row was bound and refreshes the adapter. The
 * rows below then shift up and are bound again with their new positions and new listeners.
 */
package app.station.adapter;

import android.view.View;

public class PhotoItemClickListener implements View.OnClickListener {
  public final PhotoAddAdapter adapter;

  public final int position;

  public PhotoItemClickListener(PhotoAddAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    int i = (int) v.getTag();
    PhotoAddAdapter.getPhotoEntries(adapter).remove(position);
    adapter.notifyDataSetChanged();
  }
}
