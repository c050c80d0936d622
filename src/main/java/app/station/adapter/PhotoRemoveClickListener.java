/*
 * Removes the photo named by the clicked view's position tag, then refreshes the adapter. It does
 * so only when the list exists, the tag is set and the tag is less than the list size; for
 * example, a tag of 3 with three photos does nothing.
 */
package app.station.adapter;

import android.view.View;

public class PhotoRemoveClickListener implements View.OnClickListener {
  public final PhotoAddAdapter adapter;

  public PhotoRemoveClickListener(PhotoAddAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    Integer pos = (Integer) v.getTag();
    if (PhotoAddAdapter.getPhotos(adapter)!=null&&pos!=null&&PhotoAddAdapter.getPhotoList(adapter).size()>pos) {
      PhotoAddAdapter.getPhotoItems(adapter).remove(pos);
      adapter.notifyDataSetChanged();
    }
  }
}
